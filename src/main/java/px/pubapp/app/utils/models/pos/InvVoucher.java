/*
 * Mutable inventory voucher line that ties an item to a ledger, with pricing, discount, tax and
 * audit fields. Annotated setters name the INV_VOUCHER or view columns they correspond to. The
 * inward, outward and adjustment quantity and value getters are derived on each call from io_type,
 * qnty and price, and the date string is derived from longDate through DateSetter. Constants give
 * the table and view names for callers building queries.
 */
package px.pubapp.app.utils.models.pos;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__InvVoucher;
import px.pubapp.app.utils.xtra.DateSetter;

public class InvVoucher implements T__InvVoucher{

    /**
     * VIEW_NAME is built from this, so it becomes V_INV_VOUCHER.
     */
    public static final String TABLE_NAME = "INV_VOUCHER";
    public static final String VIEW_NAME = "V_" + TABLE_NAME;
    /**
     * A separate view name that does not follow the V_ plus table pattern.
     */
    public static final String VIEW_STOCK_IO = "V_STOCK_IO";

    private long id = 0;
    private long master_id = 0;
    private String voucher_type = "";
    private String voucher_no = "";
    /**
     * Defaults to I, so a new line counts as inward. I, O and A select inward, outward and
     * adjustment; any other value makes all three derived quantities and values 0.
     */
    private String io_type = "I";
    private long item_id = 0;
    private long ledger_code = 0;
    private String ledger_Name = "";
    private long longDate = 0;
    /**
     * getStrDate formats longDate instead of returning this field.
     */
    private String strDate = "01-04-2019";
    private String code = "";
    private String name = "";
    private String author = "";
    private String category = "";
    private String pub_code = "";
    private double org_price = 0;
    private String currency = "";
    private double conversion_rate = 1;
    private double price = 0;
    private int qnty = 0;
    /**
     * Lines are counted in copies unless a UNIT value is set.
     */
    private String unit = "Copy";
    private double billedAmount = 0;
    private double discount = 0;
    private double discount_amount = 0;
    private double tax = 0;
    private double amount = 0;
    private long createBy = 0;
    private long modifyBy = 0;
    /**
     * Both timestamps are set to the current time at construction; a loaded row overwrites them
     * through CREATE_ON and MODIFY_ON.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();
    private String is_active = "Y";

    private int ledgerCount = 0;
    private int inwardQnty = 0;
    private int outwardQnty = 0;
    private int adjustmentQnty = 0;

    private double inwardValue = 0;
    private double outwardValue = 0;
    private double adjustedValue = 0;

    /**
     * Returns a boxed Long built from the primitive field, so it is never null, while setId takes
     * a primitive long.
     */
    public Long getId() {
        return id;
    }

    public long getMaster_id() {
        return master_id;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public String getVoucher_no() {
        return voucher_no;
    }

    public String getIo_type() {
        return io_type;
    }

    public long getItem_id() {
        return item_id;
    }

    public long getLedger_code() {
        return ledger_code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getPub_code() {
        return pub_code;
    }

    public double getOrg_price() {
        return org_price;
    }

    public String getCurrency() {
        return currency;
    }

    public double getConversion_rate() {
        return conversion_rate;
    }

    public double getPrice() {
        return price;
    }

    public int getQnty() {
        return qnty;
    }

    public String getUnit() {
        return unit;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public double getTax() {
        return tax;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getModifyBy() {
        return modifyBy;
    }

    public long getCreateOn() {
        return createOn;
    }

    public long getModifyOn() {
        return modifyOn;
    }

    public String getIs_active() {
        return is_active;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "MASTER_ID")
    public void setMaster_id(long master_id) {
        this.master_id = master_id;
    }

    @Column(name = "VOUCHER_TYPE")
    public void setVoucher_type(String voucher_type) {
        this.voucher_type = voucher_type;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    @Column(name = "IO_TYPE")
    public void setIo_type(String io_type) {
        this.io_type = io_type;
    }

    @Column(name = "ITEM_ID")
    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    @Column(name = "LEDGER_CODE")
    public void setLedger_code(long ledger_code) {
        this.ledger_code = ledger_code;
    }

    @Column(name = "CODE")
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The name property is filled from the TITLE column, not from a NAME column.
     */
    @Column(name = "TITLE")
    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "AUTHOR")
    public void setAuthor(String author) {
        this.author = author;
    }

    @Column(name = "CATEGORY")
    public void setCategory(String category) {
        this.category = category;
    }

    @Column(name = "PUB_CODE")
    public void setPub_code(String pub_code) {
        this.pub_code = pub_code;
    }

    @Column(name = "ORG_PRICE")
    public void setOrg_price(double org_price) {
        this.org_price = org_price;
    }

    @Column(name = "CURRENCY")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Column(name = "CONVERSION_RATE")
    public void setConversion_rate(double conversion_rate) {
        this.conversion_rate = conversion_rate;
    }

    @Column(name = "PRICE")
    public void setPrice(double price) {
        this.price = price;
    }

    @Column(name = "QNTY")
    public void setQnty(int qnty) {
        this.qnty = qnty;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "DISCOUNT")
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    @Column(name = "DISCOUNT_AMOUNT")
    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    @Column(name = "TAX")
    public void setTax(double tax) {
        this.tax = tax;
    }

    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(long modifyBy) {
        this.modifyBy = modifyBy;
    }

    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column(name = "IS_ACTIVE")
    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getLedger_Name() {
        return ledger_Name;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedger_Name(String ledger_Name) {
        this.ledger_Name = ledger_Name;
    }

    public long getLongDate() {
        return longDate;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public double getBilledAmount() {
        return billedAmount;
    }

    /**
     * The billed amount maps to the BILLED column.
     */
    @Column(name = "BILLED")
    public void setBilledAmount(double billedAmount) {
        this.billedAmount = billedAmount;
    }

    public int getLedgerCount() {
        return ledgerCount;
    }

    public void setLedgerCount(int ledgerCount) {
        this.ledgerCount = ledgerCount;
    }

    /**
     * For example, io_type O with qnty 5 gives 0 here and 5 from getOutwardQnty. If io_type is set
     * to null, equals throws a NullPointerException in every derived getter.
     */
    public int getInwardQnty() {
        return getIo_type().equals("I") ? qnty : 0;
    }

    /**
     * The value is kept in a field, but getInwardQnty computes its result from io_type and qnty
     * instead. The other setters of derived figures behave the same way.
     */
    public void setInwardQnty(int inwardQnty) {
        this.inwardQnty = inwardQnty;
    }

    public int getOutwardQnty() {
        return getIo_type().equals("O") ? qnty : 0;
    }

    public void setOutwardQnty(int outwardQnty) {
        this.outwardQnty = outwardQnty;
    }

    public int getAdjustmentQnty() {
        return getIo_type().equals("A") ? qnty : 0;
    }

    public void setAdjustmentQnty(int adjustmentQnty) {
        this.adjustmentQnty = adjustmentQnty;
    }

    /**
     * For example, io_type I, qnty 4 and price 12.5 give 50.0; the int quantity is widened to
     * double before the multiplication.
     */
    public double getInwardValue() {
        return getIo_type().equals("I") ? qnty * price : 0;
    }

    public void setInwardValue(double inwardValue) {
        this.inwardValue = inwardValue;
    }

    public double getOutwardValue() {
        return getIo_type().equals("O") ? qnty * price : 0;
    }

    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }

    public double getAdjustedValue() {
        return getIo_type().equals("A") ? qnty * price : 0;
    }

    public void setAdjustedValue(double adjustedValue) {
        this.adjustedValue = adjustedValue;
    }

    /**
     * Each call formats longDate afresh through a new DateSetter; longDate is 0 until LONGDATE is
     * set.
     */
    public String getStrDate() {
        return new DateSetter().getStringDate(longDate);
    }

    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }
}

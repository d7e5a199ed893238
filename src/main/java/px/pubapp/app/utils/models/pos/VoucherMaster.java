/*
 * Holds one inventory voucher header as a mutable bean: party and ledger details, billing and
 * delivery text, totals, discounts, charges, tax, account ids, and links to parent, child and
 * return vouchers. Most setters carry an @Column annotation giving a column name, so code that
 * maps query rows by column name can fill an instance, and the getters read the values back. Every
 * field starts non-null, as an empty string, zero or a fixed default, so columns a query does not
 * return still read as usable values. Two getters compute their result instead of returning a
 * field: getStrDate formats longdate, and getTreadNCashDisc adds the two discount amounts. Setters
 * without @Column, such as those for month, totalParty, strDate and the duration range, are not
 * tied to a column name here and are filled by calling code.
 */
package px.pubapp.app.utils.models.pos;

import android.util.Log;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__InvVchMaster;
import px.pubapp.app.utils.xtra.DateSetter;

/**
 * Fields and their defaults apply to every new instance, so a freshly built object and a partly
 * mapped one both report the same starting values until setters overwrite them.
 */
public class VoucherMaster implements T__InvVchMaster {

    /**
     * The table and view names are exposed as plain string constants for callers that build
     * queries returning this record shape; nothing inside the class reads them.
     */
    public static final String TABLE_NAME = "INV_VOUCHER_MASTER";
    public static final String VIEW_NAME = "V_INV_VOUCHER_MASTER";
    public static final String VIEW_PURCHASE_MASTER = "V_PURCHASE_MASTER";
    public static final String VIEW_SALE_MASTER = "V_SALE_MASTER";
    public static final String VIEW_PROFORMA_MASTER = "V_PROFORMA_MASTER";
    public static final String VIEW_CHALLAN_MASTER = "V_CHALLAN_MASTER";
    public static final String VIEW_PURCHASE_RETURN_MASTER = "V_PURCHASE_RETURN_MASTER";
    public static final String VIEW_SALE_RETURN_MASTER = "V_SALE_RETURN_MASTER";

    /**
     * Zero is the unset id; setId logs each value it receives.
     */
    private long id = 0;

    private String fyear = "";
    private int num = 0;
    private String voucherGroup = "";
    private String voucherType = "";
    private String voucherNo = "";
    private String comCode = "";
    private String prefix = "";
    /**
     * Defaults to "INVOICE" and keeps that text unless a row supplies INVOICE_HEADER.
     */
    private String invoiceHeader = "INVOICE";
    private long longdate = 0;
    private String  strDate = "01-04-2019";
    private String month = "";

    /**
     * Filled from the LEDGER_CODE column, not a column named after the field; see setLedgerId.
     */
    private long ledgerId = 0;
    private String ledgerName = "";
    private String ledgerAddress = "";
    private String ledgerPhone = "";

    private String billNo = "";
    private String billDate = "";
    private String billTo = "";
    private String consigneeName = "";
    private String address = "";
    private String phone = "";
    private String orderNo = "";
    private String orderDate = "";
    private String dueDate = "";
    private String deliveryBy = "";
    private String deliveryNote = "";

    /**
     * totalItem and totalQnty map to TOTAL_ITEM and TOTAL_QNTY; totalInvoice maps to
     * INVOICE_COUNT; totalParty has no mapped column.
     */
    private int totalItem = 0;
    private int totalQnty = 0;
    private int totalInvoice = 0;
    private int totalParty = 0;
    /**
     * Defaults to 1 rather than 0, so a voucher with no BUNDLE column reports one bundle.
     */
    private int bundle = 1;
    private String weight = "";

    /**
     * itemTotal and itemDiscount map to ITEM_TOTAL and ITEM_DISCOUNT; itemDiscount also feeds
     * getTreadNCashDisc.
     */
    private double itemTotal = 0;
    private double itemDiscount = 0;

    private double totalAmount = 0;
    private double discRate = 0;
    private double discount = 0;
    private double treadNCashDisc = 0;

    /**
     * Defaults to the label "Pkg/Freight" until OTHERCHARGE_HEAD supplies another.
     */
    private String otherChargeHead = "Pkg/Freight";
    private double otherChargeAmount = 0;
    private double adjustment = 0;
    private double taxPercentage = 0;
    private double taxAmount = 0;

    private double grandTotal = 0;

    /**
     * Flag fields hold one-letter strings: converted starts as "N" and isActive as "Y".
     */
    private String converted = "N";

    private long createBy = 0L;
    private long modifyBy = 0L;

    /**
     * Both timestamps start at the object's construction time in milliseconds, so an unsaved new
     * voucher carries "now"; mapped CREATE_ON and MODIFY_ON values replace them.
     */
    private long createOn = System.currentTimeMillis();
    private long modifyOn = System.currentTimeMillis();

    private String isActive = "Y";

    /**
     * Six account ids, each filled from its own ACID_* column; zero means the column was not
     * supplied.
     */
    private long acIdParty = 0;
    private long acIdPos = 0;
    private long acIdExtCharge = 0;
    private long acIdDiscount = 0;
    private long acIdAdjustment = 0;
    private long acIdROff = 0;

    private double payableAmount = 0;
    private double paidAmount = 0;

    /**
     * Parent, child and return links each pair an id with a type and voucher number string, mapped
     * from PARENT_*, CHILD_* and RETURN_VCH_* columns.
     */
    private long parentId = 0;
    private String parentType = "";
    private String parentVchNo = "";

    private long childId = 0;
    private String childType = "";
    private String childVchNo = "";

    private long returnVchId = 0;
    private String returnVchType = "";
    private String returnVchNo = "";
    private double returnVchAmount = 0;
    /**
     * returnAdjustedBy and returnAdjustedOn are longs mapped from RETURN_ADJUSTED_BY and
     * RETURN_ADJUSTED_ON.
     */
    private long returnAdjustedBy = 0;
    private long returnAdjustedOn = 0;

    private long durationFrom = 0;
    private long durationTo = 0;

    public long getId() {
        return id;
    }

    public String getFyear() {
        return fyear;
    }

    public int getNum() {
        return num;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getComCode() {
        return comCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public long getLongdate() {
        return longdate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillTo() {
        return billTo;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDeliveryBy() {
        return deliveryBy;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public int getBundle() {
        return bundle;
    }

    public String getWeight() {
        return weight;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getDiscRate() {
        return discRate;
    }

    public double getDiscount() {
        return discount;
    }

    public String getOtherChargeHead() {
        return otherChargeHead;
    }

    public double getOtherChargeAmount() {
        return otherChargeAmount;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public double getTaxPercentage() {
        return taxPercentage;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getConverted() {
        return converted;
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

    public String getIsActive() {
        return isActive;
    }

    /**
     * The annotation name must match the query's column label exactly for the value to reach this
     * setter.
     */
    @Column(name = "ID")
    public void setId(long id) {
        // Logs each id assigned, under the tag "VOUCHER", before storing it.
        Log.d("VOUCHER", "ID: " + id);
        this.id = id;
    }

    @Column(name = "FYEAR")
    public void setFyear(String fyear) {
        this.fyear = fyear;
    }

    @Column(name = "NUM")
    public void setNum(int num) {
        this.num = num;
    }

    @Column(name = "VOUCHER_TYPE")
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    @Column(name = "VOUCHER_NO")
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    @Column(name = "COM_CODE")
    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    @Column(name = "PREFIX")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Column(name = "INVOICE_HEADER")
    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    @Column(name = "LONGDATE")
    public void setLongdate(long longdate) {
        this.longdate = longdate;
    }

    /**
     * The column name differs from the field name: LEDGER_CODE fills ledgerId, so a rename must
     * keep the annotation text as it is.
     */
    @Column(name = "LEDGER_CODE")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "BILL_NO")
    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    @Column(name = "BILL_TO")
    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    @Column(name = "CONSIGNEE_NAME")
    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    @Column(name = "PHONE")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * ORDERNO and ORDERDATE are written without an underscore, unlike most columns here; the
     * annotation text must stay exactly as the column is named.
     */
    @Column(name = "ORDERNO")
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Column(name = "ORDERDATE")
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Column(name = "DUE_DATE")
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    @Column(name = "DELIVERY_BY")
    public void setDeliveryBy(String deliveryBy) {
        this.deliveryBy = deliveryBy;
    }

    @Column(name = "DELIVERY_NOTE")
    public void setDeliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Column(name = "BUNDLE")
    public void setBundle(int bundle) {
        this.bundle = bundle;
    }

    @Column(name = "WEIGHT")
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Also written without an underscore, as is GRANDTOTAL below; keep the spelling when editing.
     */
    @Column(name = "TOTALAMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Column(name = "DISC_RATE")
    public void setDiscRate(double discRate) {
        this.discRate = discRate;
    }

    @Column(name = "DISCOUNT")
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    @Column(name = "OTHERCHARGE_HEAD")
    public void setOtherChargeHead(String otherChargeHead) {
        this.otherChargeHead = otherChargeHead;
    }

    @Column(name = "OTHERCHARGE_AMOUNT")
    public void setOtherChargeAmount(double otherChargeAmount) {
        this.otherChargeAmount = otherChargeAmount;
    }

    @Column(name = "ADJUSTMENT")
    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    @Column(name = "TAX_PERCENTAGE")
    public void setTaxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Column(name = "TAX_AMOUNT")
    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Column(name = "GRANDTOTAL")
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Column(name = "CONVERTED")
    public void setConverted(String converted) {
        this.converted = converted;
    }

    @Column(name = "CREATE_BY")
    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    @Column(name = "MODIFY_BY")
    public void setModifyBy(long modifyBy) {
        this.modifyBy = modifyBy;
    }

    /**
     * Overwrites the construction-time default with the stored creation timestamp.
     */
    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }

    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        this.modifyOn = modifyOn;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }





    public String getLedgerName() {
        return ledgerName;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getLedgerAddress() {
        return ledgerAddress;
    }

    @Column(name = "LEDGER_ADDRESS")
    public void setLedgerAddress(String ledgerAddress) {
        this.ledgerAddress = ledgerAddress;
    }

    public String getLedgerPhone() {
        return ledgerPhone;
    }

    @Column(name = "LEDGER_PHONE")
    public void setLedgerPhone(String ledgerPhone) {
        this.ledgerPhone = ledgerPhone;
    }

    /**
     * Builds the text from longdate on each call with a new DateSetter, so it always follows the
     * latest setLongdate value; with longdate still at 0 the result is whatever DateSetter
     * produces for 0.
     */
    public String getStrDate() {
        return new DateSetter().getStringDate(getLongdate());
    }

    public int getTotalItem() {
        return totalItem;
    }

    @Column(name = "TOTAL_ITEM")
    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public int getTotalQnty() {
        return totalQnty;
    }

    @Column(name = "TOTAL_QNTY")
    public void setTotalQnty(int totalQnty) {
        this.totalQnty = totalQnty;
    }

    public String getVoucherGroup() {
        return voucherGroup;
    }

    @Column(name = "VOUCHER_GROUP")
    public void setVoucherGroup(String voucherGroup) {
        this.voucherGroup = voucherGroup;
    }



    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getTotalInvoice() {
        return totalInvoice;
    }

    /**
     * Mapped from INVOICE_COUNT, not a column named after the field.
     */
    @Column(name = "INVOICE_COUNT")
    public void setTotalInvoice(int totalInvoice) {
        this.totalInvoice = totalInvoice;
    }

    public int getTotalParty() {
        return totalParty;
    }

    public void setTotalParty(int totalParty) {
        this.totalParty = totalParty;
    }

    public String getBillDate() {
        return billDate;
    }

    @Column(name = "BILL_DATE")
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    @Column(name = "ITEM_TOTAL")
    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getItemDiscount() {
        return itemDiscount;
    }

    @Column(name = "ITEM_DISCOUNT")
    public void setItemDiscount(double itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    /**
     * Computed on every call and has no setter: the item-level discount plus the voucher-level
     * discount. For example, itemDiscount 12.5 and discount 7.5 give 20.0. Changing either field
     * changes the next result.
     */
    public double getTreadNCashDisc() {
        return getItemDiscount() + getDiscount();
    }

    public long getAcIdParty() {
        return acIdParty;
    }

    public long getAcIdPos() {
        return acIdPos;
    }

    public long getAcIdExtCharge() {
        return acIdExtCharge;
    }

    public long getAcIdDiscount() {
        return acIdDiscount;
    }

    public long getAcIdAdjustment() {
        return acIdAdjustment;
    }

    public long getAcIdROff() {
        return acIdROff;
    }

    /**
     * payableAmount and paidAmount come from PAYABLE_AMOUNT and PAID_AMOUNT; the class does not
     * derive one from the other or from grandTotal.
     */
    public double getPayableAmount() {
        return payableAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public long getParentId() {
        return parentId;
    }

    public String getParentType() {
        return parentType;
    }

    public String getParentVchNo() {
        return parentVchNo;
    }

    public long getChildId() {
        return childId;
    }

    public String getChildType() {
        return childType;
    }

    public String getChildVchNo() {
        return childVchNo;
    }

    public long getReturnVchId() {
        return returnVchId;
    }

    public String getReturnVchType() {
        return returnVchType;
    }

    public String getReturnVchNo() {
        return returnVchNo;
    }

    public double getReturnVchAmount() {
        return returnVchAmount;
    }

    public long getReturnAdjustedBy() {
        return returnAdjustedBy;
    }

    public long getReturnAdjustedOn() {
        return returnAdjustedOn;
    }


    public void setStrDate(String strDate) {
        this.strDate = strDate;
    }


    @Column(name = "ACID_PARTY")
    public void setAcIdParty(long acIdParty) {
        this.acIdParty = acIdParty;
    }

    @Column(name = "ACID_POS")
    public void setAcIdPos(long acIdPos) {
        this.acIdPos = acIdPos;
    }

    /**
     * The column name is abbreviated as ACID_EXT_CHRG while the field spells out acIdExtCharge.
     */
    @Column(name = "ACID_EXT_CHRG")
    public void setAcIdExtCharge(long acIdExtCharge) {
        this.acIdExtCharge = acIdExtCharge;
    }

    @Column(name = "ACID_DISC")
    public void setAcIdDiscount(long acIdDiscount) {
        this.acIdDiscount = acIdDiscount;
    }

    @Column(name = "ACID_ADJUSTMENT")
    public void setAcIdAdjustment(long acIdAdjustment) {
        this.acIdAdjustment = acIdAdjustment;
    }

    /**
     * Maps ACID_ROUND_OFF onto the field named acIdROff.
     */
    @Column(name = "ACID_ROUND_OFF")
    public void setAcIdROff(long acIdROff) {
        this.acIdROff = acIdROff;
    }

    @Column(name = "PAYABLE_AMOUNT")
    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    @Column(name = "PAID_AMOUNT")
    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    @Column(name = "PARENT_ID")
    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    @Column(name = "PARENT_TYPE")
    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    @Column(name = "PARENT_VCH_NO")
    public void setParentVchNo(String parentVchNo) {
        this.parentVchNo = parentVchNo;
    }

    @Column(name = "CHILD_ID")
    public void setChildId(long childId) {
        this.childId = childId;
    }

    @Column(name = "CHILD_TYPE")
    public void setChildType(String childType) {
        this.childType = childType;
    }

    @Column(name = "CHILD_VCH_NO")
    public void setChildVchNo(String childVchNo) {
        this.childVchNo = childVchNo;
    }

    @Column(name = "RETURN_VCH_ID")
    public void setReturnVchId(long returnVchId) {
        this.returnVchId = returnVchId;
    }

    @Column(name = "RETURN_VCH_TYPE")
    public void setReturnVchType(String returnVchType) {
        this.returnVchType = returnVchType;
    }

    @Column(name = "RETURN_VCH_NO")
    public void setReturnVchNo(String returnVchNo) {
        this.returnVchNo = returnVchNo;
    }

    /**
     * Stored as given; nothing here checks it against grandTotal or other amounts.
     */
    @Column(name = "RETURN_VCH_AMOUNT")
    public void setReturnVchAmount(double returnVchAmount) {
        this.returnVchAmount = returnVchAmount;
    }

    @Column(name = "RETURN_ADJUSTED_BY")
    public void setReturnAdjustedBy(long returnAdjustedBy) {
        this.returnAdjustedBy = returnAdjustedBy;
    }

    @Column(name = "RETURN_ADJUSTED_ON")
    public void setReturnAdjustedOn(long returnAdjustedOn) {
        this.returnAdjustedOn = returnAdjustedOn;
    }

    public long getDurationFrom() {
        return durationFrom;
    }

    /**
     * durationFrom and durationTo are plain longs with no column mapping, and no check keeps
     * durationFrom at or below durationTo.
     */
    public void setDurationFrom(long durationFrom) {
        this.durationFrom = durationFrom;
    }

    public long getDurationTo() {
        return durationTo;
    }

    public void setDurationTo(long durationTo) {
        this.durationTo = durationTo;
    }
}

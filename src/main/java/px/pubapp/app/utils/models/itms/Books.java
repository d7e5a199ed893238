/*
 * Mutable book record carrying catalogue details, pricing and stock movement figures. Each
 * annotated setter names the query column it corresponds to, such as PUB_CODE or TOTAL_TITLE, and
 * the getters return the stored fields. The exception is the opening value, which is computed from
 * stock, price and inrValue on every call. Defaults stand in for fields that are never set:
 * UNKNOWN for author, publisher and publisher code, UNDEFINED for category, English for language,
 * Rs for currency, and Y for the status flags.
 */
package px.pubapp.app.utils.models.itms;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__Book;

public class Books implements T__Book{

    /**
     * Stays 0 until a row supplies an ID.
     */
    private long id = 0;
    private String isbn = "";
    private String title = "";
    /**
     * Author, publisher and pubCode read as UNKNOWN rather than empty when unset, whereas isbn and
     * title default to empty.
     */
    private String author = "UNKNOWN";
    private String publisher = "UNKNOWN";
    private String pubCode = "UNKNOWN";
    /**
     * Price is kept apart from inrPrice, which has its own INR_PRICE column.
     */
    private double price = 0;
    private double inrPrice = 0;
    /**
     * Both currency and curSymbol start as Rs, but each has its own setter and column.
     */
    private String currency = "Rs";
    private String edition = "";
    private String pubYear = "";
    private String category = "UNDEFINED";
    private String language = "English";
    private int store = 0;
    /**
     * Both flags default to Y; STATUS and IS_ACTIVE are set independently.
     */
    private String status = "Y";
    private String isActive = "Y";
    private String curSymbol = "Rs";
    /**
     * The multiplier used by getOpeningValue; while it stays 0, the opening value is 0 whatever
     * the stock and price.
     */
    private double inrValue = 0;

    /**
     * The stock counters start at 0 and are filled from the OPENING_STOCK, INWARD_STOCK,
     * OUTWARD_STOCK, ADJUSTED_STOCK and CLOSING_STOCK columns.
     */
    private int openingStock = 0;
    /**
     * Written by setOpeningValue, but getOpeningValue computes its result without reading it.
     */
    private double openingValue = 0;
    private int inwardStock = 0;
    private int outwardStock = 0;
    private int adjustedStock = 0;
    private int closingStock = 0;
    /**
     * Unlike the opening value, the closing value is stored as given through CLOSING_VALUE.
     */
    private double closingValue = 0;

    /**
     * Filled from the TOTAL_TITLE column; it holds a count, not a per-book attribute.
     */
    private int titleCount = 0;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getIsbn() {
        return isbn;
    }

    @Column(name = "ISBN")
    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getTitle() {
        return title;
    }

    @Column(name = "TITLE")
    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }
    @Column(name = "AUTHOR")
    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublisher() {
        return publisher;
    }

    @Column(name = "PUBLISHER")
    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPubCode() {
        return pubCode;
    }

    @Column(name = "PUB_CODE")
    public void setPubCode(String pubCode) {
        this.pubCode = pubCode;
    }

    public double getPrice() {
        return price;
    }

    @Column(name = "PRICE")
    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    @Column(name = "CURRENCY")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEdition() {
        return edition;
    }

    @Column(name = "EDITION")
    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getPubYear() {
        return pubYear;
    }

    @Column(name = "PUB_YEAR")
    public void setPubYear(String pubYear) {
        this.pubYear = pubYear;
    }

    public String getCategory() {
        return category;
    }

    @Column(name = "CATEGORY")
    public void setCategory(String category) {
        this.category = category;
    }

    public String getLanguage() {
        return language;
    }

    @Column(name = "LANGUAGE")
    public void setLanguage(String language) {
        this.language = language;
    }

    public int getStore() {
        return store;
    }

    @Column(name = "STORE")
    public void setStore(int store) {
        this.store = store;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCurSymbol() {
        return curSymbol;
    }

    @Column(name = "CUR_SYMBOL")
    public void setCurSymbol(String curSymbol) {
        this.curSymbol = curSymbol;
    }

    public double getInrValue() {
        return inrValue;
    }

    @Column(name = "INR_VALUE")
    public void setInrValue(double inrValue) {
        this.inrValue = inrValue;
    }

    /**
     * For example, openingStock 10, price 25.0 and inrValue 2.0 give 500.0. The result changes
     * whenever any of the three fields changes.
     */
    public double getOpeningValue() {
        return openingStock * price * inrValue;
    }

    public void setOpeningValue(double openingValue) {
        this.openingValue = openingValue;
    }

    public double getClosingValue() {
        return closingValue;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }

    public int getOpeningStock() {
        return openingStock;
    }

    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }

    public int getInwardStock() {
        return inwardStock;
    }

    @Column(name = "INWARD_STOCK")
    public void setInwardStock(int inwardStock) {
        this.inwardStock = inwardStock;
    }

    public int getOutwardStock() {
        return outwardStock;
    }

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(int outwardStock) {
        this.outwardStock = outwardStock;
    }

    public int getAdjustedStock() {
        return adjustedStock;
    }

    @Column(name = "ADJUSTED_STOCK")
    public void setAdjustedStock(int adjustedStock) {
        this.adjustedStock = adjustedStock;
    }

    public int getClosingStock() {
        return closingStock;
    }

    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }

    public String getStatus() {
        return status;
    }

    @Column(name = "STATUS")
    public void setStatus(String status) {
        this.status = status;
    }

    public double getInrPrice() {
        return inrPrice;
    }

    @Column(name = "INR_PRICE")
    public void setInrPrice(double inrPrice) {
        this.inrPrice = inrPrice;
    }

    public int getTitleCount() {
        return titleCount;
    }

    /**
     * The column name TOTAL_TITLE differs from the property name.
     */
    @Column(name = "TOTAL_TITLE")
    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }
}

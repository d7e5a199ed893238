/*
 * Mutable publisher record holding the publisher's code, name, address and an active flag, plus
 * totals for titles, quantity and value. Each annotated setter names the query column it
 * corresponds to, and each getter returns its field unchanged. Text fields default to empty, the
 * flag to Y and the totals to 0.
 */
package px.pubapp.app.utils.models.itms;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__Publisher;

public class Publisher implements T__Publisher{

    private long id = 0;
    private String pubCode = "";
    private String pubName = "";
    private String address = "";
    /**
     * Defaults to Y until an IS_ACTIVE value is set.
     */
    private String isActive = "Y";
    /**
     * The totals are filled from the TOTAL_TITLE, TOTAL_QNTY and TOTAL_VALUE columns and stay 0
     * otherwise.
     */
    private int totalTitle = 0;
    private int totalQnty = 0;
    /**
     * Declared as int, so any value stored here has no fractional part, unlike the double values
     * in the item records.
     */
    private int totalValue = 0;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    public String getPubCode() {
        return pubCode;
    }

    @Column(name = "PUB_CODE")
    public void setPubCode(String pubCode) {
        this.pubCode = pubCode;
    }

    public String getPubName() {
        return pubName;
    }

    @Column(name = "PUB_NAME")
    public void setPubName(String pubName) {
        this.pubName = pubName;
    }

    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public int getTotalTitle() {
        return totalTitle;
    }

    public int getTotalQnty() {
        return totalQnty;
    }

    public int getTotalValue() {
        return totalValue;
    }

    @Column(name = "TOTAL_TITLE")
    public void setTotalTitle(int totalTitle) {
        this.totalTitle = totalTitle;
    }

    @Column(name = "TOTAL_QNTY")
    public void setTotalQnty(int totalQnty) {
        this.totalQnty = totalQnty;
    }

    /**
     * A caller holding a fractional amount has to convert it to int before passing it in.
     */
    @Column(name = "TOTAL_VALUE")
    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }
}

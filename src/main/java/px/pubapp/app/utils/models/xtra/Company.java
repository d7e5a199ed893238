/*
 * One company record as a Room entity, with its identity, contact and tax numbers, address, server
 * URLs, registration and licence data, usage counts, and last-backup and last-active values. Every
 * field is private and has a plain getter and setter, which Room uses to read and fill rows. Each
 * setter also carries a @Column name from the separate HTTP query library. Nothing here validates
 * or converts values: every String starts empty and every number starts at zero, so a new object
 * holds no nulls until a setter is given one.
 */
package px.pubapp.app.utils.models.xtra;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__Company;

/**
 * Room stores and queries this class under the table name COMPANY, not the class name.
 */
@Entity(tableName = "COMPANY")
public class Company implements T__Company {

    @PrimaryKey
    private long id = 0;
    private long userId = 0;
    private long planId = 0;
    private int pinNo = 0;
    private String appName = "";
    private String companyName = "";
    private String tagLine = "";
    private String email = "";
    private String phoneNo = "";
    private String gstn = "";
    private String panNo = "";
    private String tinNo = "";
    private String cstNo = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String zip = "";
    private String currentFyear = "";
    private String syncUrl = "";
    private String backUpUrl = "";
    private String onlineAccessUrl = "";
    private String registrantName = "";
    private String registrantType = "";
    /**
     * registerOn and validTill, like licencedDate, lastBackup and lastActive, are plain long
     * numbers that default to 0.
     */
    private long registerOn = 0;
    private long validTill = 0;
    private String activationCode = "";
    private long totalUsages = 0;
    private int totalUsers = 0;
    private String serverName = "";
    private String os = "";
    private long partnerId = 0;
    private long soldBy = 0;
    private long consultantId = 0;
    /**
     * The licence flag is text that defaults to "NO", not a boolean, so code reading it has to
     * compare strings.
     */
    private String isLicenced = "NO";
    private long licencedDate = 0;
    /**
     * The active flag defaults to the one-letter "Y", while isLicenced uses a whole word, so each
     * flag needs its own comparison value.
     */
    private String isActive = "Y";
    private long lastBackup = 0;
    private long lastActive = 0;

    public long getId() {
        return id;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    /**
     * pinNo is an int, unlike the String zip, so leading zeros are not kept.
     */
    public int getPinNo() {
        return pinNo;
    }

    @Column(name = "PIN_NO")
    public void setPinNo(int pinNo) {
        this.pinNo = pinNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Column(name = "COMPANY_NAME")
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    @Column(name = "EMAIL")
    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Column(name = "PHONE_NO")
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getGstn() {
        return gstn;
    }

    @Column(name = "GSTN")
    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getAddress() {
        return address;
    }

    @Column(name = "ADDRESS")
    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    @Column(name = "CITY")
    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    @Column(name = "STATE")
    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    @Column(name = "ZIP")
    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCurrentFyear() {
        return currentFyear;
    }

    /**
     * The fiscal-year label is free text; nothing here checks that it matches the "2019-20" form
     * that AppStatic.fy uses.
     */
    @Column(name = "CURRENT_FYEAR")
    public void setCurrentFyear(String currentFyear) {
        this.currentFyear = currentFyear;
    }

    public String getSyncUrl() {
        return syncUrl;
    }

    @Column(name = "SYNC_URL")
    public void setSyncUrl(String syncUrl) {
        this.syncUrl = syncUrl;
    }

    public String getBackUpUrl() {
        return backUpUrl;
    }

    /**
     * The column is BACKUP_URL as one word while the property is backUpUrl, so this name cannot be
     * derived by splitting the camel-case name.
     */
    @Column(name = "BACKUP_URL")
    public void setBackUpUrl(String backUpUrl) {
        this.backUpUrl = backUpUrl;
    }

    public String getOnlineAccessUrl() {
        return onlineAccessUrl;
    }

    @Column(name = "ONLINE_ACCESS_URL")
    public void setOnlineAccessUrl(String onlineAccessUrl) {
        this.onlineAccessUrl = onlineAccessUrl;
    }

    public String getRegistrantName() {
        return registrantName;
    }

    @Column(name = "REGISTRANT_NAME")
    public void setRegistrantName(String registrantName) {
        this.registrantName = registrantName;
    }

    public String getRegistrantType() {
        return registrantType;
    }

    @Column(name = "REGISTRANT_TYPE")
    public void setRegistrantType(String registrantType) {
        this.registrantType = registrantType;
    }

    public long getRegisterOn() {
        return registerOn;
    }

    @Column(name = "REGISTER_ON")
    public void setRegisterOn(long registerOn) {
        this.registerOn = registerOn;
    }

    public long getValidTill() {
        return validTill;
    }

    @Column(name = "VALID_TILL")
    public void setValidTill(long validTill) {
        this.validTill = validTill;
    }

    public String getActivationCode() {
        return activationCode;
    }

    @Column(name = "ACTIVATION_CODE")
    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public long getTotalUsages() {
        return totalUsages;
    }

    /**
     * The column TOTAL_USAGE is singular while the property is totalUsages, another name that must
     * be copied exactly rather than derived.
     */
    @Column(name = "TOTAL_USAGE")
    public void setTotalUsages(long totalUsages) {
        this.totalUsages = totalUsages;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    @Column(name = "TOTAL_USERS")
    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }

    public String getServerName() {
        return serverName;
    }

    @Column(name = "SERVER_NAME")
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getOs() {
        return os;
    }

    @Column(name = "OS")
    public void setOs(String os) {
        this.os = os;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getTagLine() {
        return tagLine;
    }

    @Column(name = "TAG_LINE")
    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    /**
     * Getters for the partner, seller, consultant and licence fields sit apart from their setters
     * below; add any new property with both methods, because Room needs the pair for a private
     * field.
     */
    public long getPartnerId() {
        return partnerId;
    }

    public long getSoldBy() {
        return soldBy;
    }

    public long getConsultantId() {
        return consultantId;
    }

    public String getIsLicenced() {
        return isLicenced;
    }

    public long getLicencedDate() {
        return licencedDate;
    }

    @Column(name = "PARTNER_ID")
    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    @Column(name = "SOLD_BY")
    public void setSoldBy(long soldBy) {
        this.soldBy = soldBy;
    }

    @Column(name = "CONSULTANT_ID")
    public void setConsultantId(long consultantId) {
        this.consultantId = consultantId;
    }

    @Column(name = "IS_LICENCED")
    public void setIsLicenced(String isLicenced) {
        this.isLicenced = isLicenced;
    }

    @Column(name = "LICENCED_DATE")
    public void setLicencedDate(long licencedDate) {
        this.licencedDate = licencedDate;
    }

    /**
     * The PAN, TIN and CST numbers use the same split layout, with getters first and annotated
     * setters after.
     */
    public String getPanNo() {
        return panNo;
    }

    public String getTinNo() {
        return tinNo;
    }

    public String getCstNo() {
        return cstNo;
    }

    @Column(name = "PAN_NO")
    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    @Column(name = "TIN_NO")
    public void setTinNo(String tinNo) {
        this.tinNo = tinNo;
    }

    @Column(name = "CST_NO")
    public void setCstNo(String cstNo) {
        this.cstNo = cstNo;
    }

    public long getUserId() {
        return userId;
    }

    @Column(name = "USER_ID")
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    @Column(name = "APP_NAME")
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * planId, lastBackup and lastActive follow the same getters-then-setters order.
     */
    public long getPlanId() {
        return planId;
    }

    public long getLastBackup() {
        return lastBackup;
    }

    public long getLastActive() {
        return lastActive;
    }

    @Column(name = "LAST_BACKUP")
    public void setLastBackup(long lastBackup) {
        this.lastBackup = lastBackup;
    }

    @Column(name = "LAST_ACTIVE")
    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    @Column(name = "PLAN_ID")
    public void setPlanId(long planId) {
        this.planId = planId;
    }
}

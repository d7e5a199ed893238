/*
 * Holds one user record as plain fields with getters and setters, every setter carrying a @Column
 * annotation whose column name is a constant from T__User, so code that maps rows by annotation
 * fills an instance through its setters. Fields start at empty text, 0 or "Y" rather than null, so
 * an instance that is never filled still answers each getter.
 */
package px.pubapp.app.utils.models.xtra;

import com.dordatix.app.droidglobal.http.query.Column;

import px.pubapp.app.utils.tbls.T__User;

/**
 * A row of CONTACTS. An id of 0 means no user.
 */
public class Users implements T__User {

    private long id = 0;
    private String name = "";
    private String phone = "";
    private String email = "";
    private String password = "";
    private String photo = "";
    private String access = "";
    private long lastActive = 0;
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    /**
     * The column name is bound to the setter rather than to the field or getter, so the mapping
     * follows this method if the field behind it is renamed.
     */
    @Column(name = ID)
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @Column(name = NAME)
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    @Column(name = PHONE)
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    @Column(name = EMAIL)
    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    @Column(name = PASSWORD)
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoto() {
        return photo;
    }

    @Column(name = PHOTO)
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAccess() {
        return access;
    }

    @Column(name = ACCESS)
    public void setAccess(String access) {
        this.access = access;
    }

    public long getLastActive() {
        return lastActive;
    }

    @Column(name = LAST_ACTIVE)
    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = IS_ACTIVE)
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}

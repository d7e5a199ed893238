/*
 * Static session settings for the whole process: the current company, user, app name and
 * fiscal-year label, which getDbName joins into a per-company, per-year key.
 */
package px.pubapp.app.utils.models.xtra;

public class AppStatic {

    public static String dbName;
    public static Company company;
    public static String appName = "PUB_APP";
    public static String fy = "2019-20";
    public static Users users;

    public static Users getUsers() {
        // When no user has been set, each call returns a new Users that is not stored, so changes
        // to it are lost.
        return users == null ? new Users() : users;
    }

    public static void setUsers(Users users) {
        AppStatic.users = users;
    }

    public static void setCompany(Company company) {
        AppStatic.company = company;
    }

    public static Company getCompany() {
        return company;
    }

    public static void setAppName(String appName) {
        AppStatic.appName = appName;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setFy(String fy) {
        AppStatic.fy = fy;
    }

    public static String getFy() {
       return fy;
    }

    public static String getDbName() {
        // setCompany must run first, or company is null and this throws; for example, id 7 with fy
        // "2019-20" gives "7/2019-20".
        return company.getId()+"/"+fy;
    }
}

/*
 * Loads user records. loadMyDetail reads the signed-in user from locally stored JSON. Each remote
 * lookup builds a filter with ? placeholders plus a matching value array and sends one row query
 * against CONTACTS. The response goes to the caller's PostCallback; nothing is parsed or stored by
 * those lookups.
 */
package px.pubapp.app.users.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.JParser;
import com.dordatix.app.droidglobal.http.query.MySQLQuery;
import com.dordatix.app.droidglobal.http.query.OnQueryResult;

import px.pubapp.app.utils.db.localdata.DataID;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.db.localdata.LocalData;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Users;
import px.pubapp.app.utils.tbls.T__User;

public class UserLoader implements T__User {

    Context context;

    public UserLoader(Context context) {
        this.context = context;
    }

    public Users loadMyDetail() {

        DataManager manager = new DataManager(context);
        LocalData localData = manager.getLocalData(DataID.USER_DATA);

        // If no JSON is stored, a blank Users object is returned instead of null, and AppStatic is
        // left unchanged.
        if (localData.getJsonData().isEmpty()) {
            return new Users();
        }

        Users users = new JParser<>(Users.class)
                .setString(localData.getJsonData())
                .getModel();

        // Only a positive id is made the current user in AppStatic. A parsed record with id 0 or
        // less is still returned but is not published.
        if (users.getId() > 0) AppStatic.setUsers(users);

        return users;
    }


    public void loadUser(long userId, PostCallback cb) {
        // The id is sent as text in a one-element array that matches the single ? in the filter.
        String[] params = new String[]{String.valueOf(userId)};
        loadUser("ID = ?", params, cb);
    }

    public void loadByPhone(String phone, PostCallback cb) {
        String[] params = new String[]{phone};
        // Matches only rows whose IS_ACTIVE is 'Y', so an inactive user with this phone returns no
        // row.
        loadUser("PHONE = ? AND IS_ACTIVE = 'Y' ", params, cb);
    }

    public void loadByEmail(String eMail, PostCallback cb) {
        String[] params = new String[]{eMail};
        // Unlike the phone lookups, this filter has no IS_ACTIVE condition, so inactive users are
        // matched too.
        loadUser("EMAIL = ?", params, cb);
    }


    public void loadByPassword(String phone, String password, PostCallback cb) {
        // The order is phone then password, matching the two ? placeholders from left to right.
        String[] params = new String[]{phone, password};
        loadUser("PHONE = ? AND PASSWORD = ? AND IS_ACTIVE = 'Y' ", params, cb);
    }


    /**
     * All four public lookups funnel here. The values travel separately from the filter text
     * through filter(filter, param), so callers must keep ? placeholders and the value array in
     * the same order and count.
     */
    private void loadUser(String filter, String[] param, PostCallback cb) {
        // every column but the password, which the server checks and never sends
        MySQLQuery query = new MySQLQuery("CONTACTS")
                .select(ID + ", " + NAME + ", " + PHONE + ", " + EMAIL + ", " + PHOTO + ", " + ACCESS + ", "
                        + REGISTER_ON + ", " + LAST_ACTIVE + ", " + IS_ACTIVE + ", " + FCM_NO)
                .filter(filter, param);

        // Sends the query to the single-row endpoint, and the response goes straight to cb.
        new HttpPost(context).setUrl("http://crmhost.example:8080/crm/db/get_row")
                .setParams(query.getParam())
                .getResponse(cb);
    }


    public void checkUserOnAppStart(OnQueryResult cb){

    }
}

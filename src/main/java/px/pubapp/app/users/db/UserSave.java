/*
 * Builds an insert request for one user and posts it to the server, returning the reply through a
 * PostCallback. The Users model must be set with setUser before save is called, because save reads
 * every column value from it. setUser returns this, so calls can be chained, and getUser hands
 * back that same object.
 */
package px.pubapp.app.users.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.HttpUpdater;

import java.util.HashMap;
import java.util.Map;

import px.pubapp.app.utils.models.xtra.Urls;
import px.pubapp.app.utils.models.xtra.Users;
import px.pubapp.app.utils.tbls.T__User;

public class UserSave implements T__User, Urls {
    Context context;
    Users userData;
    Map columns,params;
    public UserSave(Context c) {
        this.context = c;
    }

    public UserSave setUser(Users user){
        userData = user;
        return this;
    }

    /**
     * Each Users field is mapped to its column name in a fresh map. HttpUpdater turns that map
     * into post parameters for table CONTACTS. The reply reaches cb asynchronously.
     */
    public void save(PostCallback cb) {
        columns = new HashMap();
        columns.put("NAME",userData.getName());
        columns.put("PHONE",userData.getPhone());
        columns.put("EMAIL",userData.getEmail());
        columns.put("PHOTO",userData.getPhoto());
        columns.put("ACCESS",userData.getAccess());
        // Stamped with the device clock in epoch milliseconds when save runs, not taken from the
        // model.
        columns.put("REGISTER_ON",System.currentTimeMillis());
        columns.put("LAST_ACTIVE",userData.getLastActive());
        columns.put("FCM_NO","");
        columns.put("IS_ACTIVE",userData.getIsActive());

        HttpUpdater updater = new HttpUpdater("CONTACTS").setColumns(columns);
        new HttpPost(context).setUrl("http://app-server.example:8080/crm/db/insert").setParams(updater.getParams())
                .getResponse(cb);
    }

    public Users getUser() {
        return userData;
    }

}

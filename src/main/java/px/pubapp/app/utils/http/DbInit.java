/*
 * Sends an init request for the app's Derby database to the CRM server and hands the caller's
 * callback straight to HttpPost, so the caller handles the reply.
 */
package px.pubapp.app.utils.http;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.xtra.AppStatic;

public class DbInit {
    /**
     * Needed only to build the HttpPost.
     */
    Context context;

    public DbInit(Context context) {
        this.context = context;
    }
    public void init(PostCallback callback){
        // The query is identical to the one DbClose sends; only the database name from AppStatic
        // varies.
        DerbyQuery derbyQuery = new DerbyQuery("USERS").setDb(AppStatic.getDbName()).selectAll();
        new HttpPost(context)
                .setUrl("http://crm-server.example:8080/crm/derby/v01/req/db_init")
                .setParams(derbyQuery.getParam())
                .getResponse(callback);
    }
}

/*
 * Android service that, each time it is started, sends a close request for the app's Derby
 * database to the CRM server and then stops itself once the reply arrives. The request body comes
 * from the same USERS select query that DbInit sends, with the database name taken from AppStatic.
 */
package px.pubapp.app.utils.http;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.NetRequest;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.xtra.AppStatic;

public class DbClose extends Service{

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start sends one more close request, even if an earlier one has not been answered
        // yet.
        closeDatabase();
        return super.onStartCommand(intent, flags, startId);
    }

    private void closeDatabase() {
        DerbyQuery derbyQuery = new DerbyQuery("USERS").setDb(AppStatic.getDbName()).selectAll();
        new HttpPost(DbClose.this)
                .setUrl("http://crm-server.example:8080/crm/derby/v01/req/db_close")
                .setParams(derbyQuery.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {

                        Log.d(NetRequest.TAG,"SERVER RESPONSE: " + response);
                        // The service stays alive until the server answers; only this success path
                        // ends it.
                        stopSelf();

                    }
                });
    }
}

/*
 * Android service that uploads queued sync entries to the server one after another. It takes an
 * entry from SyncManager and posts its JSON. On each reply it either deletes the entry (after a
 * success, or on the 50th failure) or keeps it, and then calls itself again for the next entry.
 * The loop ends with stopSelf once no entry with a positive id and non-null JSON is returned. The
 * fields log, syncId and retry carry state between these asynchronous calls.
 */
package px.pubapp.app.utils.http;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.JSONParser;
import com.dordatix.app.droidglobal.http.connect.NetRequest;
import com.dordatix.app.droidglobal.http.connect.PostCallback;

import java.util.HashMap;

import px.pubapp.app.utils.db.httpsync.SyncLog;
import px.pubapp.app.utils.db.httpsync.SyncManager;

public class Sync_to_Server extends Service{

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // one upload loop at a time: a start while it runs leaves the new entries to it
        if (log == null) saveDataToServer();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Failed replies since the last deletion; deleteLog resets it to 0.
     */
    int retry = 0;
    private void saveDataToServer() {
        Log.d(NetRequest.TAG,"SYNC RUNNING..");
        // The entry fetched here stays in log, so it is also the marker onStartCommand checks.
        log = new SyncManager(Sync_to_Server.this).get();
        syncId = log.getId();
        // An id of 0 or below, or missing JSON, means there is nothing to send.
        if (syncId > 0 && log.getJsonData() != null){
            HashMap<String,String> params = new HashMap<>();
            params.put("json",log.getJsonData());
            new HttpPost(Sync_to_Server.this)
                    .setUrl("http://crm-server.example:8080/crm/db/save")
                    .setParams(params)
                    .getResponse(new PostCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d(NetRequest.TAG,"SERVER RESPONSE: " + response);
                            JSONParser parser = new JSONParser(response);
                            parser.parse();
                            // The server counts as having saved the entry only when its success
                            // value is positive.
                            if (parser.getIntSuccess() > 0){
                                deleteLog();
                            }else{
                                retry++;
                                Log.d(NetRequest.TAG,"Failed to save data in server. Retrying.." + retry);
                                // give up on this entry after 50 failed attempts
                                if (retry >= 50){
                                    Log.d(NetRequest.TAG,"Data could not be saved.");
                                    Log.d(NetRequest.TAG,"Deleting from local..");
                                    deleteLog();
                                }
                            }
                            // This runs after every reply, whether it succeeded or failed, which
                            // keeps the upload loop going until the fetch finds nothing.
                            saveDataToServer();
                        }
                    });
        }else{
            stopSelf();
        }
    }

    SyncLog log;
    /**
     * The id of the entry in flight; deleteLog removes exactly this one.
     */
    long syncId;
    private void deleteLog() {
        retry = 0;
        new SyncManager(this).delete(syncId);
    }

    @Override
    public void onDestroy() {
        Log.d(NetRequest.TAG,"SYNC STOPPED");
        super.onDestroy();
    }
}

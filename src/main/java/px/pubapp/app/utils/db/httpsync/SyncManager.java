/*
 * Queues data for server upload as SYNC_LOG rows. Callers set a table name, a column map and
 * optional params, call build to fold them into one JSON object, then save it. The save taking a
 * Runnable also starts the Sync_to_Server service and runs the callback once the insert returns a
 * positive id. get reads the lowest-id row and delete removes a row by id.
 */
package px.pubapp.app.utils.db.httpsync;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.db.localdata.DataID;
import px.pubapp.app.utils.http.Sync_to_Server;

public class SyncManager {

    /**
     * Null until setColumns runs, so build and both save methods need setColumns called first.
     */
    JSONObject json;
    String tableName;
    JSONObject param;
    Context context;


    public SyncManager(Context context) {
        this.context = context;
    }

    public void save() {
        SyncLog syncLog = new SyncLog();
        syncLog.setJsonData(json.toString());
        AppDatabase.getAppDatabase(context).getSyncLogDAO().insert(syncLog);
    }

    public void save(final Runnable runnable) {
        SyncLog syncLog = new SyncLog();
        syncLog.setJsonData(json.toString());
        // The service start and callback happen only when the insert gives an id above 0.
        if (AppDatabase.getAppDatabase(context).getSyncLogDAO().insert(syncLog) > 0) {
            Log.d(DataID.DATA_TAG,"Data saved to sync log");
            Intent intent = new Intent(context, Sync_to_Server.class);
            context.startService(intent);
            runnable.run();
        }
    }

    public void delete(long id) {
        if (AppDatabase.getAppDatabase(context).getSyncLogDAO().deleteLog(id) > 0) {
            Log.d(DataID.DATA_TAG,id + " Deleted from local database");

        }
    }

    public SyncLog get() {
        SyncLog syncLog = AppDatabase.getAppDatabase(context).getSyncLogDAO().getUploadable();
        if (syncLog == null) {
            // An empty SyncLog, not null, comes back when nothing is queued, so callers must check
            // its fields.
            return new SyncLog();
        } else {
            Log.d(DataID.DATA_TAG,syncLog.getJsonData());
            return syncLog;
        }

    }

    public SyncManager setTable(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public SyncManager setColumns(Map<String, String> columns) {
        this.json = new JSONObject(columns);
        return this;
    }

    public SyncManager setParams(Map<String, String> params) {
        this.param = new JSONObject(params);
        return this;
    }

    public SyncManager build() {
        try {
            // table_name and param are put among the column keys, so a column with either name is
            // overwritten.
            json.put("table_name", tableName);
            if (param != null) {
                json.put("param", param);
            }
        } catch (JSONException e) {
            return this;
        }
        return this;
    }


}

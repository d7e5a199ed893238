package px.pubapp.app.utils.db.localdata;

import android.content.Context;
import android.util.Log;

import px.pubapp.app.utils.db.connect.AppDatabase;

public class DataManager {

    Context context;
    public DataManager(Context context) {
        this.context = context;
    }


    public void save(int id, String json_data) {
        LocalData localData = getLocalData(id);
        // The id is set explicitly because LOCAL_DATA keys are the fixed DataID values, not
        // generated.
        LocalData localData_new = new LocalData();
        localData_new.setId(id);
        // An existing row is detected by its id, which the empty LocalData for a missing row lacks.
        if (localData.getId() != id) {
            localData_new.setJsonData(json_data);
            AppDatabase.getAppDatabase(context).getLocalDataDAO().insert(localData_new);
        } else {
            localData_new.setJsonData(json_data);
            AppDatabase.getAppDatabase(context).getLocalDataDAO().update(localData_new);
        }
    }

    public LocalData getLocalData(int id){
        LocalData localData = AppDatabase.getAppDatabase(context).getLocalDataDAO().getOfflineData(id);
        if (localData == null) {
            // Returns an empty LocalData, with id 0, when no row exists, so callers can test its
            // data instead of null.
            return new LocalData();
        } else {
            Log.d(DataID.DATA_TAG,localData.getJsonData());
            return localData;
        }
    }
}

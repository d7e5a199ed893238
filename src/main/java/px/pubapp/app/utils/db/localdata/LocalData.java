package px.pubapp.app.utils.db.localdata;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored value in LOCAL_DATA, keyed by a DataID or DataID_Dashboard id. The data starts as "",
 * which is how callers tell that nothing is stored.
 */
@Entity(tableName = "LOCAL_DATA")
public class LocalData {

    /**
     * Not generated: the id must be set to its DataID or DataID_Dashboard value before the row is
     * stored.
     */
    @PrimaryKey
    private int id = 0;

    @ColumnInfo(name = "json_data")
    private String jsonData = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Returns the same text as getJsonData.
     */
    public String getData() {
        return jsonData;
    }
}

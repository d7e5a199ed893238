package px.pubapp.app.utils.db.httpsync;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One record queued in SYNC_LOG for upload. Its id is 0 until the row is stored.
 */
@Entity(tableName = "SYNC_LOG")
public class SyncLog {

    /**
     * With autoGenerate, Room treats id 0 as unset on insert and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id = 0;

    @ColumnInfo(name = "json_data")
    private String jsonData;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}

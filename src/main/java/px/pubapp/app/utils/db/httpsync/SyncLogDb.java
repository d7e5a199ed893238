/*
 * Declares Room access to the SYNC_LOG table: insert, update, delete by id, and fetch of one row.
 */
package px.pubapp.app.utils.db.httpsync;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface SyncLogDb {

    @Insert
    public long insert(SyncLog syncLog);

    @Update
    public int update(SyncLog syncLog);

    @Query("DELETE FROM SYNC_LOG WHERE id = :logId")
    int deleteLog(long logId);

    /**
     * Only the first row of the id-ascending result is returned, or null when empty.
     */
    @Query("SELECT * FROM SYNC_LOG ORDER BY id ASC ")
    SyncLog getUploadable();

}

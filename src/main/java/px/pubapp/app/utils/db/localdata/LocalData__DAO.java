/*
 * Declares Room access to LOCAL_DATA: insert, update and lookup of a single row by id, each row
 * holding JSON text.
 */
package px.pubapp.app.utils.db.localdata;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface LocalData__DAO {

    @Insert
    void insert(LocalData localData);

    @Update
    void update(LocalData localData);

    @Query("SELECT * FROM LOCAL_DATA WHERE ID = :id ")
    LocalData getOfflineData(int id);
}

/*
 * Implements LocalData__DAO on a RoomDatabase with one insertion adapter and one update adapter,
 * both built in the constructor and reused. Each write asserts no suspending transaction is open
 * and runs in its own transaction. The lookup binds the id to a pooled query and maps at most one
 * row, giving null when none matches.
 */
package px.pubapp.app.utils.db.localdata;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class LocalData__DAO_Impl implements LocalData__DAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalData> __insertionAdapterOfLocalData;

  private final EntityDeletionOrUpdateAdapter<LocalData> __updateAdapterOfLocalData;

  public LocalData__DAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalData = new EntityInsertionAdapter<LocalData>(__db) {
      @Override
      public String createQuery() {
        // The id is inserted as given, so the caller chooses the key; OR ABORT makes an insert
        // with an existing id throw, which is why DataManager.save checks for a row before
        // inserting.
        return "INSERT OR ABORT INTO `LOCAL_DATA` (`id`,`json_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalData value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
      }
    };
    this.__updateAdapterOfLocalData = new EntityDeletionOrUpdateAdapter<LocalData>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as both the new value and the match key; an update for an absent id
        // changes no rows and, returning void, reports nothing.
        return "UPDATE OR ABORT `LOCAL_DATA` SET `id` = ?,`json_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalData value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(LocalData localData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An abort from a duplicate id propagates before setTransactionSuccessful, so endTransaction
      // rolls the insert back.
      __insertionAdapterOfLocalData.insert(localData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LocalData localData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalData.handle(localData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalData getOfflineData(int id) {
    final String _sql = "SELECT * FROM LOCAL_DATA WHERE ID = ? ";
    // Acquired with one argument slot for the id and released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final LocalData _result;
      // Only the first row is read; no match gives null, which DataManager.getLocalData replaces
      // with an empty LocalData.
      if(_cursor.moveToFirst()) {
        _result = new LocalData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setJsonData(_cursor.getString(_cursorIndexOfJsonData));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

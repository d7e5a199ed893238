/*
 * Implements SyncLogDb on a RoomDatabase, building one statement helper per write operation in the
 * constructor and reusing it on every call. Each write first asserts it is not inside a suspending
 * transaction, then runs in its own begin, mark-successful, end transaction, so a thrown error
 * rolls the change back. The read runs a pooled query through a cursor and maps only its first row
 * into a SyncLog.
 */
package px.pubapp.app.utils.db.httpsync;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class SyncLogDb_Impl implements SyncLogDb {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncLog> __insertionAdapterOfSyncLog;

  private final EntityDeletionOrUpdateAdapter<SyncLog> __updateAdapterOfSyncLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLog;

  public SyncLogDb_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncLog = new EntityInsertionAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so the database assigns the key instead of storing
        // 0; a SyncLog with id 7 is inserted as 7, and OR ABORT makes that throw if 7 already
        // exists.
        return "INSERT OR ABORT INTO `SYNC_LOG` (`id`,`json_data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLog value) {
        stmt.bindLong(1, value.getId());
        // A null jsonData is bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
      }
    };
    this.__updateAdapterOfSyncLog = new EntityDeletionOrUpdateAdapter<SyncLog>(__db) {
      @Override
      public String createQuery() {
        // The id fills both the SET and the WHERE, so the row keeps its key; a SyncLog whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `SYNC_LOG` SET `id` = ?,`json_data` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncLog value) {
        stmt.bindLong(1, value.getId());
        if (value.getJsonData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonData());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // This delete statement is shared, so each use must acquire it and release it afterwards, as
    // deleteLog does.
    this.__preparedStmtOfDeleteLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SYNC_LOG WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(SyncLog syncLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the new row id, which SyncManager.save tests for a value above 0.
      long _result = __insertionAdapterOfSyncLog.insertAndReturnId(syncLog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(SyncLog syncLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed, 0 when no row has this id.
      _total += __updateAdapterOfSyncLog.handle(syncLog);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLog(long logId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; the finally block releases
    // it after the transaction ends, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLog.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, logId);
    __db.beginTransaction();
    try {
      // Affected-row count: 1 when the id existed, 0 when it did not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLog.release(_stmt);
    }
  }

  @Override
  public SyncLog getUploadable() {
    final String _sql = "SELECT * FROM SYNC_LOG ORDER BY id ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "json_data");
      final SyncLog _result;
      // With an empty table moveToFirst fails and the method returns null; extra rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new SyncLog();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setJsonData(_cursor.getString(_cursorIndexOfJsonData));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, so a missing column that throws above still
      // releases both.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Concrete Room database behind AppDatabase. It builds the SQLite open helper, whose callback
 * creates the three tables on a fresh file. On destructive migration the callback drops those
 * tables, and it passes lifecycle events to any registered callbacks. On open it checks that each
 * table's actual schema matches the expected columns. It also supplies the invalidation tracker
 * over the same three tables and a method that empties them. One DAO object per accessor is
 * created lazily and cached in a volatile field, so every later call returns the same instance.
 */
package px.pubapp.app.utils.db.connect;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import px.pubapp.app.users.db.DO_Company;
import px.pubapp.app.users.db.DO_Company_Impl;
import px.pubapp.app.utils.db.httpsync.SyncLogDb;
import px.pubapp.app.utils.db.httpsync.SyncLogDb_Impl;
import px.pubapp.app.utils.db.localdata.LocalData__DAO;
import px.pubapp.app.utils.db.localdata.LocalData__DAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the unlocked first read in the getter below sees a fully constructed DAO published
  // by another thread, not a half-initialized one.
  private volatile LocalData__DAO _localDataDAO;

  private volatile SyncLogDb _syncLogDb;

  private volatile DO_Company _dOCompany;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the schema version 200326 with the version stored in the file to
    // decide between create, migrate or plain open. It compares the first hash string with the row
    // in room_master_table to detect a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(200326) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id here has no AUTOINCREMENT, so the row key comes from the entity value rather than
        // from SQLite, unlike SYNC_LOG below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_DATA` (`id` INTEGER NOT NULL, `json_data` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the id of a
        // deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SYNC_LOG` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `json_data` TEXT)");
        // Every INTEGER column is NOT NULL and every TEXT column is nullable. Any column added or
        // changed here must also change in onValidateSchema, or opening fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COMPANY` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `planId` INTEGER NOT NULL, `pinNo` INTEGER NOT NULL, `appName` TEXT, `companyName` TEXT, `tagLine` TEXT, `email` TEXT, `phoneNo` TEXT, `gstn` TEXT, `panNo` TEXT, `tinNo` TEXT, `cstNo` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `currentFyear` TEXT, `syncUrl` TEXT, `backUpUrl` TEXT, `onlineAccessUrl` TEXT, `registrantName` TEXT, `registrantType` TEXT, `registerOn` INTEGER NOT NULL, `validTill` INTEGER NOT NULL, `activationCode` TEXT, `totalUsages` INTEGER NOT NULL, `totalUsers` INTEGER NOT NULL, `serverName` TEXT, `os` TEXT, `partnerId` INTEGER NOT NULL, `soldBy` INTEGER NOT NULL, `consultantId` INTEGER NOT NULL, `isLicenced` TEXT, `licencedDate` INTEGER NOT NULL, `isActive` TEXT, `lastBackup` INTEGER NOT NULL, `lastActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwritten on
        // each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae422d3d32e08dfb95311a365f1df050')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on the destructive-fallback path; afterwards the tables are recreated by
        // createAllTables, so all existing rows are lost.
        _db.execSQL("DROP TABLE IF EXISTS `LOCAL_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `SYNC_LOG`");
        _db.execSQL("DROP TABLE IF EXISTS `COMPANY`");
        // mCallbacks is null when no callback was added on the builder, hence the guard before
        // each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection for RoomDatabase and sets up the invalidation tracker on it before
        // user callbacks run, so onOpen callbacks already see change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag, and primary-key position: 1 means first key
        // column, 0 means not part of the key. The null argument means no default value.
        final HashMap<String, TableInfo.Column> _columnsLOCALDATA = new HashMap<String, TableInfo.Column>(2);
        _columnsLOCALDATA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALDATA.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOCALDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOCALDATA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOCALDATA = new TableInfo("LOCAL_DATA", _columnsLOCALDATA, _foreignKeysLOCALDATA, _indicesLOCALDATA);
        // TableInfo.read inspects the real table in the file; equals compares its columns, foreign
        // keys and indices with the expected set.
        final TableInfo _existingLOCALDATA = TableInfo.read(_db, "LOCAL_DATA");
        // The first mismatching table returns at once with an Expected/Found message, so later
        // tables are not checked; RoomOpenHelper then refuses to open the database.
        if (! _infoLOCALDATA.equals(_existingLOCALDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCAL_DATA(px.pubapp.app.utils.db.localdata.LocalData).\n"
                  + " Expected:\n" + _infoLOCALDATA + "\n"
                  + " Found:\n" + _existingLOCALDATA);
        }
        final HashMap<String, TableInfo.Column> _columnsSYNCLOG = new HashMap<String, TableInfo.Column>(2);
        _columnsSYNCLOG.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSYNCLOG.put("json_data", new TableInfo.Column("json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSYNCLOG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSYNCLOG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSYNCLOG = new TableInfo("SYNC_LOG", _columnsSYNCLOG, _foreignKeysSYNCLOG, _indicesSYNCLOG);
        final TableInfo _existingSYNCLOG = TableInfo.read(_db, "SYNC_LOG");
        if (! _infoSYNCLOG.equals(_existingSYNCLOG)) {
          return new RoomOpenHelper.ValidationResult(false, "SYNC_LOG(px.pubapp.app.utils.db.httpsync.SyncLog).\n"
                  + " Expected:\n" + _infoSYNCLOG + "\n"
                  + " Found:\n" + _existingSYNCLOG);
        }
        // Initial capacity 38 matches the 38 columns listed below, so the map does not resize
        // while filling.
        final HashMap<String, TableInfo.Column> _columnsCOMPANY = new HashMap<String, TableInfo.Column>(38);
        _columnsCOMPANY.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("pinNo", new TableInfo.Column("pinNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("tagLine", new TableInfo.Column("tagLine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("gstn", new TableInfo.Column("gstn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("panNo", new TableInfo.Column("panNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("tinNo", new TableInfo.Column("tinNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("cstNo", new TableInfo.Column("cstNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("currentFyear", new TableInfo.Column("currentFyear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("syncUrl", new TableInfo.Column("syncUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("backUpUrl", new TableInfo.Column("backUpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("onlineAccessUrl", new TableInfo.Column("onlineAccessUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("registrantName", new TableInfo.Column("registrantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("registrantType", new TableInfo.Column("registrantType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // registerOn, validTill, licencedDate, lastBackup and lastActive are NOT NULL integers, so
        // the stored rows always carry a number for them.
        _columnsCOMPANY.put("registerOn", new TableInfo.Column("registerOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("validTill", new TableInfo.Column("validTill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("totalUsages", new TableInfo.Column("totalUsages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("totalUsers", new TableInfo.Column("totalUsers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("serverName", new TableInfo.Column("serverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("partnerId", new TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("soldBy", new TableInfo.Column("soldBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("consultantId", new TableInfo.Column("consultantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("isLicenced", new TableInfo.Column("isLicenced", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("licencedDate", new TableInfo.Column("licencedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("lastBackup", new TableInfo.Column("lastBackup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOMPANY.put("lastActive", new TableInfo.Column("lastActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOMPANY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOMPANY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCOMPANY = new TableInfo("COMPANY", _columnsCOMPANY, _foreignKeysCOMPANY, _indicesCOMPANY);
        final TableInfo _existingCOMPANY = TableInfo.read(_db, "COMPANY");
        if (! _infoCOMPANY.equals(_existingCOMPANY)) {
          return new RoomOpenHelper.ValidationResult(false, "COMPANY(px.pubapp.app.utils.models.xtra.Company).\n"
                  + " Expected:\n" + _infoCOMPANY + "\n"
                  + " Found:\n" + _existingCOMPANY);
        }
        // Reached only when LOCAL_DATA, SYNC_LOG and COMPANY all matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ae422d3d32e08dfb95311a365f1df050", "1b87474f3fef724c64448c53c2a0083b");
    // The database name comes from the configuration, that is, the name passed to the builder in
    // AppDatabase; the callback above drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory builds the actual helper; Room uses it for every connection to
    // this file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has full-text-search shadow tables and the
    // database defines no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered on any of these three table names are notified after writes to that
    // table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LOCAL_DATA","SYNC_LOG","COMPANY");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which AppDatabase's
    // builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LOCAL_DATA`");
      _db.execSQL("DELETE FROM `SYNC_LOG`");
      _db.execSQL("DELETE FROM `COMPANY`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws; without setTransactionSuccessful the transaction is rolled
      // back here.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned rather than left as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalData__DAO getLocalDataDAO() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // locked recheck ensures concurrent first callers still share one DAO.
    if (_localDataDAO != null) {
      return _localDataDAO;
    } else {
      synchronized(this) {
        if(_localDataDAO == null) {
          _localDataDAO = new LocalData__DAO_Impl(this);
        }
        return _localDataDAO;
      }
    }
  }

  @Override
  public SyncLogDb getSyncLogDAO() {
    // Same lazy, locked, single-instance pattern as getLocalDataDAO, guarded by the same database
    // object lock.
    if (_syncLogDb != null) {
      return _syncLogDb;
    } else {
      synchronized(this) {
        if(_syncLogDb == null) {
          _syncLogDb = new SyncLogDb_Impl(this);
        }
        return _syncLogDb;
      }
    }
  }

  @Override
  public DO_Company getCompany() {
    // Same pattern again; all three getters lock on this database object, so first creation of one
    // DAO briefly blocks first creation of the others.
    if (_dOCompany != null) {
      return _dOCompany;
    } else {
      synchronized(this) {
        if(_dOCompany == null) {
          _dOCompany = new DO_Company_Impl(this);
        }
        return _dOCompany;
      }
    }
  }
}

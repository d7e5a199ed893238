/*
 * Room implementation of DO_Company that writes and reads Company rows in the COMPANY table with
 * explicitly bound statements. The constructor builds one insertion adapter that holds the INSERT
 * OR REPLACE text and binds each Company field to its positional parameter; save runs that adapter
 * inside a transaction. getCompanies runs SELECT *, looks up each column index by name once, then
 * copies every cursor row into a new Company. The column list in createQuery, the bind indices and
 * the column names read back must stay in step with one another and with the entity.
 */
package px.pubapp.app.users.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import px.pubapp.app.utils.models.xtra.Company;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DO_Company_Impl implements DO_Company {
  // Database used by both operations, for the insert transaction and for the query.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every save call.
  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  public DO_Company_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        // Lists 38 columns, and a column's position here is the index its field binds to. For
        // example, id is 1, appName is 5 and lastActive is 38. OR REPLACE means saving a company
        // whose key already exists overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `COMPANY` (`id`,`userId`,`planId`,`pinNo`,`appName`,`companyName`,`tagLine`,`email`,`phoneNo`,`gstn`,`panNo`,`tinNo`,`cstNo`,`address`,`city`,`state`,`zip`,`currentFyear`,`syncUrl`,`backUpUrl`,`onlineAccessUrl`,`registrantName`,`registrantType`,`registerOn`,`validTill`,`activationCode`,`totalUsages`,`totalUsers`,`serverName`,`os`,`partnerId`,`soldBy`,`consultantId`,`isLicenced`,`licencedDate`,`isActive`,`lastBackup`,`lastActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        // The numeric fields from id to pinNo are bound with bindLong and have no null check.
        // getCompanies reads pinNo back with getInt.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getPlanId());
        stmt.bindLong(4, value.getPinNo());
        // bindString does not accept null, so each text field binds SQL NULL when its getter
        // returns null. The same pattern repeats for every String column down to isActive.
        if (value.getAppName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        if (value.getTagLine() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagLine());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNo());
        }
        if (value.getGstn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGstn());
        }
        if (value.getPanNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPanNo());
        }
        if (value.getTinNo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTinNo());
        }
        if (value.getCstNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCstNo());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZip());
        }
        if (value.getCurrentFyear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrentFyear());
        }
        if (value.getSyncUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSyncUrl());
        }
        if (value.getBackUpUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackUpUrl());
        }
        if (value.getOnlineAccessUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOnlineAccessUrl());
        }
        if (value.getRegistrantName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRegistrantName());
        }
        if (value.getRegistrantType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRegistrantType());
        }
        // registerOn and validTill are bound as numbers with no null check, between the string
        // parameters 23 and 26.
        stmt.bindLong(24, value.getRegisterOn());
        stmt.bindLong(25, value.getValidTill());
        if (value.getActivationCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getActivationCode());
        }
        // totalUsages and totalUsers go to 27 and 28. getCompanies reads totalUsers back with
        // getInt and totalUsages with getLong.
        stmt.bindLong(27, value.getTotalUsages());
        stmt.bindLong(28, value.getTotalUsers());
        if (value.getServerName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getServerName());
        }
        if (value.getOs() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getOs());
        }
        // partnerId, soldBy and consultantId fill three consecutive numeric slots, 31 to 33.
        stmt.bindLong(31, value.getPartnerId());
        stmt.bindLong(32, value.getSoldBy());
        stmt.bindLong(33, value.getConsultantId());
        // isLicenced and isActive are stored as text, not as integers. They get the same null
        // handling as the other string fields, and getCompanies reads them back with getString.
        if (value.getIsLicenced() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIsLicenced());
        }
        stmt.bindLong(35, value.getLicencedDate());
        if (value.getIsActive() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getIsActive());
        }
        // The last two numeric fields fill parameters 37 and 38, which completes the statement.
        stmt.bindLong(37, value.getLastBackup());
        stmt.bindLong(38, value.getLastActive());
      }
    };
  }

  @Override
  public void save(Company user) {
    // Room check that fails when this blocking method is called while a suspending transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Company> getCompanies() {
    // The query has no ? placeholders, so acquire is given 0 arguments.
    final String _sql = "SELECT * FROM COMPANY";
    // The statement comes from Room's pool and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is read directly and stays open until it is closed in
    // finally. No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved once by column name before the loop. getColumnIndexOrThrow fails
      // if the table lacks any of these columns, so a column renamed on one side only breaks this
      // read before any row is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNo");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLine");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfGstn = CursorUtil.getColumnIndexOrThrow(_cursor, "gstn");
      final int _cursorIndexOfPanNo = CursorUtil.getColumnIndexOrThrow(_cursor, "panNo");
      final int _cursorIndexOfTinNo = CursorUtil.getColumnIndexOrThrow(_cursor, "tinNo");
      final int _cursorIndexOfCstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cstNo");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfCurrentFyear = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFyear");
      final int _cursorIndexOfSyncUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUrl");
      final int _cursorIndexOfBackUpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backUpUrl");
      final int _cursorIndexOfOnlineAccessUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineAccessUrl");
      final int _cursorIndexOfRegistrantName = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantName");
      final int _cursorIndexOfRegistrantType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrantType");
      final int _cursorIndexOfRegisterOn = CursorUtil.getColumnIndexOrThrow(_cursor, "registerOn");
      final int _cursorIndexOfValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "validTill");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activationCode");
      final int _cursorIndexOfTotalUsages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsages");
      final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
      final int _cursorIndexOfServerName = CursorUtil.getColumnIndexOrThrow(_cursor, "serverName");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "soldBy");
      final int _cursorIndexOfConsultantId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultantId");
      final int _cursorIndexOfIsLicenced = CursorUtil.getColumnIndexOrThrow(_cursor, "isLicenced");
      final int _cursorIndexOfLicencedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencedDate");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfLastBackup = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackup");
      final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
      // The list is sized to the row count. With an empty table the loop never runs and an empty
      // list, not null, is returned.
      final List<Company> _result = new ArrayList<Company>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext call advances to exactly one
      // row until none remain.
      while(_cursor.moveToNext()) {
        // A new Company is created for each row, so list entries never share state.
        final Company _item = new Company();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
        // pinNo and totalUsers are read with getInt and the other numeric columns with getLong. If
        // a field's Java type changes, this read must change with it.
        _item.setPinNo(_cursor.getInt(_cursorIndexOfPinNo));
        // getString returns null for SQL NULL, so text fields that save bound as NULL come back as
        // null.
        _item.setAppName(_cursor.getString(_cursorIndexOfAppName));
        _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
        _item.setTagLine(_cursor.getString(_cursorIndexOfTagLine));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setPhoneNo(_cursor.getString(_cursorIndexOfPhoneNo));
        _item.setGstn(_cursor.getString(_cursorIndexOfGstn));
        _item.setPanNo(_cursor.getString(_cursorIndexOfPanNo));
        _item.setTinNo(_cursor.getString(_cursorIndexOfTinNo));
        _item.setCstNo(_cursor.getString(_cursorIndexOfCstNo));
        _item.setAddress(_cursor.getString(_cursorIndexOfAddress));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setState(_cursor.getString(_cursorIndexOfState));
        _item.setZip(_cursor.getString(_cursorIndexOfZip));
        _item.setCurrentFyear(_cursor.getString(_cursorIndexOfCurrentFyear));
        _item.setSyncUrl(_cursor.getString(_cursorIndexOfSyncUrl));
        _item.setBackUpUrl(_cursor.getString(_cursorIndexOfBackUpUrl));
        _item.setOnlineAccessUrl(_cursor.getString(_cursorIndexOfOnlineAccessUrl));
        _item.setRegistrantName(_cursor.getString(_cursorIndexOfRegistrantName));
        _item.setRegistrantType(_cursor.getString(_cursorIndexOfRegistrantType));
        _item.setRegisterOn(_cursor.getLong(_cursorIndexOfRegisterOn));
        _item.setValidTill(_cursor.getLong(_cursorIndexOfValidTill));
        _item.setActivationCode(_cursor.getString(_cursorIndexOfActivationCode));
        _item.setTotalUsages(_cursor.getLong(_cursorIndexOfTotalUsages));
        _item.setTotalUsers(_cursor.getInt(_cursorIndexOfTotalUsers));
        _item.setServerName(_cursor.getString(_cursorIndexOfServerName));
        _item.setOs(_cursor.getString(_cursorIndexOfOs));
        _item.setPartnerId(_cursor.getLong(_cursorIndexOfPartnerId));
        _item.setSoldBy(_cursor.getLong(_cursorIndexOfSoldBy));
        _item.setConsultantId(_cursor.getLong(_cursorIndexOfConsultantId));
        // The two flag columns are read as strings, matching how save binds them.
        _item.setIsLicenced(_cursor.getString(_cursorIndexOfIsLicenced));
        _item.setLicencedDate(_cursor.getLong(_cursorIndexOfLicencedDate));
        _item.setIsActive(_cursor.getString(_cursorIndexOfIsActive));
        _item.setLastBackup(_cursor.getLong(_cursorIndexOfLastBackup));
        _item.setLastActive(_cursor.getLong(_cursorIndexOfLastActive));
        // Rows are added in cursor order. The query has no ORDER BY, so the list order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both the success and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}

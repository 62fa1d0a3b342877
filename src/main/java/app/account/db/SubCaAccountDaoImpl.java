/*
 * Stores and reads sub_ca_accounts rows through Room, with every column handled as text. The
 * constructor prepares one insert adapter and two shared statements, for delete and for update,
 * which stay on the instance and are reused by each write. Reads build a pooled RoomSQLiteQuery on
 * each call and hand it back, with the cursor, in a finally block. Writes run blocking inside
 * their own transaction. getByAccountNo is the one read that passes its query to CoroutinesRoom
 * and finishes through a Kotlin continuation instead of returning the row directly.
 */
package app.account.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.SubCaAccount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SubCaAccountDaoImpl implements SubCaDao2 {
  /**
   * The single database handle behind every adapter, query, assert and transaction in this class.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole SubCaAccount row; it is built once so its compiled statement is reused across
   * insert calls.
   */
  private final EntityInsertionAdapter<SubCaAccount> insertionAdapter;

  /**
   * Reusable DELETE statement: each call acquires it, binds fresh arguments, and must release it
   * so the next caller can take it.
   */
  private final SharedSQLiteStatement deleteAdapter;

  /**
   * Reusable UPDATE statement, acquired and released the same way as deleteAdapter.
   */
  private final SharedSQLiteStatement updateAdapter;

  public SubCaAccountDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SubCaAccount>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, so bind below must keep the same
        // order. OR REPLACE means a row that clashes on a unique or primary key is replaced rather
        // than raising a constraint error.
        return "INSERT OR REPLACE INTO `sub_ca_accounts`(`ACCOUNTNO`,`METERNO`,`FIRSTNAME`,`LASTNAME`,`WHATSAPPALERT`,`LANGUAGE`,`EBILL`,`NOTIFICATIONS`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubCaAccount value) {
        // Each getter is checked for null because bindString does not accept null; a null field is
        // stored as SQL NULL.
        if (value.getAccountNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccountNo());
        }
        if (value.getMeterNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMeterNo());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getWhatsappAlert() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWhatsappAlert());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        if (value.getEbill() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEbill());
        }
        if (value.getNotifications() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotifications());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sub_ca_accounts WHERE ACCOUNTNO = ?";
        return _query;
      }
    };
    this.updateAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run FIRSTNAME, LASTNAME, WHATSAPPALERT, NOTIFICATIONS, EBILL, LANGUAGE,
        // then ACCOUNTNO, which is not the parameter order of updateAccount. Reordering the
        // columns here means changing the bind indexes there. METERNO is left unchanged by this
        // update.
        final String _query = "UPDATE `sub_ca_accounts` SET FIRSTNAME = ?, LASTNAME = ?, WHATSAPPALERT = ?, NOTIFICATIONS = ?, EBILL = ?, LANGUAGE = ? WHERE ACCOUNTNO =?";
        return _query;
      }
    };
  }

  @Override
  public List<String> getMeterNumbers() {
    final String _sql = "SELECT METERNO FROM sub_ca_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that this blocking call is not made from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, so it stays backed by the database
    // until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // The list is presized from the row count, and an empty table gives an empty list, never
      // null. Index 0 is the only selected column, and NULL meter numbers come back as null
      // entries.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so both are handed back even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final SubCaAccount subCaAccounts) {
    db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    db.beginTransaction();
    try {
      // The result is the row ID SQLite assigns to the new row, or to the row that replaced a
      // clashing one.
      long _result = insertionAdapter.insertAndReturnId(subCaAccounts);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<SubCaAccount> getAll() {
    final String _sql = "SELECT * FROM sub_ca_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * gives no
      // fixed order; a missing column throws here rather than partway through the rows.
      final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
      final int _cursorIndexOfMETERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "METERNO");
      final int _cursorIndexOfFIRSTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRSTNAME");
      final int _cursorIndexOfLASTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "LASTNAME");
      final int _cursorIndexOfWHATSAPPALERT = CursorUtil.getColumnIndexOrThrow(_cursor, "WHATSAPPALERT");
      final int _cursorIndexOfLANGUAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
      final int _cursorIndexOfEBILL = CursorUtil.getColumnIndexOrThrow(_cursor, "EBILL");
      final int _cursorIndexOfNOTIFICATIONS = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFICATIONS");
      final List<SubCaAccount> _result = new ArrayList<SubCaAccount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubCaAccount _item;
        final String _tmpACCOUNTNO = _cursor.getString(_cursorIndexOfACCOUNTNO);
        final String _tmpMETERNO = _cursor.getString(_cursorIndexOfMETERNO);
        final String _tmpFIRSTNAME = _cursor.getString(_cursorIndexOfFIRSTNAME);
        final String _tmpLASTNAME = _cursor.getString(_cursorIndexOfLASTNAME);
        final String _tmpWHATSAPPALERT = _cursor.getString(_cursorIndexOfWHATSAPPALERT);
        final String _tmpLANGUAGE = _cursor.getString(_cursorIndexOfLANGUAGE);
        final String _tmpEBILL = _cursor.getString(_cursorIndexOfEBILL);
        final String _tmpNOTIFICATIONS = _cursor.getString(_cursorIndexOfNOTIFICATIONS);
        // Arguments go in ACCOUNTNO, METERNO, FIRSTNAME, LASTNAME, WHATSAPPALERT, LANGUAGE, EBILL,
        // NOTIFICATIONS order, the same order the insert binds.
        _item = new SubCaAccount(_tmpACCOUNTNO,_tmpMETERNO,_tmpFIRSTNAME,_tmpLASTNAME,_tmpWHATSAPPALERT,_tmpLANGUAGE,_tmpEBILL,_tmpNOTIFICATIONS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getEbill(final String account_no) {
    final String _sql = "SELECT EBILL FROM sub_ca_accounts WHERE ACCOUNTNO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account number binds SQL NULL, and ACCOUNTNO = NULL matches no row, so the result is
    // then null.
    if (account_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account_no);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final String _result;
      // Only the first matching row is read. Null comes back both when no row matches and when the
      // stored EBILL is NULL, so callers cannot tell those cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByAccountNo(final String account_no) {
    db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts. If no row has this account
    // number, the delete changes nothing and raises no error.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    if (account_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account_no);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The release comes after endTransaction in the finally block, so the statement is handed
      // back whether the delete succeeds or throws.
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public void updateAccount(final String first_name, final String last_name,
      final String whatapp_alert, final String acc_no, final String notification_alert,
      final String e_bill, final String lang) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
    // Each value goes to the placeholder of its column in the SQL, not to its position in the
    // method signature: for example notification_alert, the fifth parameter, is bound at index 4.
    int _argIndex = 1;
    if (first_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, first_name);
    }
    _argIndex = 2;
    if (last_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, last_name);
    }
    _argIndex = 3;
    if (whatapp_alert == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, whatapp_alert);
    }
    _argIndex = 4;
    if (notification_alert == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notification_alert);
    }
    _argIndex = 5;
    if (e_bill == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, e_bill);
    }
    _argIndex = 6;
    if (lang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lang);
    }
    // the account number fills the WHERE clause, so it is bound last
    _argIndex = 7;
    if (acc_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acc_no);
    }
    // An account number that matches no row makes this update change zero rows with no error. A
    // null one does the same, because ACCOUNTNO = NULL is never true.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      updateAdapter.release(_stmt);
    }
  }

  @Override
  public Object getByAccountNo(final String account_no,
      final Continuation<? super SubCaAccount> continuation) {
    final String _sql = "SELECT * FROM sub_ca_accounts WHERE ACCOUNTNO = ?";
    // The argument is bound now, on the caller's thread, while the cursor work waits in the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account_no);
    }
    final Callable<SubCaAccount> _callable = new Callable<SubCaAccount>() {
      @Override
      public SubCaAccount call() throws Exception {
        // Runs later, on the thread CoroutinesRoom chooses. The statement is released in this
        // finally block, so the callable can run only once.
        final Cursor _cursor = DBUtil.query(SubCaAccountDaoImpl.this.db, _statement, false);
        try {
          final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
          final int _cursorIndexOfMETERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "METERNO");
          final int _cursorIndexOfFIRSTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRSTNAME");
          final int _cursorIndexOfLASTNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "LASTNAME");
          final int _cursorIndexOfWHATSAPPALERT = CursorUtil.getColumnIndexOrThrow(_cursor, "WHATSAPPALERT");
          final int _cursorIndexOfLANGUAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "LANGUAGE");
          final int _cursorIndexOfEBILL = CursorUtil.getColumnIndexOrThrow(_cursor, "EBILL");
          final int _cursorIndexOfNOTIFICATIONS = CursorUtil.getColumnIndexOrThrow(_cursor, "NOTIFICATIONS");
          final SubCaAccount _result;
          // Only the first matching row becomes a SubCaAccount; with no match the continuation
          // receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpACCOUNTNO = _cursor.getString(_cursorIndexOfACCOUNTNO);
            final String _tmpMETERNO = _cursor.getString(_cursorIndexOfMETERNO);
            final String _tmpFIRSTNAME = _cursor.getString(_cursorIndexOfFIRSTNAME);
            final String _tmpLASTNAME = _cursor.getString(_cursorIndexOfLASTNAME);
            final String _tmpWHATSAPPALERT = _cursor.getString(_cursorIndexOfWHATSAPPALERT);
            final String _tmpLANGUAGE = _cursor.getString(_cursorIndexOfLANGUAGE);
            final String _tmpEBILL = _cursor.getString(_cursorIndexOfEBILL);
            final String _tmpNOTIFICATIONS = _cursor.getString(_cursorIndexOfNOTIFICATIONS);
            _result = new SubCaAccount(_tmpACCOUNTNO,_tmpMETERNO,_tmpFIRSTNAME,_tmpLASTNAME,_tmpWHATSAPPALERT,_tmpLANGUAGE,_tmpEBILL,_tmpNOTIFICATIONS);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    // false runs the callable outside a transaction. The Object returned is either the result or
    // the coroutine suspension marker, and the row then reaches the caller through the
    // continuation.
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }

  @Override
  public List<String> getAccountNumbers() {
    // Same pattern as getMeterNumbers but reads ACCOUNTNO. Without ORDER BY, the order of the list
    // is whatever order the database returns.
    final String _sql = "SELECT ACCOUNTNO FROM sub_ca_accounts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

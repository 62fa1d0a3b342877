/*
 * Implements BillMonthlyDao for Room on the bill_monthly table, with every column handled as text.
 * The constructor builds a reusable insert adapter and a shared delete statement once. insert and
 * deleteAll run blocking, each in its own transaction. getByAccNo binds its argument at once and
 * leaves the query to CoroutinesRoom, which completes the continuation with the list.
 */
package app.database.billing;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.bill.BillEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class BillMonthlyDaoImpl implements BillMonthlyDao {
  private final RoomDatabase db;

  /**
   * Reused for every insert call; its bind order must match the column list in createQuery.
   */
  private final EntityInsertionAdapter<BillEntry> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public BillMonthlyDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BillEntry>(__db) {
      @Override
      public String createQuery() {
        // id is bound as a string at position 2, between BILL_MONTH and INVOICE_NO. OR REPLACE
        // overwrites a row that clashes on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `bill_monthly`(`BILL_MONTH`,`id`,`INVOICE_NO`,`MESSAGE`,`STATUS`,`ACCNO`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillEntry value) {
        // Each getter is checked for null because bindString does not accept null; a null field is
        // stored as SQL NULL.
        if (value.getBillMonth() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBillMonth());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getInvoiceNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceNo());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        if (value.getAccNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccNo());
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so running this empties the whole table.
        final String _query = "DELETE FROM bill_monthly";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    // If executeUpdateDelete throws, endTransaction rolls the delete back. The statement goes back
    // to the adapter in the finally block either way.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Object getByAccNo(final String accNo, final Continuation<? super List<BillEntry>> continuation) {
    final String _sql = "SELECT * FROM bill_monthly WHERE ACCNO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account binds SQL NULL, which the equality test never matches, so the list comes back
    // empty.
    if (accNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accNo);
    }
    final Callable<List<BillEntry>> _callable = new Callable<List<BillEntry>>() {
      @Override
      public List<BillEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillMonthlyDaoImpl.this.db, _statement, false);
        try {
          final int _cursorIndexOfBILLMONTH = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_MONTH");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfINVOICENO = CursorUtil.getColumnIndexOrThrow(_cursor, "INVOICE_NO");
          final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
          final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
          final int _cursorIndexOfACCNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCNO");
          // Every matching row is read, and no match yields an empty list, not null. The BillEntry
          // constructor gets its arguments in the same column order the insert binds.
          final List<BillEntry> _result = new ArrayList<BillEntry>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillEntry _item;
            final String _tmpBILL_MONTH = _cursor.getString(_cursorIndexOfBILLMONTH);
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpINVOICE_NO = _cursor.getString(_cursorIndexOfINVOICENO);
            final String _tmpMESSAGE = _cursor.getString(_cursorIndexOfMESSAGE);
            final String _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
            final String _tmpACCNO = _cursor.getString(_cursorIndexOfACCNO);
            _item = new BillEntry(_tmpBILL_MONTH,_tmpId,_tmpINVOICE_NO,_tmpMESSAGE,_tmpSTATUS,_tmpACCNO);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    // false runs the callable without a transaction. The Object returned is the result or the
    // suspension marker, and the list reaches the caller through the continuation.
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }

  @Override
  public long insert(final BillEntry monthlyBillModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row ID SQLite gives the inserted row. If the insert throws,
      // setTransactionSuccessful is skipped, so nothing is committed.
      long _result = insertionAdapter.insertAndReturnId(monthlyBillModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }
}

/*
 * Implements TariffPlanDao for Room, writing name and account-number pairs into tariff_plan and
 * reading a name back by account. The insert adapter is built once and reused, and each insert
 * runs in its own transaction. getName binds its argument at once and leaves the query to
 * CoroutinesRoom, which completes the continuation.
 */
package app.database.billing;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.tariff.BillRequest;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TariffPlanDaoImpl implements TariffPlanDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<BillRequest> insertionAdapter;

  public TariffPlanDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<BillRequest>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 and 2 follow NAME then ACCNO. OR REPLACE swaps out a row that clashes
        // on a unique or primary key.
        return "INSERT OR REPLACE INTO `tariff_plan`(`NAME`,`ACCNO`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillRequest value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getAccNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccNo());
        }
      }
    };
  }

  @Override
  public long insert(final BillRequest tariffPlanModel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If the insert throws, the transaction ends without being marked successful and is rolled
      // back. Otherwise the new row ID is returned.
      long _result = insertionAdapter.insertAndReturnId(tariffPlanModel);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object getName(final String accNo, final Continuation<? super String> continuation) {
    final String _sql = "SELECT NAME FROM tariff_plan WHERE ACCNO = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account number binds SQL NULL and so matches no row, giving a null name.
    if (accNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accNo);
    }
    final Callable<String> _callable = new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(TariffPlanDaoImpl.this.db, _statement, false);
        try {
          final String _result;
          // Only the first row's NAME is returned. Null means either that no row exists for the
          // account or that the stored name is NULL.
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
    };
    // The statement is released inside the callable's finally block, after the cursor closes, and
    // the name reaches the caller through the continuation.
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }
}

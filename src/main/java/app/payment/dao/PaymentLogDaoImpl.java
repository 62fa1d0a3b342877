/*
 * Implements PaymentLogDao on a RoomDatabase. The constructor prepares one insertion adapter and
 * four shared UPDATE/DELETE statements. Each write method binds its arguments, runs in its own
 * transaction and hands its statement back. The two finders run a pooled one-argument SELECT and
 * map each row of payment_log_api to a PaymentLogEntry. The only state is the database handle plus
 * these reusable statements, created once per instance, and every method runs synchronously on the
 * calling thread.
 */
package app.payment.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.meter.entity.PaymentLogEntry;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentLogDaoImpl implements PaymentLogDao {
  // Every statement compiles against this database, and its transactions wrap every write below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentLogEntry> __insertionAdapterOfPaymentLogEntry;

  // Each shared statement holds one reusable compiled query; a method must acquire it, bind,
  // execute, and then release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedback;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountAndTxn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceiptNo;

  // Only builds the adapter and statement holders; no SQL runs here, because each query text is
  // supplied by createQuery when first needed.
  public PaymentLogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentLogEntry = new EntityInsertionAdapter<PaymentLogEntry>(__db) {
      @Override
      public String createQuery() {
        // On a clash with any unique or primary-key constraint, SQLite deletes the stored row and
        // inserts this one, so the stored row is replaced whole, including FEEDBACK and CHECKSUM
        // set earlier.
        return "INSERT OR REPLACE INTO `payment_log_api`(`TRANSACTIONID`,`CANUMBER`,`PAYLOAD`,`GATEWAY`,`AMOUNT`,`TYPE`,`PAYSTATUS`,`DATETIME`,`RESPMSG`,`ORDERID`,`FEEDBACK`,`CHECKSUM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 12 follow the column list in the INSERT; reordering either side silently
      // stores values in the wrong columns. A null getter binds SQL NULL rather than failing.
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentLogEntry value) {
        if (value.getTxnId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxnId());
        }
        if (value.getAccountNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountNo());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPayload());
        }
        if (value.getGateway() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGateway());
        }
        // AMOUNT is bound as text, so it is stored and later read back as a string.
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getPayStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayStatus());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTime());
        }
        if (value.getRespMsg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRespMsg());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderId());
        }
        if (value.getFeedback() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeedback());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChecksum());
        }
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new status and placeholder 2 the transaction id, which is the
        // order updateStatus binds them in.
        final String _query = "UPDATE `payment_log_api` SET PAYSTATUS = ? WHERE TRANSACTIONID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `payment_log_api` SET  FEEDBACK= ? WHERE TRANSACTIONID =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAccountAndTxn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `payment_log_api` WHERE CANUMBER = ? AND TRANSACTIONID =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReceiptNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the lookup column itself: once this runs, findByTxnId, updateStatus,
        // updateFeedback and deleteByAccountAndTxn with the old id match nothing.
        final String _query = "UPDATE `payment_log_api` SET TRANSACTIONID = ? WHERE TRANSACTIONID =?";
        return _query;
      }
    };
  }

  // Running the single insert in a transaction makes the OR REPLACE delete-then-insert atomic. If
  // the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
  // back.
  @Override
  public void insert(final PaymentLogEntry appPaymentLog) {
    // Refuses to run inside a suspending (coroutine) transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentLogEntry.insert(appPaymentLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets PAYSTATUS on every row whose TRANSACTIONID equals txn_id, and the affected-row count from
  // executeUpdateDelete is discarded. Zero matches is not an error. A null txn_id binds NULL, and
  // in SQL `TRANSACTIONID = NULL` is never true, so nothing changes.
  @Override
  public void updateStatus(final String status, final String txn_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (txn_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txn_id);
    }
    // Binding happens before the transaction starts; the transaction spans only the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, after endTransaction, so the shared statement is handed back even
      // when execution throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Follows the same bind, transact and release steps as updateStatus, but writes FEEDBACK; a null
  // feedback clears the column on matching rows.
  @Override
  public void updateFeedback(final String feedback, final String txn_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedback.acquire();
    int _argIndex = 1;
    if (feedback == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedback);
    }
    _argIndex = 2;
    if (txn_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txn_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFeedback.release(_stmt);
    }
  }

  // Deletes only rows matching both the account and the transaction id, and a null for either
  // argument deletes nothing. A row whose id was already rewritten by updateReceiptNo has to be
  // deleted by its receipt number.
  @Override
  public void deleteByAccountAndTxn(final String account_no, final String txn_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountAndTxn.acquire();
    int _argIndex = 1;
    if (account_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, account_no);
    }
    _argIndex = 2;
    if (txn_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txn_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAccountAndTxn.release(_stmt);
    }
  }

  // Passing the same value for both arguments leaves rows as they are. A null receipt_no attempts
  // to set TRANSACTIONID to NULL on every matching row.
  @Override
  public void updateReceiptNo(final String receipt_no, final String txn_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiptNo.acquire();
    int _argIndex = 1;
    if (receipt_no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, receipt_no);
    }
    _argIndex = 2;
    if (txn_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, txn_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReceiptNo.release(_stmt);
    }
  }

  // Acquires a pooled query with one bind slot, runs it, and turns each row into a new
  // PaymentLogEntry. No match gives an empty list, never null, and a null account_no matches
  // nothing.
  @Override
  public List<PaymentLogEntry> findByAccountNo(final String account_no) {
    final String _sql = "SELECT * FROM `payment_log_api` where CANUMBER = ?";
    // The 1 is the number of bind arguments the pooled query must hold, matching the single
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (account_no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, account_no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before the loop, so the column order of SELECT *
      // does not matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTIONID");
      final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CANUMBER");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final int _cursorIndexOfGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "GATEWAY");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYSTATUS");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DATETIME");
      final int _cursorIndexOfRespMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPMSG");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACK");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKSUM");
      // Presized to the row count, so adding rows never grows the list.
      final List<PaymentLogEntry> _result = new ArrayList<PaymentLogEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // getString yields null for a NULL column, and that null passes straight into the entity.
        _item = _cursor.getString(_cursorIndexOfTxnId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfAccountNo);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfPayload);
        final String _item_3;
        _item_3 = _cursor.getString(_cursorIndexOfGateway);
        final String _item_4;
        _item_4 = _cursor.getString(_cursorIndexOfAmount);
        final String _item_5;
        _item_5 = _cursor.getString(_cursorIndexOfType);
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfPayStatus);
        final String _item_7;
        _item_7 = _cursor.getString(_cursorIndexOfDateTime);
        final String _item_8;
        _item_8 = _cursor.getString(_cursorIndexOfRespMsg);
        final String _item_9;
        _item_9 = _cursor.getString(_cursorIndexOfOrderId);
        final String _item_10;
        _item_10 = _cursor.getString(_cursorIndexOfFeedback);
        final String _item_11;
        _item_11 = _cursor.getString(_cursorIndexOfChecksum);
        // Constructor arguments follow the same column order as the INSERT, from TRANSACTIONID
        // through CHECKSUM; swapping two of them silently swaps fields.
        _result.add(new PaymentLogEntry(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping
      // throws; _statement must not be used after release, since the pool may hand it out again.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as findByAccountNo, filtered on TRANSACTIONID. The List return allows
  // several rows sharing one id, and after updateReceiptNo only the receipt number finds the row.
  @Override
  public List<PaymentLogEntry> findByTxnId(final String txn_id) {
    final String _sql = "SELECT * FROM `payment_log_api` where TRANSACTIONID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (txn_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, txn_id);
    }
    // The check comes after binding; binding touches only the query object, not the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTxnId = CursorUtil.getColumnIndexOrThrow(_cursor, "TRANSACTIONID");
      final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "CANUMBER");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYLOAD");
      final int _cursorIndexOfGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "GATEWAY");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfPayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYSTATUS");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DATETIME");
      final int _cursorIndexOfRespMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPMSG");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
      final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACK");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKSUM");
      final List<PaymentLogEntry> _result = new ArrayList<PaymentLogEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(_cursorIndexOfTxnId);
        final String _item_1;
        _item_1 = _cursor.getString(_cursorIndexOfAccountNo);
        final String _item_2;
        _item_2 = _cursor.getString(_cursorIndexOfPayload);
        final String _item_3;
        _item_3 = _cursor.getString(_cursorIndexOfGateway);
        final String _item_4;
        _item_4 = _cursor.getString(_cursorIndexOfAmount);
        final String _item_5;
        _item_5 = _cursor.getString(_cursorIndexOfType);
        final String _item_6;
        _item_6 = _cursor.getString(_cursorIndexOfPayStatus);
        final String _item_7;
        _item_7 = _cursor.getString(_cursorIndexOfDateTime);
        final String _item_8;
        _item_8 = _cursor.getString(_cursorIndexOfRespMsg);
        final String _item_9;
        _item_9 = _cursor.getString(_cursorIndexOfOrderId);
        final String _item_10;
        _item_10 = _cursor.getString(_cursorIndexOfFeedback);
        final String _item_11;
        _item_11 = _cursor.getString(_cursorIndexOfChecksum);
        _result.add(new PaymentLogEntry(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

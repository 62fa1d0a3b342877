/*
 * Stores and queries payment history rows in the payment_history_info table through Room, mapping
 * each row to a BillRecord. The constructor builds one upsert helper, which insert uses. Every
 * other method builds a pooled RoomSQLiteQuery, binds its arguments by 1-based position, runs it
 * through DBUtil.query and turns each cursor row into a BillRecord with the same ten-column
 * mapping. Dates cross the database boundary only through DateConverter: toLong when binding and
 * toDate when reading. Every method blocks its caller except getPaymentsByAccountAsync, which
 * hands its query to Room's coroutine support.
 */
package app.payment.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bottomnav.DateConverter;
import app.meter.payment.BillRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentHistoryDaoImpl implements PayHistoryDao {
    private final RoomDatabase __db;

    // Upsert helper for BillRecord. Its column list and bind indexes must stay in step, since bind
    // writes by position only.
    private final EntityInsertionAdapter<BillRecord> __insertionAdapterOfpayment_history_info;

    public PaymentHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfpayment_history_info = new EntityInsertionAdapter<BillRecord>(__db) {
            @Override
            public String createQuery() {
                // The id is bound from the record as a string, not produced by the database. OR
                // REPLACE makes a record whose id or other key value conflicts with a stored row
                // overwrite that row instead of failing.
                return "INSERT OR REPLACE INTO `payment_history_info`(`id`,`AMOUNT`,`BLART`,`CENTRE`,`CODE`,`RECEIPT`,`ZDATE`,`STATUS`,`MESSAGE`,`ACCOUNTNO`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final BillRecord value) {
                // Slots follow the column list: id 1, AMOUNT 2, BLART 3, CENTRE 4, CODE 5, RECEIPT
                // 6, ZDATE 7, STATUS 8, MESSAGE 9, ACCOUNTNO 10. Each absent string becomes SQL
                // NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAmount());
                }
                if (value.getBlart() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBlart());
                }
                if (value.getCentre() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCentre());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCode());
                }
                if (value.getReceipt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReceipt());
                }
                final Long _tmp;
                // The converted Long is tested before binding, because passing a null Long to
                // bindLong would throw on unboxing. A null conversion result is stored as NULL
                // instead.
                _tmp = DateConverter.toLong(value.getZdate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStatus());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMessage());
                }
                if (value.getAccountNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getAccountNo());
                }
            }
        };
    }

    // Writes one record and returns the row id reported for it.
    @Override
    public long insert(final BillRecord meterInfoModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id is held in a local until setTransactionSuccessful has run, so the method
            // returns only after the transaction is marked successful. endTransaction in finally
            // then commits the write, or rolls it back if an exception came first.
            final long _result = __insertionAdapterOfpayment_history_info.insertAndReturnId(meterInfoModel);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<BillRecord> getPaymentsBetween(final Date stDate, final Date enDate,
            final String acc_no) {
        // BETWEEN includes both ends, so a row whose ZDATE equals either converted bound matches.
        // When the start converts to a larger value than the end, no row can match.
        final String _sql = "SELECT * FROM `payment_history_info` where ZDATE BETWEEN ? AND ? AND ACCOUNTNO =?";
        // The count given to acquire must equal the number of placeholders, three here. They are
        // filled in order: start date 1, end date 2, account 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final Long _tmp;
        _tmp = DateConverter.toLong(stDate);
        // A date that DateConverter maps to null binds NULL. Any comparison with NULL is never
        // true, so the query then returns an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        // _argIndex is reassigned to a literal rather than incremented, so each binding's position
        // can be read directly and must be kept in step with the SQL.
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = DateConverter.toLong(enDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        // A null account binds NULL, and ACCOUNTNO = NULL never matches. A null argument therefore
        // yields an empty list rather than the rows that have no account.
        if (acc_no == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acc_no);
        }
        // Room's guard against running this blocking query inside a suspending transaction. It
        // runs after binding and before the query executes.
        __db.assertNotSuspendingTransaction();
        // The cursor and the pooled statement are both freed in the finally below, whether or not
        // reading the rows succeeds.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are resolved by column name once per query, so the mapping does not depend
            // on table column order. A missing column throws here rather than misreading data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
            final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
            final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
            // Presized to the row count. When no row matches, the result is an empty list, never
            // null.
            final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillRecord _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final String amount;
                amount = _cursor.getString(_cursorIndexOfAMOUNT);
                final String blart;
                blart = _cursor.getString(_cursorIndexOfBLART);
                final String centre;
                centre = _cursor.getString(_cursorIndexOfCENTRE);
                final String code;
                code = _cursor.getString(_cursorIndexOfCODE);
                final String receipt;
                receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                final Date zdate;
                final Long _tmp_2;
                // ZDATE is tested for NULL first, because getLong returns a primitive and cannot
                // report a missing value. A stored NULL is passed on as a null Long.
                if (_cursor.isNull(_cursorIndexOfZDATE)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfZDATE);
                }
                // DateConverter.toDate receives that Long, or null for a stored NULL. Its result
                // becomes the record's date.
                zdate = DateConverter.toDate(_tmp_2);
                final String status;
                status = _cursor.getString(_cursorIndexOfSTATUS);
                final String message;
                message = _cursor.getString(_cursorIndexOfMESSAGE);
                final String accNumber;
                accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                // Constructor arguments follow the insert column order: id, amount, BLART, CENTRE,
                // CODE, RECEIPT, date, status, message, account.
                _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BillRecord> getPaymentsOn(final Date date) {
        // Exact equality on the converted value: a row matches only when its stored ZDATE equals
        // DateConverter.toLong(date), so Dates that convert to different values never match each
        // other.
        final String _sql = "SELECT * FROM `payment_history_info` where ZDATE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final Long _tmp;
        _tmp = DateConverter.toLong(date);
        // A null conversion binds NULL, which matches no row.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
            final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
            final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
            // Same ten-column read as getPaymentsBetween. Only the filter differs.
            final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillRecord _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final String amount;
                amount = _cursor.getString(_cursorIndexOfAMOUNT);
                final String blart;
                blart = _cursor.getString(_cursorIndexOfBLART);
                final String centre;
                centre = _cursor.getString(_cursorIndexOfCENTRE);
                final String code;
                code = _cursor.getString(_cursorIndexOfCODE);
                final String receipt;
                receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                final Date zdate;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfZDATE)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfZDATE);
                }
                zdate = DateConverter.toDate(_tmp_1);
                final String status;
                status = _cursor.getString(_cursorIndexOfSTATUS);
                final String message;
                message = _cursor.getString(_cursorIndexOfMESSAGE);
                final String accNumber;
                accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BillRecord> getPaymentsByAccount(final String acc) {
        // Rows for one account, newest ZDATE first. SQLite orders NULL below every value, so
        // records without a date come last under descending order.
        final String _sql = "SELECT * FROM `payment_history_info` where ACCOUNTNO =? order by ZDATE desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null binds NULL, and ACCOUNTNO = NULL never matches, so null gives an empty list.
        if (acc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acc);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
            final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
            final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
            final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
            // Each row becomes a new BillRecord appended in cursor order, which here is the
            // descending date order from the query.
            while (_cursor.moveToNext()) {
                final BillRecord _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final String amount;
                amount = _cursor.getString(_cursorIndexOfAMOUNT);
                final String blart;
                blart = _cursor.getString(_cursorIndexOfBLART);
                final String centre;
                centre = _cursor.getString(_cursorIndexOfCENTRE);
                final String code;
                code = _cursor.getString(_cursorIndexOfCODE);
                final String receipt;
                receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                final Date zdate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfZDATE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfZDATE);
                }
                zdate = DateConverter.toDate(_tmp);
                final String status;
                status = _cursor.getString(_cursorIndexOfSTATUS);
                final String message;
                message = _cursor.getString(_cursorIndexOfMESSAGE);
                final String accNumber;
                accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The Object return and the Continuation parameter are the Java form of a Kotlin suspend
    // function: the list reaches the caller through p1.
    @Override
    public Object getPaymentsByAccountAsync(final String acc,
            final Continuation<? super List<BillRecord>> p1) {
        // Same account filter as getPaymentsByAccount, but without ORDER BY, so rows come back in
        // whatever order SQLite yields.
        final String _sql = "SELECT * FROM payment_history_info where ACCOUNTNO =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (acc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acc);
        }
        // Binding happens on the calling thread before execute. CoroutinesRoom.execute then runs
        // the Callable for the suspending caller and resumes p1 with its result. The false
        // argument means the query is not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, new Callable<List<BillRecord>>() {
            @Override
            public List<BillRecord> call() throws Exception {
                // Unlike the blocking methods, this path makes no assertNotSuspendingTransaction
                // call. The statement bound above is captured by the Callable and released in its
                // finally, after the query has run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
                    final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
                    final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
                    final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
                    final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
                    final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
                    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
                    final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
                    final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BillRecord _item;
                        final String id;
                        id = _cursor.getString(_cursorIndexOfId);
                        final String amount;
                        amount = _cursor.getString(_cursorIndexOfAMOUNT);
                        final String blart;
                        blart = _cursor.getString(_cursorIndexOfBLART);
                        final String centre;
                        centre = _cursor.getString(_cursorIndexOfCENTRE);
                        final String code;
                        code = _cursor.getString(_cursorIndexOfCODE);
                        final String receipt;
                        receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                        final Date zdate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfZDATE)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfZDATE);
                        }
                        zdate = DateConverter.toDate(_tmp);
                        final String status;
                        status = _cursor.getString(_cursorIndexOfSTATUS);
                        final String message;
                        message = _cursor.getString(_cursorIndexOfMESSAGE);
                        final String accNumber;
                        accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                        _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                        _result.add(_item);
                    }
                    // This list becomes the Callable's result, which execute delivers through p1.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p1);
    }

    @Override
    public List<BillRecord> getPaymentsByCodes(final String cheque, final String bank,
            final String slp, final String ipay, final String vee, final String ecs,
            final String adjust1, final String adjust2, final String adjust3, final String cash,
            final String acc) {
        // Ten CODE comparisons followed by an account comparison. They are filled from the
        // arguments in order: cheque 1, bank 2, slp 3, ipay 4, vee 5, ecs 6, adjust1 7, adjust2 8,
        // adjust3 9, cash 10, acc 11.
        final String _sql = "SELECT * FROM `payment_history_info` where CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? AND ACCOUNTNO = ?";
        // 11 must equal the placeholder count. Adding or removing a code argument means changing
        // the SQL, this count and every index below together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
        int _argIndex = 1;
        // A null code binds NULL, and CODE = NULL is never true. Passing null for a code therefore
        // leaves that comparison unable to match any row.
        if (cheque == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cheque);
        }
        _argIndex = 2;
        if (bank == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bank);
        }
        _argIndex = 3;
        if (slp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slp);
        }
        _argIndex = 4;
        if (ipay == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ipay);
        }
        _argIndex = 5;
        if (vee == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vee);
        }
        _argIndex = 6;
        if (ecs == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ecs);
        }
        _argIndex = 7;
        if (adjust1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust1);
        }
        _argIndex = 8;
        if (adjust2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust2);
        }
        _argIndex = 9;
        if (adjust3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust3);
        }
        _argIndex = 10;
        if (cash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cash);
        }
        _argIndex = 11;
        // The account takes the final slot, 11, after all ten codes.
        if (acc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acc);
        }
        // Checked after all eleven bindings and before the blocking query runs.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // From here the read is the shared ten-column mapping: names resolved once, ZDATE
            // null-checked, one BillRecord per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
            final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
            final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
            final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillRecord _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final String amount;
                amount = _cursor.getString(_cursorIndexOfAMOUNT);
                final String blart;
                blart = _cursor.getString(_cursorIndexOfBLART);
                final String centre;
                centre = _cursor.getString(_cursorIndexOfCENTRE);
                final String code;
                code = _cursor.getString(_cursorIndexOfCODE);
                final String receipt;
                receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                final Date zdate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfZDATE)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfZDATE);
                }
                zdate = DateConverter.toDate(_tmp);
                final String status;
                status = _cursor.getString(_cursorIndexOfSTATUS);
                final String message;
                message = _cursor.getString(_cursorIndexOfMESSAGE);
                final String accNumber;
                accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BillRecord> getPaymentsByCodesBetween(final String cheque, final String bank,
            final String slp, final String ipay, final String vee, final String ecs,
            final String adjust1, final String adjust2, final String adjust3, final String cash,
            final String acc, final Date stDate, final Date enDate) {
        // Two date placeholders come first, then the ten codes, then the account: stDate 1, enDate
        // 2, cheque 3 through cash 12, acc 13. Because the dates take slots 1 and 2, each code's
        // index is two higher than in getPaymentsByCodes.
        final String _sql = "SELECT * FROM `payment_history_info` where ZDATE BETWEEN ? AND ? AND CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? OR CODE = ? AND ACCOUNTNO = ?";
        // 13 = 2 dates + 10 codes + 1 account. This count must stay equal to the number of
        // placeholders in the SQL above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        int _argIndex = 1;
        final Long _tmp;
        // Both bounds go through DateConverter.toLong, as the stored ZDATE did at insert, so they
        // are compared in the same form.
        _tmp = DateConverter.toLong(stDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = DateConverter.toLong(enDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        // Code arguments start at slot 3, in the same cheque-to-cash order as getPaymentsByCodes.
        _argIndex = 3;
        if (cheque == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cheque);
        }
        _argIndex = 4;
        if (bank == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bank);
        }
        _argIndex = 5;
        if (slp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slp);
        }
        _argIndex = 6;
        if (ipay == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ipay);
        }
        _argIndex = 7;
        if (vee == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vee);
        }
        _argIndex = 8;
        if (ecs == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ecs);
        }
        _argIndex = 9;
        if (adjust1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust1);
        }
        _argIndex = 10;
        if (adjust2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust2);
        }
        _argIndex = 11;
        if (adjust3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, adjust3);
        }
        _argIndex = 12;
        if (cash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cash);
        }
        // The account is bound last, at slot 13.
        _argIndex = 13;
        if (acc == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, acc);
        }
        __db.assertNotSuspendingTransaction();
        // Same cursor handling as the other queries: the cursor and the statement are freed in
        // finally even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAMOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "AMOUNT");
            final int _cursorIndexOfBLART = CursorUtil.getColumnIndexOrThrow(_cursor, "BLART");
            final int _cursorIndexOfCENTRE = CursorUtil.getColumnIndexOrThrow(_cursor, "CENTRE");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfRECEIPT = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT");
            final int _cursorIndexOfZDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "ZDATE");
            final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
            final List<BillRecord> _result = new ArrayList<BillRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillRecord _item;
                final String id;
                id = _cursor.getString(_cursorIndexOfId);
                final String amount;
                amount = _cursor.getString(_cursorIndexOfAMOUNT);
                final String blart;
                blart = _cursor.getString(_cursorIndexOfBLART);
                final String centre;
                centre = _cursor.getString(_cursorIndexOfCENTRE);
                final String code;
                code = _cursor.getString(_cursorIndexOfCODE);
                final String receipt;
                receipt = _cursor.getString(_cursorIndexOfRECEIPT);
                final Date zdate;
                final Long _tmp_2;
                // The same NULL test as elsewhere keeps a missing date from being read through
                // getLong.
                if (_cursor.isNull(_cursorIndexOfZDATE)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfZDATE);
                }
                zdate = DateConverter.toDate(_tmp_2);
                final String status;
                status = _cursor.getString(_cursorIndexOfSTATUS);
                final String message;
                message = _cursor.getString(_cursorIndexOfMESSAGE);
                final String accNumber;
                accNumber = _cursor.getString(_cursorIndexOfACCOUNTNO);
                _item = new BillRecord(id,amount,blart,centre,code,receipt,zdate,status,message,accNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // release returns the query object to Room's pool, so _statement must not be touched
            // after this point.
            _statement.release();
        }
    }
}

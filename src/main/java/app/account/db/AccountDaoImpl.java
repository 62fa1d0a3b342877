/*
 * Stores, removes and reads account rows in the SQLite table my_accounts through one RoomDatabase.
 * Writes go through a reusable INSERT OR REPLACE adapter and a reusable DELETE statement, each
 * wrapped in its own transaction that commits only if the statement does not throw. Reads are
 * built the same way: bind the account number into a pooled RoomSQLiteQuery, run it with
 * DBUtil.query, copy the cursor into Strings or an AccountModel, then close the cursor and release
 * the query. The blocking methods first check that no suspending transaction is active. The two
 * full-row readers differ only in how they run: once as a coroutine, or again as LiveData whenever
 * my_accounts changes.
 */
package app.account.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.AccountModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AccountDaoImpl implements MyAccountDao {
    /**
     * Every method runs its queries and transactions on this database, and the adapter and DELETE
     * statement below are bound to it as well.
     */
    private final RoomDatabase db;

    /**
     * One insert statement reused by every insert call; the adapter supplies the SQL and the bind
     * step.
     */
    private final EntityInsertionAdapter<AccountModel> insertAccountAdapter;

    /**
     * One DELETE statement shared across deleteAccount calls. Each call must acquire it and
     * release it again so that later calls can reuse it.
     */
    private final SharedSQLiteStatement deleteAccountStatement;

    /**
     * Only builds the two reusable statement holders; no SQL runs here.
     */
    public AccountDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertAccountAdapter = new EntityInsertionAdapter<AccountModel>(__db) {
            @Override
            public String createQuery() {
                // The placeholders must stay in the same order as the indexes bound in bind: TARIFF
                // is 1 and MESSAGE is 16, for 16 in all. Because of INSERT OR REPLACE, a row that
                // hits a uniqueness conflict replaces the stored row instead of failing, so
                // inserting again also works as an update.
                return "INSERT OR REPLACE INTO `my_accounts`(`TARIFF`,`ACCOUNTNO`,`METERNO`,`ROUNDSUM_PAY`,`PAY_DUE_DATE`,`BILL_MONTH`,`WSDLSTATUS`,`FLAG`,`BILL_DATE`,`PAY_PPI_DATE`,`PPI_BILL_AMT`,`DPC_BILL_AMT`,`SD`,`SD_MESSAGE`,`STATUS`,`MESSAGE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each of the sixteen nullable String properties to the placeholder at the same
            // position, using NULL when the property is null. For example, an account with no
            // meter number gets NULL at index 3 and its tariff as text at index 1.
            @Override
            public void bind(final SupportSQLiteStatement statement, final AccountModel entity) {
                if (entity.getTariff() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTariff());
                }
                if (entity.getAccountNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAccountNo());
                }
                if (entity.getMeterNo() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMeterNo());
                }
                if (entity.getRoundSumPay() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRoundSumPay());
                }
                if (entity.getPayDueDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getPayDueDate());
                }
                if (entity.getBillMonth() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getBillMonth());
                }
                if (entity.getWsdlStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWsdlStatus());
                }
                if (entity.getFlag() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFlag());
                }
                if (entity.getBillDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getBillDate());
                }
                if (entity.getPayPpiDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPayPpiDate());
                }
                if (entity.getPpiBillAmt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPpiBillAmt());
                }
                if (entity.getDpcBillAmt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getDpcBillAmt());
                }
                if (entity.getSd() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSd());
                }
                if (entity.getSdMessage() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getSdMessage());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getStatus());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getMessage());
                }
            }
        };

        this.deleteAccountStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM my_accounts WHERE ACCOUNTNO = ?";
            }
        };
    }

    @Override
    public long insert(final AccountModel account) {
        // setTransactionSuccessful() is reached only when insertAndReturnId returns without throwing. endTransaction() sits in finally, so it also
        // runs after a failed insert.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // insertAndReturnId returns the rowid SQLite gives the written row. That value is
            // returned only after setTransactionSuccessful below has run.
            long _result = this.insertAccountAdapter.insertAndReturnId(account);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<String> getAccountNumbers() {
        // There are no placeholders, so the query is acquired with 0 arguments and nothing is
        // bound.
        final String _sql = "SELECT ACCOUNTNO FROM my_accounts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if this blocking query is called inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // The list is sized from the row count. An empty table gives an empty list, not null.
            // The SQL has no ORDER BY, so the row order is not fixed.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Index 0 is the only selected column. A row whose ACCOUNTNO is NULL adds a null
                // entry.
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to the pool. Both steps run
            // even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAccount(final String accountNo) {
        this.db.assertNotSuspendingTransaction();
        // The statement comes from deleteAccountStatement and goes back through release in finally. It
        // is returned even when executing it throws, so it must not be kept or used after this
        // method.
        final SupportSQLiteStatement _stmt = this.deleteAccountStatement.acquire();
        // With a null argument the WHERE becomes ACCOUNTNO = NULL, which SQL never treats as true,
        // so no row is deleted.
        if (accountNo == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, accountNo);
        }
        this.db.beginTransaction();
        try {
            // setTransactionSuccessful() is skipped if executeUpdateDelete throws, but endTransaction() below still runs.
            _stmt.executeUpdateDelete();
            // The affected-row count is ignored, so deleting an account number that is not stored
            // commits a transaction that changed nothing and raises no error.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The statement is released only after the transaction has ended.
            this.deleteAccountStatement.release(_stmt);
        }
    }

    @Override
    public String getPayDueDate(final String accountNo) {
        final String _sql = "SELECT PAY_DUE_DATE FROM my_accounts WHERE ACCOUNTNO = ?";
        // The 1 is the number of arguments, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountNo);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final String _result;
            // Only the first matching row is read. If several rows share the account number, the
            // SQL does not say which one comes first. A null result means either that no row
            // matched or that the stored PAY_DUE_DATE is NULL, and callers cannot tell which.
            if (_cursor.moveToFirst()) {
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

    /**
     * The binding happens once, here, and every later re-run reuses it. The returned LiveData
     * watches my_accounts and runs the callable again after any write to that table, including
     * unrelated accounts. After deleteAccount removes this account it emits null.
     */
    @Override
    public LiveData<AccountModel> getAccountLiveData(final String accountNo) {
        final String _sql = "SELECT * FROM my_accounts WHERE ACCOUNTNO = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountNo);
        }
        // The table-name array decides which writes trigger a re-run. The false means the callable
        // does not run inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"my_accounts"}, false, new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                // A fresh cursor is opened and closed on each re-run.
                final Cursor _cursor = DBUtil.query(AccountDaoImpl.this.db, _statement, false);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // If any of the sixteen names is missing from the table, getColumnIndexOrThrow
                    // throws before any row is read.
                    final int _cursorIndexOfTARIFF = CursorUtil.getColumnIndexOrThrow(_cursor, "TARIFF");
                    final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
                    final int _cursorIndexOfMETERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "METERNO");
                    final int _cursorIndexOfROUNDSUMPAY = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUNDSUM_PAY");
                    final int _cursorIndexOfPAYDUEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_DUE_DATE");
                    final int _cursorIndexOfBILLMONTH = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_MONTH");
                    final int _cursorIndexOfWSDLSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WSDLSTATUS");
                    final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
                    final int _cursorIndexOfBILLDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_DATE");
                    final int _cursorIndexOfPAYPPIDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_PPI_DATE");
                    final int _cursorIndexOfPPIBILLAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "PPI_BILL_AMT");
                    final int _cursorIndexOfDPCBILLAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "DPC_BILL_AMT");
                    final int _cursorIndexOfSD = CursorUtil.getColumnIndexOrThrow(_cursor, "SD");
                    final int _cursorIndexOfSDMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "SD_MESSAGE");
                    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
                    final AccountModel _result;
                    // Only the first row is mapped. No match gives null, which the LiveData passes
                    // on as its value.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTARIFF;
                        _tmpTARIFF = _cursor.getString(_cursorIndexOfTARIFF);
                        final String _tmpACCONO;
                        _tmpACCONO = _cursor.getString(_cursorIndexOfACCOUNTNO);
                        final String _tmpMETNO;
                        _tmpMETNO = _cursor.getString(_cursorIndexOfMETERNO);
                        final String _tmpROUNDSMPAY;
                        _tmpROUNDSMPAY = _cursor.getString(_cursorIndexOfROUNDSUMPAY);
                        final String _tmpPAYDUEDT;
                        _tmpPAYDUEDT = _cursor.getString(_cursorIndexOfPAYDUEDATE);
                        final String _tmpBILLMN;
                        _tmpBILLMN = _cursor.getString(_cursorIndexOfBILLMONTH);
                        final String _tmpWSDLSTAT;
                        _tmpWSDLSTAT = _cursor.getString(_cursorIndexOfWSDLSTATUS);
                        final String _tmpFLG;
                        _tmpFLG = _cursor.getString(_cursorIndexOfFLAG);
                        final String _tmpBILLDATE;
                        _tmpBILLDATE = _cursor.getString(_cursorIndexOfBILLDATE);
                        final String _tmpPAYPPIDT;
                        _tmpPAYPPIDT = _cursor.getString(_cursorIndexOfPAYPPIDATE);
                        final String _tmpPPIBILLAMT;
                        _tmpPPIBILLAMT = _cursor.getString(_cursorIndexOfPPIBILLAMT);
                        final String _tmpDPCBLAM;
                        _tmpDPCBLAM = _cursor.getString(_cursorIndexOfDPCBILLAMT);
                        final String _tmpSD;
                        _tmpSD = _cursor.getString(_cursorIndexOfSD);
                        final String _tmpSDMSG;
                        _tmpSDMSG = _cursor.getString(_cursorIndexOfSDMESSAGE);
                        final String _tmpSTATUS;
                        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
                        final String _tmpMESSAGE;
                        _tmpMESSAGE = _cursor.getString(_cursorIndexOfMESSAGE);
                        // The sixteen values are passed to AccountModel in the same order as the
                        // table columns, from TARIFF to MESSAGE. A NULL column becomes a null
                        // argument.
                        _result = new AccountModel(_tmpTARIFF,_tmpACCONO,_tmpMETNO,_tmpROUNDSMPAY,_tmpPAYDUEDT,_tmpBILLMN,_tmpWSDLSTAT,_tmpFLG,_tmpBILLDATE,_tmpPAYPPIDT,_tmpPPIBILLAMT,_tmpDPCBLAM,_tmpSD,_tmpSDMSG,_tmpSTATUS,_tmpMESSAGE);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every re-run, so it is only released when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspend-style read. CoroutinesRoom.execute runs the callable with false for inTransaction
     * and delivers the AccountModel, or null, through the continuation. The returned Object
     * follows the Kotlin convention for suspend calls from Java: it is either the result itself or
     * the marker that the call has suspended.
     */
    @Override
    public Object getAccount(final String accountNo,
            final Continuation<? super AccountModel> continuation) {
        final String _sql = "SELECT * FROM my_accounts WHERE ACCOUNTNO = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (accountNo == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountNo);
        }
        return CoroutinesRoom.execute(this.db, false, new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                // There is no assertNotSuspendingTransaction here because this path is the one
                // meant for coroutines.
                final Cursor _cursor = DBUtil.query(AccountDaoImpl.this.db, _statement, false);
                try {
                    final int _cursorIndexOfTARIFF = CursorUtil.getColumnIndexOrThrow(_cursor, "TARIFF");
                    final int _cursorIndexOfACCOUNTNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNTNO");
                    final int _cursorIndexOfMETERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "METERNO");
                    final int _cursorIndexOfROUNDSUMPAY = CursorUtil.getColumnIndexOrThrow(_cursor, "ROUNDSUM_PAY");
                    final int _cursorIndexOfPAYDUEDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_DUE_DATE");
                    final int _cursorIndexOfBILLMONTH = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_MONTH");
                    final int _cursorIndexOfWSDLSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "WSDLSTATUS");
                    final int _cursorIndexOfFLAG = CursorUtil.getColumnIndexOrThrow(_cursor, "FLAG");
                    final int _cursorIndexOfBILLDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "BILL_DATE");
                    final int _cursorIndexOfPAYPPIDATE = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_PPI_DATE");
                    final int _cursorIndexOfPPIBILLAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "PPI_BILL_AMT");
                    final int _cursorIndexOfDPCBILLAMT = CursorUtil.getColumnIndexOrThrow(_cursor, "DPC_BILL_AMT");
                    final int _cursorIndexOfSD = CursorUtil.getColumnIndexOrThrow(_cursor, "SD");
                    final int _cursorIndexOfSDMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "SD_MESSAGE");
                    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
                    final AccountModel _result;
                    // As in the LiveData reader, only the first matching row is mapped, and null
                    // means no row matched.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTARIFF;
                        _tmpTARIFF = _cursor.getString(_cursorIndexOfTARIFF);
                        final String _tmpACCONO;
                        _tmpACCONO = _cursor.getString(_cursorIndexOfACCOUNTNO);
                        final String _tmpMETNO;
                        _tmpMETNO = _cursor.getString(_cursorIndexOfMETERNO);
                        final String _tmpROUNDSMPAY;
                        _tmpROUNDSMPAY = _cursor.getString(_cursorIndexOfROUNDSUMPAY);
                        final String _tmpPAYDUEDT;
                        _tmpPAYDUEDT = _cursor.getString(_cursorIndexOfPAYDUEDATE);
                        final String _tmpBILLMN;
                        _tmpBILLMN = _cursor.getString(_cursorIndexOfBILLMONTH);
                        final String _tmpWSDLSTAT;
                        _tmpWSDLSTAT = _cursor.getString(_cursorIndexOfWSDLSTATUS);
                        final String _tmpFLG;
                        _tmpFLG = _cursor.getString(_cursorIndexOfFLAG);
                        final String _tmpBILLDATE;
                        _tmpBILLDATE = _cursor.getString(_cursorIndexOfBILLDATE);
                        final String _tmpPAYPPIDT;
                        _tmpPAYPPIDT = _cursor.getString(_cursorIndexOfPAYPPIDATE);
                        final String _tmpPPIBILLAMT;
                        _tmpPPIBILLAMT = _cursor.getString(_cursorIndexOfPPIBILLAMT);
                        final String _tmpDPCBLAM;
                        _tmpDPCBLAM = _cursor.getString(_cursorIndexOfDPCBILLAMT);
                        final String _tmpSD;
                        _tmpSD = _cursor.getString(_cursorIndexOfSD);
                        final String _tmpSDMSG;
                        _tmpSDMSG = _cursor.getString(_cursorIndexOfSDMESSAGE);
                        final String _tmpSTATUS;
                        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
                        final String _tmpMESSAGE;
                        _tmpMESSAGE = _cursor.getString(_cursorIndexOfMESSAGE);
                        _result = new AccountModel(_tmpTARIFF,_tmpACCONO,_tmpMETNO,_tmpROUNDSMPAY,_tmpPAYDUEDT,_tmpBILLMN,_tmpWSDLSTAT,_tmpFLG,_tmpBILLDATE,_tmpPAYPPIDT,_tmpPPIBILLAMT,_tmpDPCBLAM,_tmpSD,_tmpSDMSG,_tmpSTATUS,_tmpMESSAGE);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This callable runs once, so the query is returned to the pool as soon as it
                    // finishes. The LiveData reader instead keeps its query for repeated runs.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Works like getAccountNumbers but reads METERNO. An empty table gives an empty list, and NULL
     * meter numbers become null entries.
     */
    @Override
    public List<String> getMeterNumbers() {
        final String _sql = "SELECT METERNO FROM my_accounts";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Sized from the row count. The SQL has no ORDER BY, so entries may not line up by
            // position with getAccountNumbers.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

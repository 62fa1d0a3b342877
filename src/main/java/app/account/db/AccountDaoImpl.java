package app.account.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import e.e0.b_2;
import e.e0.f0;
import e.e0.j0;
import e.e0.l_2;
import e.e0.m0;
import e.h0.a.h_2;

import app.meter.AccountModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the my_accounts table. Every column is bound and read as a string, and ACCOUNTNO
 * is the column every single-row lookup and the delete filter on.
 */
@SuppressWarnings("unchecked")
public final class AccountDaoImpl implements MyAccountDao {
    private final f0 db;

    private final l_2<AccountModel> insertAccountAdapter;

    private final m0 deleteAccountStatement;

    public AccountDaoImpl(final f0 __db) {
        this.db = __db;
        this.insertAccountAdapter = new l_2<AccountModel>(__db) {
            @Override
            public String d() {
                // The placeholders must stay in the same order as the indexes bound in g: TARIFF
                // is 1 and MESSAGE is 16, for 16 in all. Because of INSERT OR REPLACE, a row that
                // hits a uniqueness conflict replaces the stored row instead of failing, so
                // inserting again also works as an update.
                return "INSERT OR REPLACE INTO `my_accounts`(`TARIFF`,`ACCOUNTNO`,`METERNO`,`ROUNDSUM_PAY`,`PAY_DUE_DATE`,`BILL_MONTH`,`WSDLSTATUS`,`FLAG`,`BILL_DATE`,`PAY_PPI_DATE`,`PPI_BILL_AMT`,`DPC_BILL_AMT`,`SD`,`SD_MESSAGE`,`STATUS`,`MESSAGE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final h_2 statement, final AccountModel entity) {
                if (entity.getTariff() == null) {
                    statement.I2(1);
                } else {
                    statement.T1(1, entity.getTariff());
                }
                if (entity.getAccountNo() == null) {
                    statement.I2(2);
                } else {
                    statement.T1(2, entity.getAccountNo());
                }
                if (entity.getMeterNo() == null) {
                    statement.I2(3);
                } else {
                    statement.T1(3, entity.getMeterNo());
                }
                if (entity.getRoundSumPay() == null) {
                    statement.I2(4);
                } else {
                    statement.T1(4, entity.getRoundSumPay());
                }
                if (entity.getPayDueDate() == null) {
                    statement.I2(5);
                } else {
                    statement.T1(5, entity.getPayDueDate());
                }
                if (entity.getBillMonth() == null) {
                    statement.I2(6);
                } else {
                    statement.T1(6, entity.getBillMonth());
                }
                if (entity.getWsdlStatus() == null) {
                    statement.I2(7);
                } else {
                    statement.T1(7, entity.getWsdlStatus());
                }
                if (entity.getFlag() == null) {
                    statement.I2(8);
                } else {
                    statement.T1(8, entity.getFlag());
                }
                if (entity.getBillDate() == null) {
                    statement.I2(9);
                } else {
                    statement.T1(9, entity.getBillDate());
                }
                if (entity.getPayPpiDate() == null) {
                    statement.I2(10);
                } else {
                    statement.T1(10, entity.getPayPpiDate());
                }
                if (entity.getPpiBillAmt() == null) {
                    statement.I2(11);
                } else {
                    statement.T1(11, entity.getPpiBillAmt());
                }
                if (entity.getDpcBillAmt() == null) {
                    statement.I2(12);
                } else {
                    statement.T1(12, entity.getDpcBillAmt());
                }
                if (entity.getSd() == null) {
                    statement.I2(13);
                } else {
                    statement.T1(13, entity.getSd());
                }
                if (entity.getSdMessage() == null) {
                    statement.I2(14);
                } else {
                    statement.T1(14, entity.getSdMessage());
                }
                if (entity.getStatus() == null) {
                    statement.I2(15);
                } else {
                    statement.T1(15, entity.getStatus());
                }
                if (entity.getMessage() == null) {
                    statement.I2(16);
                } else {
                    statement.T1(16, entity.getMessage());
                }
            }
        };

        this.deleteAccountStatement = new m0(__db) {
            @Override
            public String d() {
                // In SQL, ACCOUNTNO = NULL is never true, so deleteAccount(null) binds null and
                // removes no row.
                return "DELETE FROM my_accounts WHERE ACCOUNTNO = ?";
            }
        };
    }

    @Override
    public long insert(final AccountModel account) {
        // z() is reached only when k returns without throwing. i() sits in finally, so it also
        // runs after a failed insert.
        this.db.b();
        this.db.c();
        try {
            long _result = this.insertAccountAdapter.k(account);
            this.db.z();
            return _result;
        } finally {
            this.db.i();
        }
    }

    @Override
    public List<String> getAccountNumbers() {
        // There is no ORDER BY, so the order of the list is whatever the database returns, and
        // callers must not depend on it.
        final String _sql = "SELECT ACCOUNTNO FROM my_accounts";
        final j0 _statement = j0.d(_sql, 0);
        this.db.b();
        Cursor _cursor = e.e0.x0.b_2.b(this.db, _statement, false);
        try {
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    @Override
    public void deleteAccount(final String accountNo) {
        this.db.b();
        // The statement comes from deleteAccountStatement and goes back through f in finally. It
        // is returned even when executing it throws, so it must not be kept or used after this
        // method.
        final h_2 _stmt = this.deleteAccountStatement.a();
        if (accountNo == null) {
            _stmt.I2(1);
        } else {
            _stmt.T1(1, accountNo);
        }
        this.db.c();
        try {
            // z() is skipped if S throws, but i() below still runs.
            _stmt.S();
            this.db.z();
        } finally {
            this.db.i();
            this.deleteAccountStatement.f(_stmt);
        }
    }

    @Override
    public String getPayDueDate(final String accountNo) {
        // A null accountNo is bound as NULL and matches no row, so the method returns null.
        final String _sql = "SELECT PAY_DUE_DATE FROM my_accounts WHERE ACCOUNTNO = ?";
        final j0 _statement = j0.d(_sql, 1);
        if (accountNo == null) {
            _statement.I2(1);
        } else {
            _statement.T1(1, accountNo);
        }
        this.db.b();
        Cursor _cursor = e.e0.x0.b_2.b(this.db, _statement, false);
        try {
            final String _result;
            // Only the first matching row is read. If no row matches, the result is null.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }

    @Override
    public LiveData<AccountModel> getAccountLiveData(final String accountNo) {
        final String _sql = "SELECT * FROM my_accounts WHERE ACCOUNTNO = ?";
        final j0 _statement = j0.d(_sql, 1);
        if (accountNo == null) {
            _statement.I2(1);
        } else {
            _statement.T1(1, accountNo);
        }
        // The same bound _statement is read on every run of this callable, so call only closes the
        // cursor. The statement is released in finalize, not in finally.
        return this.db.l().e(new String[]{"my_accounts"}, false, new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                final Cursor _cursor = e.e0.x0.b_2.b(AccountDaoImpl.this.db, _statement, false);
                try {
                    // Columns are located by name rather than by position, because SELECT *
                    // returns them in table order, and that order may not match the constructor
                    // arguments.
                    final int _cursorIndexOfTARIFF = e.e0.x0.a_2.c(_cursor, "TARIFF");
                    final int _cursorIndexOfACCOUNTNO = e.e0.x0.a_2.c(_cursor, "ACCOUNTNO");
                    final int _cursorIndexOfMETERNO = e.e0.x0.a_2.c(_cursor, "METERNO");
                    final int _cursorIndexOfROUNDSUMPAY = e.e0.x0.a_2.c(_cursor, "ROUNDSUM_PAY");
                    final int _cursorIndexOfPAYDUEDATE = e.e0.x0.a_2.c(_cursor, "PAY_DUE_DATE");
                    final int _cursorIndexOfBILLMONTH = e.e0.x0.a_2.c(_cursor, "BILL_MONTH");
                    final int _cursorIndexOfWSDLSTATUS = e.e0.x0.a_2.c(_cursor, "WSDLSTATUS");
                    final int _cursorIndexOfFLAG = e.e0.x0.a_2.c(_cursor, "FLAG");
                    final int _cursorIndexOfBILLDATE = e.e0.x0.a_2.c(_cursor, "BILL_DATE");
                    final int _cursorIndexOfPAYPPIDATE = e.e0.x0.a_2.c(_cursor, "PAY_PPI_DATE");
                    final int _cursorIndexOfPPIBILLAMT = e.e0.x0.a_2.c(_cursor, "PPI_BILL_AMT");
                    final int _cursorIndexOfDPCBILLAMT = e.e0.x0.a_2.c(_cursor, "DPC_BILL_AMT");
                    final int _cursorIndexOfSD = e.e0.x0.a_2.c(_cursor, "SD");
                    final int _cursorIndexOfSDMESSAGE = e.e0.x0.a_2.c(_cursor, "SD_MESSAGE");
                    final int _cursorIndexOfSTATUS = e.e0.x0.a_2.c(_cursor, "STATUS");
                    final int _cursorIndexOfMESSAGE = e.e0.x0.a_2.c(_cursor, "MESSAGE");
                    final AccountModel _result;
                    // At most one row becomes a model. If there is none, the value is null and
                    // callers must handle it.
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
                        // The constructor arguments run in the same order as the insert columns,
                        // from TARIFF through MESSAGE. Changing one order means changing the
                        // other.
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
                _statement.l();
            }
        });
    }

    /**
     * This is the one-shot form of getAccountLiveData. It returns null when no row matches
     * accountNo, and also when accountNo is null.
     */
    @Override
    public Object getAccount(final String accountNo,
            final p.w2.d_2<? super AccountModel> continuation) {
        final String _sql = "SELECT * FROM my_accounts WHERE ACCOUNTNO = ?";
        final j0 _statement = j0.d(_sql, 1);
        if (accountNo == null) {
            _statement.I2(1);
        } else {
            _statement.T1(1, accountNo);
        }
        return b_2.a(this.db, false, new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                final Cursor _cursor = e.e0.x0.b_2.b(AccountDaoImpl.this.db, _statement, false);
                try {
                    final int _cursorIndexOfTARIFF = e.e0.x0.a_2.c(_cursor, "TARIFF");
                    final int _cursorIndexOfACCOUNTNO = e.e0.x0.a_2.c(_cursor, "ACCOUNTNO");
                    final int _cursorIndexOfMETERNO = e.e0.x0.a_2.c(_cursor, "METERNO");
                    final int _cursorIndexOfROUNDSUMPAY = e.e0.x0.a_2.c(_cursor, "ROUNDSUM_PAY");
                    final int _cursorIndexOfPAYDUEDATE = e.e0.x0.a_2.c(_cursor, "PAY_DUE_DATE");
                    final int _cursorIndexOfBILLMONTH = e.e0.x0.a_2.c(_cursor, "BILL_MONTH");
                    final int _cursorIndexOfWSDLSTATUS = e.e0.x0.a_2.c(_cursor, "WSDLSTATUS");
                    final int _cursorIndexOfFLAG = e.e0.x0.a_2.c(_cursor, "FLAG");
                    final int _cursorIndexOfBILLDATE = e.e0.x0.a_2.c(_cursor, "BILL_DATE");
                    final int _cursorIndexOfPAYPPIDATE = e.e0.x0.a_2.c(_cursor, "PAY_PPI_DATE");
                    final int _cursorIndexOfPPIBILLAMT = e.e0.x0.a_2.c(_cursor, "PPI_BILL_AMT");
                    final int _cursorIndexOfDPCBILLAMT = e.e0.x0.a_2.c(_cursor, "DPC_BILL_AMT");
                    final int _cursorIndexOfSD = e.e0.x0.a_2.c(_cursor, "SD");
                    final int _cursorIndexOfSDMESSAGE = e.e0.x0.a_2.c(_cursor, "SD_MESSAGE");
                    final int _cursorIndexOfSTATUS = e.e0.x0.a_2.c(_cursor, "STATUS");
                    final int _cursorIndexOfMESSAGE = e.e0.x0.a_2.c(_cursor, "MESSAGE");
                    final AccountModel _result;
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
                    // Unlike the live variant, the statement is released right after the first
                    // read, so this callable cannot be run a second time.
                    _statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public List<String> getMeterNumbers() {
        // As with getAccountNumbers, there is no ORDER BY, so the order of meter numbers is not
        // defined, and an empty table gives an empty list.
        final String _sql = "SELECT METERNO FROM my_accounts";
        final j0 _statement = j0.d(_sql, 0);
        this.db.b();
        Cursor _cursor = e.e0.x0.b_2.b(this.db, _statement, false);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.l();
        }
    }
}

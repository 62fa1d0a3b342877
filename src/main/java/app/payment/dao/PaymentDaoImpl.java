/*
 * Saves, changes, deletes and reads rows of the SQLite table app_payment_info through Room,
 * mapping each row to an AppPaymentInfo built from one int key and twenty-two string columns. The
 * constructor builds one insertion adapter, one update adapter and four shared single-purpose
 * statements against the given database, and the public methods reuse these on every call. Each
 * write binds its values, runs in its own transaction and commits only if the statement returned
 * without throwing. The two finders bind a pooled query, copy the cursor into a list, then close
 * the cursor and release the query. Writers and readers must keep the same column order,
 * UNIQUE_SNO first and FEEDBACK last.
 */
package app.payment.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.entity.AppPaymentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppPaymentInfoDao over a single RoomDatabase. Beyond that database and the statement
 * objects built once in the constructor, it keeps no per-call state.
 */
public final class PaymentDaoImpl implements AppPaymentInfoDao {
    /**
     * Database that every method asserts against, opens transactions on and queries. The adapters
     * and shared statements are bound to it as well.
     */
    private final RoomDatabase __db;

    /**
     * Writes one whole entity with INSERT OR REPLACE. Only insertOrReplace uses it.
     */
    private final EntityInsertionAdapter<AppPaymentInfo> __insertionAdapterOfAppPaymentInfo;

    /**
     * Rewrites every column of the row whose UNIQUE_SNO equals the entity's key. Only update uses
     * it.
     */
    private final EntityDeletionOrUpdateAdapter<AppPaymentInfo> __updateAdapterOfAppPaymentInfo;

    /**
     * Compiled statement shared between calls. Each caller acquires it, binds account and
     * transaction id, runs it, and releases it in finally so the next call can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByAccount;

    /**
     * Shared statement that sets RECEIPT_NUMBER on the rows matching one TXNID. It is acquired and
     * released the same way as the delete statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateReceiptNo;

    /**
     * Shared statement that sets STATUS on the rows matching one TXNID.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    /**
     * Shared statement that sets FEEDBACK on the rows matching one TXNID.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFeedback;

    /**
     * Builds every statement object once, so later calls only bind values and run them.
     * createQuery supplies the SQL text each object prepares.
     */
    public PaymentDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppPaymentInfo = new EntityInsertionAdapter<AppPaymentInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a key of 0 into NULL. For example, uniqueSno 0 is stored as
                // NULL, so an integer primary key lets SQLite pick the next row id, while
                // uniqueSno 7 is written as 7. With OR REPLACE, 7 replaces any existing row that
                // clashes with it on a unique constraint.
                return "INSERT OR REPLACE INTO `app_payment_info`(`UNIQUE_SNO`,`ACCOUNT_NUMBER`,`TXNAMOUNT`,`TXNTYPE`,`PAYMENT_GATEWAY`,`RECEIPT_NUMBER`,`STATUS`,`TXNDATE`,`MERC_UNQ_REF`,`REFUNDAMT`,`PAYMENTMODE`,`MID`,`RESPCODE`,`RESPMSG`,`ORDERID`,`BANKTXNID`,`BANKNAME`,`TXNID`,`PAY_TYPE`,`CUSTOMER_ID`,`TXN_REFERENCE_NO`,`BANK_REF_NO`,`FEEDBACK`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppPaymentInfo value) {
                // Placeholder 1 always receives the raw int key, and the nullif in the SQL decides
                // whether it becomes NULL. Callers that want a fresh row pass 0.
                stmt.bindLong(1, value.getUniqueSno());
                // Each string column gets an explicit null check, so a null field is stored as SQL
                // NULL and never reaches bindString, which on Android does not accept null.
                // Placeholder numbers 2 to 23 follow the column list in createQuery exactly.
                if (value.getAccountNumber()  == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountNumber() );
                }
                if (value.getTxnamount()  == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTxnamount() );
                }
                if (value.getTxntype()  == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTxntype() );
                }
                if (value.getPaymentGateway()  == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPaymentGateway() );
                }
                if (value.getReceiptNumber()  == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReceiptNumber() );
                }
                if (value.getStatus()  == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStatus() );
                }
                if (value.getTxndate()  == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTxndate() );
                }
                if (value.getMercUnqRef()  == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMercUnqRef() );
                }
                if (value.getRefundamt()  == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRefundamt() );
                }
                if (value.getPaymentmode()  == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPaymentmode() );
                }
                if (value.getMid()  == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMid() );
                }
                if (value.getRespcode()  == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRespcode() );
                }
                if (value.getRespmsg()  == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRespmsg() );
                }
                if (value.getOrderid()  == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOrderid() );
                }
                if (value.getBanktxnid()  == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBanktxnid() );
                }
                if (value.getBankname()  == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBankname() );
                }
                if (value.getTxnid()  == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTxnid() );
                }
                if (value.getPayType()  == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPayType() );
                }
                if (value.getCustomer_id()  == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCustomer_id() );
                }
                // Column 21 is TXN_REFERENCE_NO but is filled from getTxn_reference_id. The
                // readers below use the same pairing, so a row survives a write and read
                // unchanged.
                if (value.getTxn_reference_id()  == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTxn_reference_id() );
                }
                if (value.getBank_ref_no()  == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBank_ref_no() );
                }
                // FEEDBACK takes the last index, 23, which must equal the number of placeholders
                // in the insert SQL. Adding a column means extending both the SQL and this
                // sequence.
                if (value.getFeedback()  == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getFeedback() );
                }
            }
        };
        // Update adapter. Unlike the insert, it never creates a row. If no row has the entity's
        // key, nothing changes and no error is raised.
        this.__updateAdapterOfAppPaymentInfo = new EntityDeletionOrUpdateAdapter<AppPaymentInfo>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation undoes only this statement and throws. The
                // enclosing transaction in update then ends without being marked successful.
                return "UPDATE OR ABORT `app_payment_info` SET `UNIQUE_SNO` = ?,`ACCOUNT_NUMBER` = ?,`TXNAMOUNT` = ?,`TXNTYPE` = ?,`PAYMENT_GATEWAY` = ?,`RECEIPT_NUMBER` = ?,`STATUS` = ?,`TXNDATE` = ?,`MERC_UNQ_REF` = ?,`REFUNDAMT` = ?,`PAYMENTMODE` = ?,`MID` = ?,`RESPCODE` = ?,`RESPMSG` = ?,`ORDERID` = ?,`BANKTXNID` = ?,`BANKNAME` = ?,`TXNID` = ?,`PAY_TYPE` = ?,`CUSTOMER_ID` = ?,`TXN_REFERENCE_NO` = ?,`BANK_REF_NO` = ?,`FEEDBACK` = ? WHERE `UNIQUE_SNO` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppPaymentInfo value) {
                // Placeholder 1 sets UNIQUE_SNO to the same value placeholder 24 matches, so the
                // key itself never moves. For example, uniqueSno 12 gives SET UNIQUE_SNO = 12 …
                // WHERE UNIQUE_SNO = 12.
                stmt.bindLong(1, value.getUniqueSno());
                // Columns 2 to 23 are bound exactly as in the insertion adapter. Both adapters
                // must change together if a column is added or reordered.
                if (value.getAccountNumber()  == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAccountNumber() );
                }
                if (value.getTxnamount()  == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTxnamount() );
                }
                if (value.getTxntype()  == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTxntype() );
                }
                if (value.getPaymentGateway()  == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPaymentGateway() );
                }
                if (value.getReceiptNumber()  == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReceiptNumber() );
                }
                if (value.getStatus()  == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStatus() );
                }
                if (value.getTxndate()  == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTxndate() );
                }
                if (value.getMercUnqRef()  == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMercUnqRef() );
                }
                if (value.getRefundamt()  == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRefundamt() );
                }
                if (value.getPaymentmode()  == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPaymentmode() );
                }
                if (value.getMid()  == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMid() );
                }
                if (value.getRespcode()  == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRespcode() );
                }
                if (value.getRespmsg()  == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRespmsg() );
                }
                if (value.getOrderid()  == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getOrderid() );
                }
                if (value.getBanktxnid()  == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBanktxnid() );
                }
                if (value.getBankname()  == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getBankname() );
                }
                if (value.getTxnid()  == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getTxnid() );
                }
                if (value.getPayType()  == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPayType() );
                }
                if (value.getCustomer_id()  == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getCustomer_id() );
                }
                if (value.getTxn_reference_id()  == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTxn_reference_id() );
                }
                if (value.getBank_ref_no()  == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBank_ref_no() );
                }
                if (value.getFeedback()  == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getFeedback() );
                }
                // The 24th placeholder is the WHERE key, bound from the same getter as placeholder
                // 1.
                stmt.bindLong(24, value.getUniqueSno());
            }
        };
        // Deletes only rows where both ACCOUNT_NUMBER and TXNID match. One matching column alone
        // is not enough.
        this.__preparedStmtOfDeleteByAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQL, "= NULL" is never true. A null accountNo or txnId therefore deletes
                // nothing rather than matching rows whose column is NULL.
                final String _query = "DELETE FROM app_payment_info WHERE ACCOUNT_NUMBER = ? AND TXNID =?";
                return _query;
            }
        };
        // TXNID is not the table key used by update. Every row sharing the given TXNID gets the
        // new receipt number, not just one.
        this.__preparedStmtOfUpdateReceiptNo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `app_payment_info` SET RECEIPT_NUMBER = ? WHERE TXNID =?";
                return _query;
            }
        };
        // Same shape as the receipt statement. Every row with the given TXNID receives the new
        // STATUS.
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `app_payment_info` SET STATUS = ? WHERE TXNID =?";
                return _query;
            }
        };
        // Same shape again, writing FEEDBACK on every row with the given TXNID.
        this.__preparedStmtOfUpdateFeedback = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `app_payment_info` SET  FEEDBACK= ? WHERE TXNID =?";
                return _query;
            }
        };
    }

    /**
     * Overwrites the stored row that has the entity's UNIQUE_SNO. Use insertOrReplace when the row
     * may not exist yet.
     */
    @Override
    public void update(final AppPaymentInfo appPaymentInfo) {
        // Room check that rejects this blocking call when it is made inside one of Room's
        // suspending transactions. It runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // The transaction wraps a single statement. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls the change back before the exception
        // propagates.
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but that count is discarded here. A
            // missing row cannot be told apart from a successful update.
            __updateAdapterOfAppPaymentInfo.handle(appPaymentInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts a new row, or replaces an existing one on key clash, using the nullif rule in the
     * insert SQL for a key of 0.
     */
    @Override
    public void insertOrReplace(final AppPaymentInfo appPaymentInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id that insert returns is discarded. Callers that passed 0 do not learn the
            // key SQLite assigned.
            __insertionAdapterOfAppPaymentInfo.insert(appPaymentInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the payment rows for one account and transaction id pair, under the null rule of the
     * delete SQL.
     */
    @Override
    public void deleteByAccountAndTxn(final String accountNo, final String txnId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. The release in finally must run on
        // every path, or that statement stays checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccount.acquire();
        // Argument 1 is the account and argument 2 the transaction id, matching the placeholder
        // order in the delete SQL.
        int _argIndex = 1;
        if (accountNo  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, accountNo );
        }
        _argIndex = 2;
        if (txnId  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, txnId );
        }
        // Values are bound before the transaction starts. The transaction covers only the
        // execution.
        __db.beginTransaction();
        try {
            // The count of deleted rows is ignored, so deleting a pair that does not exist
            // completes silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released after endTransaction, so it is not handed to another
            // caller while this transaction is still open.
            __preparedStmtOfDeleteByAccount.release(_stmt);
        }
    }

    /**
     * Sets RECEIPT_NUMBER on every row whose TXNID equals txnId. The arguments run value first,
     * then key, the reverse of deleteByAccountAndTxn.
     */
    @Override
    public void updateReceiptNo(final String receiptNo, final String txnId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiptNo.acquire();
        int _argIndex = 1;
        // A null receiptNo is a legal value and clears the column to NULL on the matching rows.
        // Only a null txnId makes the update match nothing.
        if (receiptNo  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, receiptNo );
        }
        _argIndex = 2;
        // A null txnId binds NULL into "TXNID = ?", which matches no row, so the call changes
        // nothing.
        if (txnId  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, txnId );
        }
        __db.beginTransaction();
        try {
            // The number of rows updated is discarded. An unknown txnId is not reported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateReceiptNo.release(_stmt);
        }
    }

    /**
     * Sets STATUS on every row with the given TXNID, following the same bind, transaction and
     * release order as updateReceiptNo.
     */
    @Override
    public void updateStatus(final String status, final String txnId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // A null status clears STATUS to NULL on the matching rows.
        if (status  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status );
        }
        _argIndex = 2;
        if (txnId  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, txnId );
        }
        __db.beginTransaction();
        try {
            // Zero matching rows is not an error here either.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    /**
     * Sets FEEDBACK on every row with the given TXNID, using the same steps as the other
     * single-column updates.
     */
    @Override
    public void updateFeedback(final String feedback, final String txnId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedback.acquire();
        int _argIndex = 1;
        // A null feedback stores NULL. A null txnId matches nothing.
        if (feedback  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, feedback );
        }
        _argIndex = 2;
        if (txnId  == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, txnId );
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

    /**
     * Returns all rows for one account, highest UNIQUE_SNO first.
     */
    @Override
    public List<AppPaymentInfo> findByAccountNo(final String accountNo) {
        // Descending order means that rows with keys 3, 7 and 5 come back as 7, 5, 3. A null
        // accountNo matches no row, so the result is empty.
        final String _sql = "SELECT * FROM `app_payment_info` where ACCOUNT_NUMBER = ? ORDER BY UNIQUE_SNO DESC";
        // Takes a pooled query object sized for one argument. It must be released in finally so
        // the pool gets it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (accountNo  == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountNo );
        }
        // The suspending-transaction check runs after binding and before the database is touched.
        __db.assertNotSuspendingTransaction();
        // Runs the query immediately on the calling thread and returns a cursor, which the finally
        // block below closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up once before the loop rather than per row. A missing
            // column throws at this point, before any row is read.
            final int _cursorIndexOfUniqueSno = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_SNO");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_NUMBER");
            final int _cursorIndexOfTxnamount = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNAMOUNT");
            final int _cursorIndexOfTxntype = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNTYPE");
            final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_GATEWAY");
            final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_NUMBER");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfTxndate = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNDATE");
            final int _cursorIndexOfMercUnqRef = CursorUtil.getColumnIndexOrThrow(_cursor, "MERC_UNQ_REF");
            final int _cursorIndexOfRefundamt = CursorUtil.getColumnIndexOrThrow(_cursor, "REFUNDAMT");
            final int _cursorIndexOfPaymentmode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENTMODE");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
            final int _cursorIndexOfRespcode = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPCODE");
            final int _cursorIndexOfRespmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPMSG");
            final int _cursorIndexOfOrderid = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
            final int _cursorIndexOfBanktxnid = CursorUtil.getColumnIndexOrThrow(_cursor, "BANKTXNID");
            final int _cursorIndexOfBankname = CursorUtil.getColumnIndexOrThrow(_cursor, "BANKNAME");
            final int _cursorIndexOfTxnid = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNID");
            final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_TYPE");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
            final int _cursorIndexOfTxnReferenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "TXN_REFERENCE_NO");
            final int _cursorIndexOfBankRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BANK_REF_NO");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACK");
            // The list is sized to the cursor's row count. No matches give an empty list, never
            // null.
            final List<AppPaymentInfo> _result = new ArrayList<AppPaymentInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppPaymentInfo _item;
                final int _tmpUniqueSno;
                // The key is read as an int, matching AppPaymentInfo's int field and the long
                // bound on write.
                _tmpUniqueSno = _cursor.getInt(_cursorIndexOfUniqueSno);
                final String _tmpAccountNumber;
                // getString returns null for a NULL column, so fields that were bound as NULL on
                // write come back as null.
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                final String _tmpTxnamount;
                _tmpTxnamount = _cursor.getString(_cursorIndexOfTxnamount);
                final String _tmpTxntype;
                _tmpTxntype = _cursor.getString(_cursorIndexOfTxntype);
                final String _tmpPaymentGateway;
                _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
                final String _tmpReceiptNumber;
                _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpTxndate;
                _tmpTxndate = _cursor.getString(_cursorIndexOfTxndate);
                final String _tmpMercUnqRef;
                _tmpMercUnqRef = _cursor.getString(_cursorIndexOfMercUnqRef);
                final String _tmpRefundamt;
                _tmpRefundamt = _cursor.getString(_cursorIndexOfRefundamt);
                final String _tmpPaymentmode;
                _tmpPaymentmode = _cursor.getString(_cursorIndexOfPaymentmode);
                final String _tmpMid;
                _tmpMid = _cursor.getString(_cursorIndexOfMid);
                final String _tmpRespcode;
                _tmpRespcode = _cursor.getString(_cursorIndexOfRespcode);
                final String _tmpRespmsg;
                _tmpRespmsg = _cursor.getString(_cursorIndexOfRespmsg);
                final String _tmpOrderid;
                _tmpOrderid = _cursor.getString(_cursorIndexOfOrderid);
                final String _tmpBanktxnid;
                _tmpBanktxnid = _cursor.getString(_cursorIndexOfBanktxnid);
                final String _tmpBankname;
                _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
                final String _tmpTxnid;
                _tmpTxnid = _cursor.getString(_cursorIndexOfTxnid);
                final String _tmpPayType;
                _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
                final String _tmpCustomer_id;
                _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
                final String _tmpTxn_reference_id;
                // TXN_REFERENCE_NO feeds the txn_reference_id field, the reverse of the pairing
                // used when binding.
                _tmpTxn_reference_id = _cursor.getString(_cursorIndexOfTxnReferenceNo);
                final String _tmpBank_ref_no;
                _tmpBank_ref_no = _cursor.getString(_cursorIndexOfBankRefNo);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                // Constructor arguments follow the same column order as the insert SQL. A change
                // to AppPaymentInfo's constructor must keep this order.
                _item = new AppPaymentInfo(_tmpUniqueSno,_tmpAccountNumber,_tmpTxnamount,_tmpTxntype,_tmpPaymentGateway,_tmpReceiptNumber,_tmpStatus,_tmpTxndate,_tmpMercUnqRef,_tmpRefundamt,_tmpPaymentmode,_tmpMid,_tmpRespcode,_tmpRespmsg,_tmpOrderid,_tmpBanktxnid,_tmpBankname,_tmpTxnid,_tmpPayType,_tmpCustomer_id,_tmpTxn_reference_id,_tmpBank_ref_no,_tmpFeedback);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on both the normal and the exception
            // path. The cursor is closed first because it was produced from the query.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row stored under one TXNID. TXNID is not the key used by update, so the list
     * can hold more than one row.
     */
    @Override
    public List<AppPaymentInfo> findByTxnId(final String txnid) {
        // With no ORDER BY, SQL does not fix the order of the returned rows. Callers needing a
        // stable order must sort the list themselves.
        final String _sql = "SELECT * FROM `app_payment_info` where TXNID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (txnid  == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, txnid );
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved once, exactly as in findByAccountNo. A missing column
            // throws before the loop starts.
            final int _cursorIndexOfUniqueSno = CursorUtil.getColumnIndexOrThrow(_cursor, "UNIQUE_SNO");
            final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ACCOUNT_NUMBER");
            final int _cursorIndexOfTxnamount = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNAMOUNT");
            final int _cursorIndexOfTxntype = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNTYPE");
            final int _cursorIndexOfPaymentGateway = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENT_GATEWAY");
            final int _cursorIndexOfReceiptNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "RECEIPT_NUMBER");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _cursorIndexOfTxndate = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNDATE");
            final int _cursorIndexOfMercUnqRef = CursorUtil.getColumnIndexOrThrow(_cursor, "MERC_UNQ_REF");
            final int _cursorIndexOfRefundamt = CursorUtil.getColumnIndexOrThrow(_cursor, "REFUNDAMT");
            final int _cursorIndexOfPaymentmode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAYMENTMODE");
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "MID");
            final int _cursorIndexOfRespcode = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPCODE");
            final int _cursorIndexOfRespmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "RESPMSG");
            final int _cursorIndexOfOrderid = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDERID");
            final int _cursorIndexOfBanktxnid = CursorUtil.getColumnIndexOrThrow(_cursor, "BANKTXNID");
            final int _cursorIndexOfBankname = CursorUtil.getColumnIndexOrThrow(_cursor, "BANKNAME");
            final int _cursorIndexOfTxnid = CursorUtil.getColumnIndexOrThrow(_cursor, "TXNID");
            final int _cursorIndexOfPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_TYPE");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CUSTOMER_ID");
            final int _cursorIndexOfTxnReferenceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "TXN_REFERENCE_NO");
            final int _cursorIndexOfBankRefNo = CursorUtil.getColumnIndexOrThrow(_cursor, "BANK_REF_NO");
            final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "FEEDBACK");
            // No matches give an empty list.
            final List<AppPaymentInfo> _result = new ArrayList<AppPaymentInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppPaymentInfo _item;
                final int _tmpUniqueSno;
                _tmpUniqueSno = _cursor.getInt(_cursorIndexOfUniqueSno);
                final String _tmpAccountNumber;
                _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                final String _tmpTxnamount;
                _tmpTxnamount = _cursor.getString(_cursorIndexOfTxnamount);
                final String _tmpTxntype;
                _tmpTxntype = _cursor.getString(_cursorIndexOfTxntype);
                final String _tmpPaymentGateway;
                _tmpPaymentGateway = _cursor.getString(_cursorIndexOfPaymentGateway);
                final String _tmpReceiptNumber;
                _tmpReceiptNumber = _cursor.getString(_cursorIndexOfReceiptNumber);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpTxndate;
                _tmpTxndate = _cursor.getString(_cursorIndexOfTxndate);
                final String _tmpMercUnqRef;
                _tmpMercUnqRef = _cursor.getString(_cursorIndexOfMercUnqRef);
                final String _tmpRefundamt;
                _tmpRefundamt = _cursor.getString(_cursorIndexOfRefundamt);
                final String _tmpPaymentmode;
                _tmpPaymentmode = _cursor.getString(_cursorIndexOfPaymentmode);
                final String _tmpMid;
                _tmpMid = _cursor.getString(_cursorIndexOfMid);
                final String _tmpRespcode;
                _tmpRespcode = _cursor.getString(_cursorIndexOfRespcode);
                final String _tmpRespmsg;
                _tmpRespmsg = _cursor.getString(_cursorIndexOfRespmsg);
                final String _tmpOrderid;
                _tmpOrderid = _cursor.getString(_cursorIndexOfOrderid);
                final String _tmpBanktxnid;
                _tmpBanktxnid = _cursor.getString(_cursorIndexOfBanktxnid);
                final String _tmpBankname;
                _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
                final String _tmpTxnid;
                _tmpTxnid = _cursor.getString(_cursorIndexOfTxnid);
                final String _tmpPayType;
                _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
                final String _tmpCustomer_id;
                _tmpCustomer_id = _cursor.getString(_cursorIndexOfCustomerId);
                final String _tmpTxn_reference_id;
                _tmpTxn_reference_id = _cursor.getString(_cursorIndexOfTxnReferenceNo);
                final String _tmpBank_ref_no;
                _tmpBank_ref_no = _cursor.getString(_cursorIndexOfBankRefNo);
                final String _tmpFeedback;
                _tmpFeedback = _cursor.getString(_cursorIndexOfFeedback);
                // Fields are assembled in the same order as findByAccountNo, with TXN_REFERENCE_NO
                // again mapped to txn_reference_id.
                _item = new AppPaymentInfo(_tmpUniqueSno,_tmpAccountNumber,_tmpTxnamount,_tmpTxntype,_tmpPaymentGateway,_tmpReceiptNumber,_tmpStatus,_tmpTxndate,_tmpMercUnqRef,_tmpRefundamt,_tmpPaymentmode,_tmpMid,_tmpRespcode,_tmpRespmsg,_tmpOrderid,_tmpBanktxnid,_tmpBankname,_tmpTxnid,_tmpPayType,_tmpCustomer_id,_tmpTxn_reference_id,_tmpBank_ref_no,_tmpFeedback);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}

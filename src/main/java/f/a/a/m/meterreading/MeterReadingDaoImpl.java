/*
 * Implements the meter-reading DAO on Room's runtime helpers, storing and reading BillEntry rows
 * of the meter_reading_info table. A single insertion adapter, built in the constructor against
 * the shared database, writes rows synchronously inside a transaction on the caller's thread. The
 * two read methods each build a pooled query and hand the cursor work to Room's coroutine
 * executor. They then resume the caller's continuation with a list of BillEntry objects, and
 * differ only in the WHERE clause. The ten column names appear in the INSERT, its binder and both
 * cursor mappings, and all four places must change together when the table does.
 */
package f.a.a.m.meterreading;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.BillEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every column is written with bindString and read with getString. No type converter is involved,
 * unlike the createdOn column of the complaint table.
 */
public final class MeterReadingDaoImpl implements MeterReadingDao {

    /**
     * The database that the adapter compiles against and that every query and transaction uses.
     */
    private final RoomDatabase database;

    /**
     * Compiled once and reused. Its bind method fills the ten placeholders in the order given in
     * createQuery.
     */
    private final EntityInsertionAdapter<BillEntry> insertionAdapter;

    public MeterReadingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BillEntry>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a unique-constraint clash into a delete followed by an insert.
                // Saving an entry with the same key as a stored one therefore overwrites it
                // instead of throwing.
                return "INSERT OR REPLACE INTO `meter_reading_info`(`id`,`ZDATE`,`SERIALNO`,`SY_ST_TEXT`,`CONSMPT`,`E_ZWSTNDAB`,`MASSBILL`,`MESSAGE`,`STATUS`,`ACCNO`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BillEntry billEntry) {
                // Each getter is null-checked because bindString rejects null. For example, an
                // entry whose MESSAGE is null stores NULL in placeholder 8 and reads back as null.
                if (billEntry.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, billEntry.getId());
                }
                if (billEntry.getZDATE() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, billEntry.getZDATE());
                }
                if (billEntry.getSERIALNO() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, billEntry.getSERIALNO());
                }
                if (billEntry.getSY_ST_TEXT() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, billEntry.getSY_ST_TEXT());
                }
                if (billEntry.getCONSMPT() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, billEntry.getCONSMPT());
                }
                if (billEntry.getE_ZWSTNDAB() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, billEntry.getE_ZWSTNDAB());
                }
                if (billEntry.getMASSBILL() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, billEntry.getMASSBILL());
                }
                if (billEntry.getMESSAGE() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, billEntry.getMESSAGE());
                }
                if (billEntry.getSTATUS() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, billEntry.getSTATUS());
                }
                if (billEntry.getACCNO() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, billEntry.getACCNO());
                }
            }
        };
    }

    @Override
    public long insert(final BillEntry meterInfoModel) {
        // A blocking write, so it is refused when called from inside a coroutine-driven Room
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // SQLite supplies the row id. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the write back.
            long k = this.insertionAdapter.insertAndReturnId(meterInfoModel);
            this.database.setTransactionSuccessful();
            return k;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object findByAccNo(final String acc_no, final Continuation<? super List<BillEntry>> continuation) {
        // There is no ORDER BY, so rows arrive in whatever order SQLite scans them. Callers that
        // need a sequence must sort the list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM meter_reading_info WHERE ACCNO = ?", 1);
        // A null account binds SQL NULL. Because ACCNO = NULL never matches, the call yields an
        // empty list.
        if (acc_no == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acc_no);
        }
        // The callable runs outside a transaction on Room's executor. The continuation receives
        // the mapped list when the query finishes.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<BillEntry>>() {
            @Override
            public List<BillEntry> call() throws Exception {
                // The cursor is not copied. It is read to the end and closed in the finally block,
                // where the pooled query is also returned.
                Cursor cursor = DBUtil.query(MeterReadingDaoImpl.this.database, query, false);
                try {
                    // Indexes are resolved by column name before iterating, so SELECT * may return
                    // columns in any order. A renamed column makes this throw.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int zdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZDATE");
                    int serialNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SERIALNO");
                    int syStTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SY_ST_TEXT");
                    int consmptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CONSMPT");
                    int eZwstndabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "E_ZWSTNDAB");
                    int massBillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MASSBILL");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MESSAGE");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                    int accNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCNO");
                    // Presized to the row count, so an empty result gives an empty list.
                    ArrayList<BillEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String zdate = cursor.getString(zdateIndex);
                        String serialNo = cursor.getString(serialNoIndex);
                        String syStText = cursor.getString(syStTextIndex);
                        String consmpt = cursor.getString(consmptIndex);
                        String eZwstndab = cursor.getString(eZwstndabIndex);
                        String massBill = cursor.getString(massBillIndex);
                        String message = cursor.getString(messageIndex);
                        String status = cursor.getString(statusIndex);
                        String accountNo = cursor.getString(accNoIndex);
                        // The constructor arguments follow the same order as the INSERT columns,
                        // from id first to ACCNO last.
                        BillEntry billEntry = new BillEntry(id, zdate, serialNo, syStText, consmpt, eZwstndab, massBill, message, status, accountNo);
                        arrayList.add(billEntry);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Returns the query to Room's pool, so it must not be used again afterwards.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<BillEntry>> continuation) {
        // Has zero argument slots because the statement has no placeholders. The pooled query is
        // released inside the callable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM meter_reading_info", 0);
        return CoroutinesRoom.execute(this.database, false, new Callable<List<BillEntry>>() {
            @Override
            public List<BillEntry> call() throws Exception {
                Cursor cursor = DBUtil.query(MeterReadingDaoImpl.this.database, query, false);
                try {
                    // Same mapping as in findByAccNo, so any column change must be copied here
                    // too.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int zdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ZDATE");
                    int serialNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SERIALNO");
                    int syStTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SY_ST_TEXT");
                    int consmptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CONSMPT");
                    int eZwstndabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "E_ZWSTNDAB");
                    int massBillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MASSBILL");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MESSAGE");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "STATUS");
                    int accNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ACCNO");
                    ArrayList<BillEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String zdate = cursor.getString(zdateIndex);
                        String serialNo = cursor.getString(serialNoIndex);
                        String syStText = cursor.getString(syStTextIndex);
                        String consmpt = cursor.getString(consmptIndex);
                        String eZwstndab = cursor.getString(eZwstndabIndex);
                        String massBill = cursor.getString(massBillIndex);
                        String message = cursor.getString(messageIndex);
                        String status = cursor.getString(statusIndex);
                        String accountNo = cursor.getString(accNoIndex);
                        BillEntry billEntry = new BillEntry(id, zdate, serialNo, syStText, consmpt, eZwstndab, massBill, message, status, accountNo);
                        arrayList.add(billEntry);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, inside finally, so the pooled query is
                    // recycled even when the mapping throws.
                    query.release();
                }
            }
        }, continuation);
    }
}

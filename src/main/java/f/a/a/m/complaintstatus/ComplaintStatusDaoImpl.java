/*
 * Implements the complaint-status DAO directly on Room's runtime helpers. The constructor builds
 * one insertion adapter and one shared delete statement against the same database, and the object
 * keeps both for its whole life. Writes run synchronously inside a database transaction on the
 * caller's thread. The account lookup binds its argument up front, hands the cursor work to Room's
 * coroutine executor, and resumes the caller's continuation with the mapped list. The column order
 * in the INSERT, in its binder and in the cursor mapping must match each other and the table's
 * columns.
 */
package f.a.a.m.complaintstatus;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.ComplaintItem;
import app.bottomnav.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ComplaintStatusDaoImpl implements ComplaintStatusDao2 {

    /**
     * Shared by every operation and by the two statement helpers, which compile their SQL against
     * it.
     */
    private final RoomDatabase database;

    /**
     * Compiles its INSERT once and reuses it. Its bind method fills the nine placeholders in the
     * order listed in createQuery.
     */
    private final EntityInsertionAdapter<ComplaintItem> insertionAdapter;

    /**
     * A reused delete statement, so each acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public ComplaintStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ComplaintItem>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a unique constraint of the table deletes the
                // old row instead of failing, so inserting the same complaint again overwrites it.
                return "INSERT OR REPLACE INTO `complaints_status_table`(`number`,`type`,`subType`,`compStatus`,`createdOn`,`modifiedOn`,`ca`,`feedbackFlag`,`statusMessage`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ComplaintItem complaintItem) {
                // Each field is checked for null because bindString does not accept null, so a
                // null getter value becomes SQL NULL. For example, an item whose type is null
                // stores NULL in the second column.
                if (complaintItem.getNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, complaintItem.getNumber());
                }
                if (complaintItem.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, complaintItem.getType());
                }
                if (complaintItem.getSubType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, complaintItem.getSubType());
                }
                if (complaintItem.getCompStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, complaintItem.getCompStatus());
                }
                // createdOn is stored as a Long through the date converter
                Long timestamp = DateConverter.toLong(complaintItem.getCreatedOn());
                // A null from the converter is stored as NULL, and the read side's isNull check
                // turns it back into a null timestamp.
                if (timestamp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, timestamp.longValue());
                }
                if (complaintItem.getModifiedOn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, complaintItem.getModifiedOn());
                }
                if (complaintItem.getCa() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, complaintItem.getCa());
                }
                if (complaintItem.getFeedbackFlag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, complaintItem.getFeedbackFlag());
                }
                if (complaintItem.getStatusMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, complaintItem.getStatusMessage());
                }
            }
        };
        // Room compiles this on first acquire and reuses it across deleteAll calls instead of
        // recompiling it each time.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM complaints_status_table";
            }
        };
    }

    @Override
    public long insert(final ComplaintItem model) {
        // Refuses this blocking call when it is made from inside a coroutine-driven Room
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted row. setTransactionSuccessful is reached
            // only if the insert did not throw, so a failure is rolled back by endTransaction.
            long k = this.insertionAdapter.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            return k;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released in the finally block, so the shared
        // statement is handed back even when the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    @Override
    public Object findByAccNo(final String acc_no, final Continuation<? super List<ComplaintItem>> continuation) {
        // Taken from Room's pool with one argument slot. The callable's finally block returns it
        // to the pool, so it must not be touched after the query runs.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM complaints_status_table where ca=? ORDER BY createdOn DESC", 1);
        // A null account binds SQL NULL. Because ca = NULL is never true in SQL, the result is an
        // empty list.
        if (acc_no == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, acc_no);
        }
        // Passing false runs the callable outside a transaction. Room executes it on its query
        // executor and resumes the continuation with the returned list.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<ComplaintItem>>() {
            @Override
            public List<ComplaintItem> call() throws Exception {
                // The cursor is not copied, so it is read in full and closed before the callable
                // returns.
                Cursor cursor = DBUtil.query(ComplaintStatusDaoImpl.this.database, query, false);
                try {
                    // Column positions are looked up by name once, before the loop, so the column
                    // order of SELECT * does not matter. A missing column throws.
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int subTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subType");
                    int compStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "compStatus");
                    int createdOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdOn");
                    int modifiedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedOn");
                    int caIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ca");
                    int feedbackFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackFlag");
                    int statusMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statusMessage");
                    // Sized from the row count. Zero rows give an empty list, not null.
                    ArrayList<ComplaintItem> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String number = cursor.getString(numberIndex);
                        String type = cursor.getString(typeIndex);
                        String subType = cursor.getString(subTypeIndex);
                        String compStatus = cursor.getString(compStatusIndex);
                        // Android's getLong returns 0 for a NULL column, so isNull is checked
                        // first to keep a missing createdOn as null rather than a zero timestamp.
                        Long createdOnTimestamp = cursor.isNull(createdOnIndex) ? null : Long.valueOf(cursor.getLong(createdOnIndex));
                        ComplaintItem complaintItem = new ComplaintItem(number, type, subType, compStatus, DateConverter.toDate(createdOnTimestamp), cursor.getString(modifiedOnIndex), cursor.getString(caIndex), cursor.getString(feedbackFlagIndex), cursor.getString(statusMessageIndex));
                        arrayList.add(complaintItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}

/*
 * Implements ValidateMeterDao over a RoomDatabase. The constructor builds one insertion adapter
 * and one shared delete statement, and the write methods reuse them for the object's whole life.
 * insert and delete each run in their own transaction, which commits only if the statement returns
 * normally. queryByCa reads a cursor and maps each row to a ValidateMeterModel by column name.
 * Every method first asserts that it is not inside a suspending transaction.
 */
package app.meter.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.ValidateMeterModel;

import java.util.ArrayList;
import java.util.List;

public final class ValidateMeterDaoImpl implements ValidateMeterDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ValidateMeterModel> __insertionAdapter;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public ValidateMeterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds the eight properties to the eight placeholders in the column order of the INSERT
        // text, so the two lists must stay in step. A row that conflicts with an existing key
        // replaces that row instead of adding another.
        this.__insertionAdapter = new EntityInsertionAdapter<ValidateMeterModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `meter_reading_info2` (`id`,`METERS`,`SMRD`,`PREVIOUS_READING`,`AVAILABILITY`,`MESSAGE`,`STATUS`,`CA_NUMBER`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ValidateMeterModel value) {
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getMETERS());
                stmt.bindString(3, value.getSMRD());
                stmt.bindString(4, value.getPREVIOUS_READING());
                stmt.bindString(5, value.getAVAILABILITY());
                stmt.bindString(6, value.getMESSAGE());
                stmt.bindString(7, value.getSTATUS());
                stmt.bindString(8, value.getCA_NUMBER());
            }
        };
        // One compiled DELETE serves every delete call. acquire hands it out and release takes it
        // back, so each call must release what it acquired.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM meter_reading_info2 WHERE CA_NUMBER = ?";
            }
        };
    }

    @Override
    public void insert(final ValidateMeterModel meter) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(meter);
            // Marks the transaction for commit. If insert throws, this line is skipped and
            // endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String caNumber) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, caNumber);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, and also when the delete fails, so the next delete
            // can acquire the statement again.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<ValidateMeterModel> queryByCa(final String caNumber) {
        // A pooled query with one argument slot; the finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM meter_reading_info2 WHERE CA_NUMBER = ?", 1);
        _statement.bindString(1, caNumber);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied; the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, so the mapping does not depend on the
            // table's column order. A missing column throws before any row is read.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _meters = CursorUtil.getColumnIndexOrThrow(_cursor, "METERS");
            final int _smrd = CursorUtil.getColumnIndexOrThrow(_cursor, "SMRD");
            final int _previous = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIOUS_READING");
            final int _availability = CursorUtil.getColumnIndexOrThrow(_cursor, "AVAILABILITY");
            final int _message = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _status = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _ca = CursorUtil.getColumnIndexOrThrow(_cursor, "CA_NUMBER");
            // Sized to the row count. When no rows match, the method returns an empty list, never
            // null.
            final List<ValidateMeterModel> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new ValidateMeterModel(_cursor.getString(_id), _cursor.getString(_meters), _cursor.getString(_smrd),
                        _cursor.getString(_previous), _cursor.getString(_availability), _cursor.getString(_message),
                        _cursor.getString(_status), _cursor.getString(_ca)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

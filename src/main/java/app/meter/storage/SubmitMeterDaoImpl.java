/*
 * Implements SubmitMeterDao on top of a RoomDatabase. The constructor prepares one insertion
 * adapter holding the INSERT OR REPLACE statement and its binder. insert runs that adapter inside
 * a transaction. findByCa runs a bound query and maps each cursor row to a SubmitMeterInfo using
 * column indexes resolved once by name. Both methods refuse to run while a suspending transaction
 * is active, and both release what they acquire in finally blocks.
 */
package app.meter.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.SubmitMeterInfo;

import java.util.ArrayList;
import java.util.List;

public final class SubmitMeterDaoImpl implements SubmitMeterDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SubmitMeterInfo> __insertionAdapter;

    public SubmitMeterDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter is created once, and its compiled statement is reused for every insert.
        this.__insertionAdapter = new EntityInsertionAdapter<SubmitMeterInfo>(__db) {
            @Override
            public String createQuery() {
                // id 0 binds NULL so SQLite gives the row a new id (autoGenerate).
                return "INSERT OR REPLACE INTO `submit_meter_info` (`id`,`METER_NUMBER`,`MESSAGE`,`STATUS`,`CA_NUMBER`,`PREVIOUS_READING`,`AVAILABILITY`,`SMRD`,`IMAGE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubmitMeterInfo value) {
                // Each binding index must match the position of its ? in createQuery. A non-zero
                // id keeps that id, so inserting an existing id replaces that row instead of
                // adding a new one.
                stmt.bindLong(1, value.getId());
                // The platform's bindString throws IllegalArgumentException on null, so every
                // string getter here must return a value.
                stmt.bindString(2, value.getMETER_NUMBER());
                stmt.bindString(3, value.getMESSAGE());
                stmt.bindString(4, value.getSTATUS());
                stmt.bindString(5, value.getCA_NUMBER());
                stmt.bindString(6, value.getPREVIOUS_READING());
                stmt.bindString(7, value.getAVAILABILITY());
                stmt.bindString(8, value.getSMRD());
                stmt.bindString(9, value.getIMAGE());
            }
        };
    }

    @Override
    public void insert(final SubmitMeterInfo meterInfo) {
        // Fails fast when a suspending coroutine transaction is active, because this blocking call
        // must not run inside one.
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is never reached, so endTransaction
        // rolls back and the table is left unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(meterInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SubmitMeterInfo> findByCa(final String caNumber) {
        // acquire takes a pooled query with one argument slot. The release in finally returns it
        // to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM submit_meter_info WHERE CA_NUMBER = ? ORDER BY id DESC", 1);
        _statement.bindString(1, caNumber);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory (false) and has no cancellation signal (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name, so the mapping does not depend on column order. A
            // missing column throws IllegalArgumentException.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _meter = CursorUtil.getColumnIndexOrThrow(_cursor, "METER_NUMBER");
            final int _message = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
            final int _status = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
            final int _ca = CursorUtil.getColumnIndexOrThrow(_cursor, "CA_NUMBER");
            final int _previous = CursorUtil.getColumnIndexOrThrow(_cursor, "PREVIOUS_READING");
            final int _availability = CursorUtil.getColumnIndexOrThrow(_cursor, "AVAILABILITY");
            final int _smrd = CursorUtil.getColumnIndexOrThrow(_cursor, "SMRD");
            final int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "IMAGE");
            // The list is pre-sized to the row count. With no match the result is an empty list,
            // never null.
            final List<SubmitMeterInfo> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // getString returns null for NULL columns. The id is read as an int.
                _result.add(new SubmitMeterInfo(_cursor.getInt(_id), _cursor.getString(_meter), _cursor.getString(_message),
                        _cursor.getString(_status), _cursor.getString(_ca), _cursor.getString(_previous),
                        _cursor.getString(_availability), _cursor.getString(_smrd), _cursor.getString(_image)));
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}

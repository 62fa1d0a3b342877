/*
 * Implements CalculatorDao for the calculate_consumption table. insert writes one
 * CalculatedConsumption through a prepared INSERT OR REPLACE inside a transaction. getAppliances
 * reads every row of one account back into CalculatedConsumption objects. Both first assert that
 * no suspending transaction is open, then work directly on the calling thread, so neither should
 * run on the main thread.
 */
package app.account.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.meter.CalculatedConsumption;

import java.util.ArrayList;
import java.util.List;

public final class ApplianceDaoImpl implements CalculatorDao {
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and the field binding; it is built once in the constructor and reused
     * for every insert.
     */
    private final EntityInsertionAdapter<CalculatedConsumption> __insertionAdapter;

    public ApplianceDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<CalculatedConsumption>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes a row that clashes on a key or unique constraint and writes
                // the new one, matching the REPLACE strategy declared in CalculatorDao.
                return "INSERT OR REPLACE INTO `calculate_consumption` (`id`,`name`,`number`,`consumption`,`hours`,`wattage`,`account`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CalculatedConsumption value) {
                // Placeholders are 1-based and follow the column list: id, name, number,
                // consumption, hours, wattage, account. bindString rejects null, so the id, name,
                // wattage and account must all be non-null.
                stmt.bindString(1, value.getApplianceId());
                stmt.bindString(2, value.getApplianceName());
                // The quantity goes into the number column.
                stmt.bindLong(3, value.getQuantity());
                stmt.bindLong(4, value.getConsumption());
                stmt.bindLong(5, value.getHours());
                stmt.bindString(6, value.getWattage());
                stmt.bindString(7, value.getAccountNumber());
            }
        };
    }

    @Override
    public void insert(final CalculatedConsumption appliance) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapter.insert(appliance);
            // Without this mark, endTransaction in the finally block rolls the insert back, so a
            // throwing insert never leaves a partial write.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CalculatedConsumption> getAppliances(final String account) {
        // Taken from Room's statement pool with one argument slot. It goes back to the pool
        // through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM calculate_consumption WHERE account = ?", 1);
        _statement.bindString(1, account);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, so the column order of SELECT * does not
            // matter; a missing column throws.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _number = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _consumption = CursorUtil.getColumnIndexOrThrow(_cursor, "consumption");
            final int _hours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
            final int _wattage = CursorUtil.getColumnIndexOrThrow(_cursor, "wattage");
            final int _account = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
            // Sized by the row count, so an account with no rows gives an empty list, never null.
            final List<CalculatedConsumption> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor arguments follow the insert's column order; number, consumption and
                // hours are read back as int.
                _result.add(new CalculatedConsumption(_cursor.getString(_id), _cursor.getString(_name), _cursor.getInt(_number),
                        _cursor.getInt(_consumption), _cursor.getInt(_hours), _cursor.getString(_wattage), _cursor.getString(_account)));
            }
            return _result;
        } finally {
            // Runs even when reading a row throws, so the cursor is closed and the statement
            // returned to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}

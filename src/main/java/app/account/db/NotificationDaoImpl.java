/*
 * Stores and reads notification rows in the SQLite table my_notifications, each made of five
 * String columns and keyed by id. Writes are an INSERT OR REPLACE of a whole row and an UPDATE
 * that changes only STATUS for one id; each runs in its own transaction that commits only if the
 * statement does not throw. Reads fetch a single notification by id, either as LiveData that
 * re-runs whenever my_notifications changes or once through a coroutine. Every read binds the id
 * into a pooled RoomSQLiteQuery and maps the first matching row into a NotificationModel, or null.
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

import app.meter.NotificationModel;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements AccountNotificationDao {
    private final RoomDatabase db;

    /**
     * Reused for every insert call; bind must fill the placeholders in the same order as the
     * column list.
     */
    private final EntityInsertionAdapter<NotificationModel> insertNotificationAdapter;

    /**
     * One UPDATE statement shared across updateStatus calls, taken with acquire and handed back
     * with release.
     */
    private final SharedSQLiteStatement updateStatusStatement;

    public NotificationDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertNotificationAdapter = new EntityInsertionAdapter<NotificationModel>(__db) {
            @Override
            public String createQuery() {
                // The five placeholders follow the order id, MESSAGE, MODULE, STATUS, HEADING. On
                // a uniqueness conflict the whole stored row is replaced, so inserting again
                // overwrites every column.
                return "INSERT OR REPLACE INTO `my_notifications`(`id`,`MESSAGE`,`MODULE`,`STATUS`,`HEADING`) VALUES (?,?,?,?,?)";
            }

            // Binds each nullable property to its position, or NULL if it is null. For example, a
            // notification with no heading gets NULL at index 5.
            @Override
            public void bind(final SupportSQLiteStatement statement, final NotificationModel entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMessage());
                }
                if (entity.getModule() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getModule());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getStatus());
                }
                if (entity.getHeading() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getHeading());
                }
            }
        };

        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE my_notifications SET STATUS = ? WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(final NotificationModel notificationModel) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the rowid SQLite assigns, and only if the insert did not throw.
            // endTransaction below still runs in every case.
            long _result = this.insertNotificationAdapter.insertAndReturnId(notificationModel);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void updateStatus(final String id, final String status) {
        this.db.assertNotSuspendingTransaction();
        // The pooled statement is handed back through release in finally, whether or not executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = this.updateStatusStatement.acquire();
        // Status goes to index 1 because the SET placeholder comes before the WHERE placeholder.
        // Swapping the two would write the id into STATUS and match rows by the status.
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        // A null id makes the WHERE id = NULL, which SQL never treats as true, so nothing is
        // updated.
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        this.db.beginTransaction();
        try {
            // The affected-row count is ignored. An unknown id updates nothing, inserts nothing
            // and raises no error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateStatusStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<NotificationModel> getNotificationLiveData(final String id) {
        final String _sql = "SELECT * FROM my_notifications WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The LiveData re-runs the callable after any write to my_notifications, so updateStatus
        // on this id emits a refreshed row. The false means the query does not run inside a
        // transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"my_notifications"}, false, new Callable<NotificationModel>() {
            @Override
            public NotificationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, _statement, false);
                try {
                    // Columns are found by name, and the lookup throws if any of the five names is
                    // missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
                    final int _cursorIndexOfMODULE = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE");
                    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfHEADING = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADING");
                    final NotificationModel _result;
                    // Only the first row is mapped. No match gives null as the LiveData value.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpMESSAGE;
                        _tmpMESSAGE = _cursor.getString(_cursorIndexOfMESSAGE);
                        final String _tmpMODULE;
                        _tmpMODULE = _cursor.getString(_cursorIndexOfMODULE);
                        final String _tmpSTATUS;
                        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
                        final String _tmpHEADING;
                        _tmpHEADING = _cursor.getString(_cursorIndexOfHEADING);
                        _result = new NotificationModel(_tmpId,_tmpMESSAGE,_tmpMODULE,_tmpSTATUS,_tmpHEADING);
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
     * A one-time read that CoroutinesRoom.execute completes through the continuation, with the
     * NotificationModel or null.
     */
    @Override
    public Object getNotification(final String id, final Continuation<? super NotificationModel> continuation) {
        final String _sql = "SELECT * FROM my_notifications WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.db, false, new Callable<NotificationModel>() {
            @Override
            public NotificationModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(NotificationDaoImpl.this.db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "MESSAGE");
                    final int _cursorIndexOfMODULE = CursorUtil.getColumnIndexOrThrow(_cursor, "MODULE");
                    final int _cursorIndexOfSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
                    final int _cursorIndexOfHEADING = CursorUtil.getColumnIndexOrThrow(_cursor, "HEADING");
                    final NotificationModel _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpMESSAGE;
                        _tmpMESSAGE = _cursor.getString(_cursorIndexOfMESSAGE);
                        final String _tmpMODULE;
                        _tmpMODULE = _cursor.getString(_cursorIndexOfMODULE);
                        final String _tmpSTATUS;
                        _tmpSTATUS = _cursor.getString(_cursorIndexOfSTATUS);
                        final String _tmpHEADING;
                        _tmpHEADING = _cursor.getString(_cursorIndexOfHEADING);
                        _result = new NotificationModel(_tmpId,_tmpMESSAGE,_tmpMODULE,_tmpSTATUS,_tmpHEADING);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The callable runs once, so the query goes back to the pool right after the
                    // cursor is closed.
                    _statement.release();
                }
            }
        }, continuation);
    }
}

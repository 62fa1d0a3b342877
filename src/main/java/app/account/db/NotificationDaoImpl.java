package app.account.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import e.e0.b_2;
import e.e0.f0;
import e.e0.j0;
import e.e0.l_2;
import e.e0.m0;
import e.h0.a.h_2;

import app.meter.NotificationModel;

import java.util.concurrent.Callable;

/**
 * Data access for the my_notifications table. Rows are keyed by id in every lookup and update, and
 * all five columns are strings.
 */
@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
    private final f0 db;

    private final l_2<NotificationModel> insertNotificationAdapter;

    private final m0 updateStatusStatement;

    public NotificationDaoImpl(final f0 __db) {
        this.db = __db;
        this.insertNotificationAdapter = new l_2<NotificationModel>(__db) {
            @Override
            public String d() {
                // The placeholder order runs id, MESSAGE, MODULE, STATUS, HEADING, at indexes 1 to
                // 5, and it must match g. INSERT OR REPLACE overwrites a conflicting row instead
                // of failing.
                return "INSERT OR REPLACE INTO `my_notifications`(`id`,`MESSAGE`,`MODULE`,`STATUS`,`HEADING`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(final h_2 statement, final NotificationModel entity) {
                if (entity.getId() == null) {
                    statement.I2(1);
                } else {
                    statement.T1(1, entity.getId());
                }
                if (entity.getMessage() == null) {
                    statement.I2(2);
                } else {
                    statement.T1(2, entity.getMessage());
                }
                if (entity.getModule() == null) {
                    statement.I2(3);
                } else {
                    statement.T1(3, entity.getModule());
                }
                if (entity.getStatus() == null) {
                    statement.I2(4);
                } else {
                    statement.T1(4, entity.getStatus());
                }
                if (entity.getHeading() == null) {
                    statement.I2(5);
                } else {
                    statement.T1(5, entity.getHeading());
                }
            }
        };

        this.updateStatusStatement = new m0(__db) {
            @Override
            public String d() {
                // STATUS is placeholder 1 and id is placeholder 2, which is the reverse of the
                // (id, status) order of updateStatus.
                return "UPDATE my_notifications SET STATUS = ? WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(final NotificationModel notificationModel) {
        this.db.b();
        this.db.c();
        try {
            long _result = this.insertNotificationAdapter.k(notificationModel);
            this.db.z();
            return _result;
        } finally {
            this.db.i();
        }
    }

    @Override
    public void updateStatus(final String id, final String status) {
        this.db.b();
        // The pooled statement is handed back through f in finally, whether or not S throws.
        final h_2 _stmt = this.updateStatusStatement.a();
        if (status == null) {
            _stmt.I2(1);
        } else {
            _stmt.T1(1, status);
        }
        if (id == null) {
            _stmt.I2(2);
        } else {
            _stmt.T1(2, id);
        }
        this.db.c();
        try {
            _stmt.S();
            this.db.z();
        } finally {
            this.db.i();
            this.updateStatusStatement.f(_stmt);
        }
    }

    @Override
    public LiveData<NotificationModel> getNotificationLiveData(final String id) {
        final String _sql = "SELECT * FROM my_notifications WHERE id = ?";
        final j0 _statement = j0.d(_sql, 1);
        if (id == null) {
            _statement.I2(1);
        } else {
            _statement.T1(1, id);
        }
        // This callable reuses _statement on every run, so only the cursor is closed in call, and
        // finalize releases the statement.
        return this.db.l().e(new String[]{"my_notifications"}, false, new Callable<NotificationModel>() {
            @Override
            public NotificationModel call() throws Exception {
                final Cursor _cursor = e.e0.x0.b_2.b(NotificationDaoImpl.this.db, _statement, false);
                try {
                    final int _cursorIndexOfId = e.e0.x0.a_2.c(_cursor, "id");
                    final int _cursorIndexOfMESSAGE = e.e0.x0.a_2.c(_cursor, "MESSAGE");
                    final int _cursorIndexOfMODULE = e.e0.x0.a_2.c(_cursor, "MODULE");
                    final int _cursorIndexOfSTATUS = e.e0.x0.a_2.c(_cursor, "STATUS");
                    final int _cursorIndexOfHEADING = e.e0.x0.a_2.c(_cursor, "HEADING");
                    final NotificationModel _result;
                    // Only the first row matching id is used. With no match, or with a null id,
                    // the result is null.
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
                _statement.l();
            }
        });
    }

    /**
     * This is the one-shot read. The statement is released in the finally block of call, so the
     * callable cannot run twice.
     */
    @Override
    public Object getNotification(final String id, final p.w2.d_2<? super NotificationModel> continuation) {
        final String _sql = "SELECT * FROM my_notifications WHERE id = ?";
        final j0 _statement = j0.d(_sql, 1);
        if (id == null) {
            _statement.I2(1);
        } else {
            _statement.T1(1, id);
        }
        return b_2.a(this.db, false, new Callable<NotificationModel>() {
            @Override
            public NotificationModel call() throws Exception {
                final Cursor _cursor = e.e0.x0.b_2.b(NotificationDaoImpl.this.db, _statement, false);
                try {
                    final int _cursorIndexOfId = e.e0.x0.a_2.c(_cursor, "id");
                    final int _cursorIndexOfMESSAGE = e.e0.x0.a_2.c(_cursor, "MESSAGE");
                    final int _cursorIndexOfMODULE = e.e0.x0.a_2.c(_cursor, "MODULE");
                    final int _cursorIndexOfSTATUS = e.e0.x0.a_2.c(_cursor, "STATUS");
                    final int _cursorIndexOfHEADING = e.e0.x0.a_2.c(_cursor, "HEADING");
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
                    _statement.l();
                }
            }
        }, continuation);
    }
}

/*
 * Persists notification rows in the notification table through Room. The constructor builds three
 * reusable statement helpers over the shared RoomDatabase: an upsert, a uid-keyed delete and a
 * delete by type. Each write method wraps one of these helpers in its own transaction, and getAll
 * reads every row back into NotificationEntity objects. Every public method asserts it is not
 * inside a suspending transaction before touching the database, so all of them are blocking calls
 * meant for a background thread.
 */
package app.notification.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDaoImpl implements NotificationDao {
    private final RoomDatabase __db;

    // Upsert helper. The statement text and bind below fix the column order, so a new column must
    // be added to both, at the matching position.
    private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

    private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public NotificationDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so an entity with uid 0 is inserted without
                // an explicit key value. OR REPLACE overwrites any existing row that conflicts on
                // a key instead of failing.
                return "INSERT OR REPLACE INTO `notification`(`uid`,`type`,`stype`,`ca`,`notification_title`,`notification_body`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final NotificationEntity value) {
                // Placeholder indexes are 1-based and follow the column list: uid 1, type 2, stype
                // 3, ca 4, title 5, body 6. Each absent string is bound as SQL NULL rather than
                // passed to bindString.
                stmt.bindLong(1, value.getUid());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getStype() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getStype());
                }
                if (value.getCa() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCa());
                }
                if (value.getNotificationTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNotificationTitle());
                }
                if (value.getNotificationBody() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getNotificationBody());
                }
            }
        };
        this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notification` WHERE `uid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final NotificationEntity value) {
                // Only the uid is bound, so every other field of the entity passed for deletion is
                // ignored, and a uid that matches no row deletes nothing.
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One compiled statement reused across calls. deleteByType borrows it with acquire
                // and must hand it back with release.
                final String _query = "DELETE FROM notification WHERE type = ?";
                return _query;
            }
        };
    }

    @Override
    public void deleteByType(final String type) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        // A null type binds NULL, and type = NULL is never true in SQL, so a null argument deletes
        // nothing rather than the rows that have no type.
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        // The transaction opens after binding. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally so the shared statement goes back for reuse even when the delete
            // fails.
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public void deleteNotification(final NotificationEntity user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the uid-keyed delete for this one entity. Because it sits inside the
            // transaction, a failure leaves the table unchanged.
            __deletionAdapterOfNotificationEntity.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NotificationEntity> getAll() {
        final String _sql = "SELECT * FROM notification";
        // The query has no placeholders, hence zero arguments. The pooled query object is released
        // in finally together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up once by name before the loop. A column missing from the
            // result throws here instead of reading the wrong column.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_body");
            final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntity _item;
                final int uid;
                // uid is read as an int. Each string column comes back null when the stored value
                // is NULL.
                uid = _cursor.getInt(_cursorIndexOfUid);
                final String type;
                type = _cursor.getString(_cursorIndexOfType);
                final String stype;
                stype = _cursor.getString(_cursorIndexOfType2);
                final String ca;
                ca = _cursor.getString(_cursorIndexOfNumber);
                final String title;
                title = _cursor.getString(_cursorIndexOfTitle);
                final String body;
                body = _cursor.getString(_cursorIndexOfBody);
                _item = new NotificationEntity(uid,type,stype,ca,title,body);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertNotifications(final NotificationEntity... users) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in under one transaction, so if any insert throws, none of them are
            // kept. An empty array writes nothing.
            __insertionAdapterOfNotificationEntity.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

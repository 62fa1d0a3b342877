/*
 * Creates the SQLite database with three tables, one per kind of analytics record, and rebuilds
 * them when the version changes. The tables have no foreign keys. A session's events and
 * exceptions are found only by equal _id text, and _id is unique in no table, so one id can have
 * many rows.
 */
package analytics.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema of the analytics store: payment events and the user events and exceptions that share
 * their _id.
 */
public final class EventStore extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "CF_ANALYTICS";
    /**
     * Raising this makes onUpgrade run on existing installs, which drops all three tables and
     * every row in them.
     */
    public static final int DATABASE_VERSION = 1;

    public EventStore(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // contexts holds the JSON array text that PaymentEvent.of builds.
        db.execSQL("create table PAYMENT_EVENT(_id TEXT NOT NULL, environment TEXT, sdk_version TEXT, "
                + "release_version TEXT, source TEXT, request_id TEXT, contexts TEXT, timestamp INTEGER NOT NULL);");
        db.execSQL("create table USER_EVENT(_id TEXT NOT NULL, name TEXT, network_type TEXT, free_ram TEXT, "
                + "extra_params TEXT, timestamp INTEGER NOT NULL);");
        db.execSQL("create table USER_EXCEPTION(_id TEXT NOT NULL, exception_values TEXT, exception_level TEXT, "
                + "exception_culprit TEXT, timestamp INTEGER NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drops must come before onCreate, because "create table" fails on a table that
        // already exists.
        db.execSQL("DROP TABLE IF EXISTS PAYMENT_EVENT;");
        db.execSQL("DROP TABLE IF EXISTS USER_EVENT;");
        db.execSQL("DROP TABLE IF EXISTS USER_EXCEPTION;");
        // Recreates the tables empty; stored analytics are dropped, never migrated.
        onCreate(db);
    }
}

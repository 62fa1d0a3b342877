/*
 * Creates and versions the SQLite table that holds cached images by URL, with creation and access
 * timestamps. Android calls onCreate for a new database, and calls onUpgrade or onDowngrade when
 * DATABASE_VERSION differs from the stored version. Both version changes drop the table and
 * rebuild it, so every cached image is lost.
 */
package image.cache2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ImageCacheDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "IMAGES";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_CREATED = "created_timestamp";
    public static final String COLUMN_ACCESSED = "accessed_timestamp";
    public static final String DATABASE_NAME = "CF_IMAGES";
    public static final int DATABASE_VERSION = 1;
    /**
     * _id autoincrements; url and both timestamps are required, while image may be null. url has
     * no unique constraint, so the schema allows several rows for the same URL.
     */
    private static final String CREATE_TABLE_SQL =
            "create table " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_URL + " TEXT NOT NULL, "
                    + COLUMN_CREATED + " INTEGER NOT NULL, "
                    + COLUMN_ACCESSED + " INTEGER NOT NULL, "
                    + COLUMN_IMAGE + " BLOB "
                    + ");";

    public ImageCacheDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    private String buildDropTable(String table) {
        return "DROP TABLE IF EXISTS " + table + ";";
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(buildDropTable(TABLE_NAME));
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL(buildDropTable(TABLE_NAME));
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }
}

/*
 * Stores image bytes with created and accessed times in seconds. Public methods only queue a
 * private helper on the executor; each helper opens the database, runs its statements, closes it,
 * then hands any result to the callback. Reads move the accessed time of hits forward, which is
 * what trimToLimit sorts by. deleteExpired ages rows only from their created time, so frequent use
 * does not keep a row past 30 days.
 */
package image.cache2;

import static image.cache2.ImageCacheDbHelper.COLUMN_ACCESSED;
import static image.cache2.ImageCacheDbHelper.COLUMN_CREATED;
import static image.cache2.ImageCacheDbHelper.COLUMN_ID;
import static image.cache2.ImageCacheDbHelper.COLUMN_IMAGE;
import static image.cache2.ImageCacheDbHelper.COLUMN_URL;
import static image.cache2.ImageCacheDbHelper.TABLE_NAME;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import core.base.ResultCallback;
import core.base.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Caches image bytes in one SQLite table keyed by url. Every public read or write runs on the
 * supplied executor, and results come back through the callback on that executor's thread.
 */
public final class ImageDiskCache {

    /**
     * Row cap applied by runMaintenance. trimToLimit keeps this many rows with the newest accessed
     * time.
     */
    private final int maxEntries = 50;
    /**
     * Databases are fetched from this helper per task and closed at the end of that task rather
     * than held open.
     */
    private final ImageCacheDbHelper dbHelper;
    /**
     * Every public read, write and maintenance call only queues work here, so whether a getImage
     * sees an earlier cacheImage depends on this executor running tasks in order.
     */
    private final ExecutorService executor;

    public ImageDiskCache(Context context, ExecutorService executor) {
        dbHelper = new ImageCacheDbHelper(context);
        this.executor = executor;
    }

    /**
     * Created and accessed start equal, so a new row counts as most recently used for trimming and
     * is aged from this time for expiry. Expiry compares against seconds, so timestamp should be
     * in seconds.
     */
    private void insertImage(String url, byte[] image, long timestamp) {
        // db.insert reports a failed row as -1 rather than throwing, and this method returns
        // nothing, so a later lookup is the only way to see whether the row exists.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_URL, url);
        values.put(COLUMN_IMAGE, image);
        values.put(COLUMN_CREATED, timestamp);
        values.put(COLUMN_ACCESSED, timestamp);

        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    private void readImage(String url, ResultCallback<byte[]> callback) {
        // Writable because a hit is followed by an update of its accessed time on the same handle.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.query(TABLE_NAME,
                null,
                COLUMN_URL + " = ?",
                new String[]{url},
                null,
                null,
                null);

        byte[] image = null;
        try {
            // The url column is not unique and inserts never check for an existing row, so
            // duplicates can exist. The last matching row read wins.
            while (cursor.moveToNext()) {
                image = cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_IMAGE));
            }
        } catch (IllegalArgumentException exception) {
            // The column set is the same for every row, so a missing image column throws on the
            // first row and image stays null.
            Logger.getInstance().error("CFAnalyticsDatabase", "Handled Gracefully, message: " + exception.getMessage());
        } finally {
            cursor.close();
        }

        // Only a hit refreshes the access time. A miss, or a missing image column, delivers null
        // to the callback.
        if (image != null) {
            // Seconds, the same scale as the created times and the expiry cutoff.
            long accessedAt = System.currentTimeMillis() / 1000;
            // Updates every stored row with this url, duplicates included, not just the one whose
            // bytes are returned.
            touchImage(url, accessedAt, database);
        }

        database.close();
        callback.onResult(image);
    }

    private void queryMissingUrls(List<String> urls, ResultCallback<List<String>> callback) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // An empty list gives url IN (), which SQLite accepts and which matches nothing, so the
        // callback receives an empty list.
        String[] placeholders = new String[urls.size()];
        Arrays.fill(placeholders, "?");
        // "url IN (?, ?, ?)"
        final String whereClause = COLUMN_URL + " IN (" + TextUtils.join(",", placeholders) + ")";
        final String[] whereArgs = urls.toArray(new String[0]);

        Cursor cursor = database.query(TABLE_NAME,
                new String[]{COLUMN_URL},
                whereClause,
                whereArgs,
                null,
                null,
                null);

        // Holds one entry per matching row, so a url stored twice is listed twice; removeAll below
        // copes with that.
        List<String> foundUrls = new ArrayList<>();

        try {
            while (cursor.moveToNext()) {
                foundUrls.add(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)));
            }
        } catch (IllegalArgumentException exception) {
            Logger.getInstance().error("CFAnalyticsDatabase", "Handled Gracefully, message: " + exception.getMessage());
        } finally {
            cursor.close();
        }

        // Only urls already present are touched, so they move to the front for trimToLimit.
        long accessedAt = System.currentTimeMillis() / 1000;
        touchImages(foundUrls, accessedAt, database);
        database.close();

        // Keeps the caller's order and duplicates. removeAll drops every copy of a url that was
        // found.
        List<String> missingUrls = new ArrayList<>(urls);
        missingUrls.removeAll(foundUrls);

        // Asking for a, b, a, c when only a is stored hands back b, c.
        callback.onResult(missingUrls);
    }

    /**
     * Expired rows are deleted before counting, so stale rows never push live ones out during
     * trimming. Any exception is logged and swallowed.
     */
    private void runMaintenance() {
        try {
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            deleteExpired(database);
            // Counts the rows left after expiry; 53 remaining with the cap of 50 triggers a trim,
            // while exactly 50 does not.
            long count = DatabaseUtils.queryNumEntries(dbHelper.getReadableDatabase(), TABLE_NAME);
            if (count > maxEntries) {
                trimToLimit(database);
            }
            database.close();
        } catch (Exception e) {
            Logger.getInstance().error("ImageCachingDatabase", e.getMessage());
        }
    }

    public void cacheImage(String url, byte[] image, long timestamp) {
        // Returns before the row is written and never replaces an existing row, so caching a url
        // twice leaves two rows.
        executor.execute(() -> insertImage(url, image, timestamp));
    }

    /**
     * Unlike the queued methods, this runs on the calling thread with the caller's database, and
     * does nothing if that handle is already closed.
     */
    public void trimToLimit(SQLiteDatabase database) {
        if (database.isOpen()) {
            // Deletes every row outside the newest-accessed maxEntries. With 53 rows and a cap of
            // 50, the 3 least recently accessed go.
            database.execSQL("DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + " NOT IN ( SELECT " + COLUMN_ID + " FROM " + TABLE_NAME + " ORDER BY " + COLUMN_ACCESSED + " DESC LIMIT " + maxEntries + ")");
        }
    }

    public void deleteExpired(SQLiteDatabase database) {
        if (database.isOpen()) {
            // 30 days - 60 * 60 * 24 * 30
            long expiryTime = (System.currentTimeMillis() / 1000) - (2_592_000);
            // delete from table where expired: COLUMN_CREATED <= expiryTime;
            String query = "DELETE FROM " + TABLE_NAME + " WHERE " + COLUMN_CREATED + " <= " + expiryTime;

            try {
                // Failures are printed and swallowed, so runMaintenance still goes on to count and
                // trim.
                database.execSQL(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void getImage(String url, ResultCallback<byte[]> callback) {
        executor.execute(() -> readImage(url, callback));
    }

    /**
     * The list is read later on the executor thread, so the caller must not change it after this
     * call.
     */
    public void getMissingUrls(List<String> urls, ResultCallback<List<String>> callback) {
        executor.execute(() -> queryMissingUrls(urls, callback));
    }

    /**
     * Queues expiry and trimming as one task; failures there reach only the log, never a caller.
     */
    public void scheduleMaintenance() {
        executor.execute(this::runMaintenance);
    }

    /**
     * Closes the database it is given, so the caller must not issue further statements on it
     * afterwards.
     */
    public void touchImage(final String url, long accessedAt, SQLiteDatabase database) {
        final String whereClause = COLUMN_URL + " = ?";
        final String[] whereArgs = new String[]{url};

        ContentValues values = new ContentValues();
        values.put(COLUMN_ACCESSED, accessedAt);
        // Matches every row with this url; a url that is not stored changes no row.
        database.update(TABLE_NAME, values, whereClause, whereArgs);

        database.close();
    }

    /**
     * One UPDATE covers every row whose url is in the list, duplicates included. The passed
     * database is closed afterwards.
     */
    public void touchImages(List<String> urls, long accessedAt, SQLiteDatabase database) {
        String[] placeholders = new String[urls.size()];
        Arrays.fill(placeholders, "?");
        // "url IN (?, ?, ?)"
        final String whereClause = COLUMN_URL + " IN (" + TextUtils.join(",", placeholders) + ")";
        final String[] whereArgs = urls.toArray(new String[0]);

        ContentValues values = new ContentValues();
        values.put(COLUMN_ACCESSED, accessedAt);
        //updated for all urls
        database.update(TABLE_NAME, values, whereClause, whereArgs);
        database.close();
    }
}

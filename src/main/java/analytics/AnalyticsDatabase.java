/*
 * Persists analytics data in three SQLite tables, PAYMENT_EVENT, USER_EVENT and USER_EXCEPTION,
 * linked by a shared _id, so each payment event owns the user events and crash reports stored
 * under its id. Inserts and reads are queued on the injected executor and return at once, handing
 * results to a ResultCallback on the executor's thread. clearAll and deleteEvents instead run on
 * the caller's thread and close the database when done. fetchPaymentEventsAsync assembles each
 * stored payment event with its user events and exceptions, and deleteEvents removes such a group
 * by id across all three tables.
 */
package analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import analytics.crash.CrashReport;
import analytics.data.EventWrapper;
import analytics.data.EventStore;
import analytics.data.PaymentEvent;

import androidx.annotation.Nullable;

import core.base.ResultCallback;
import core.base.log.Logger;
import core.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class AnalyticsDatabase {

  //region - PRIVATE_ATTRIBUTES
  private final EventStore dbHelper;
  /**
   * Every insert and fetch runs as a task on this executor, and callbacks fire on the thread that
   * runs the task.
   */
  private final ExecutorService executor;
  //endregion - PRIVATE_ATTRIBUTES


  //region - PUBLIC_CONSTRUCTORS
  public AnalyticsDatabase(EventStore dbHelper, ExecutorService executor) {
    this.dbHelper = dbHelper;
    this.executor = executor;
  }
  //endregion - PUBLIC_CONSTRUCTORS


  //region - PRIVATE_METHODS
  private List<EventWrapper> queryUserEvents(String id) {
    // Rows share _id with their payment event, so one id can match several user events, which are
    // returned oldest first.
    Cursor cursor = dbHelper.getReadableDatabase().query(
        "USER_EVENT", null,"_id = ?",
        new String[]{id}, null, null,
        "timestamp ASC"
    );

    ArrayList<EventWrapper> userEvents = new ArrayList<>();

    try {
      while (cursor.moveToNext()) {
        userEvents.add(new EventWrapper(
            cursor.getString(cursor.getColumnIndexOrThrow("_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("name")),
            cursor.getString(cursor.getColumnIndexOrThrow("network_type")),
            cursor.getString(cursor.getColumnIndexOrThrow("free_ram")),
            cursor.getString(cursor.getColumnIndexOrThrow("extra_params")),
            cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
        ));
      }
    } catch (IllegalArgumentException e) {
      // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException; it is logged,
      // and the rows read before it are still returned.
      Logger.getInstance().error(
          "CFAnalyticsDatabase",
          "Handled Gracefully, message: " + e.getMessage()
      );
    } finally {
      // Closed in finally so the cursor is released even when a row fails to map.
      cursor.close();
    }

    return userEvents;
  }

  private ArrayList<CrashReport> queryUserExceptions(String id) {
    // Same flow as queryUserEvents but over USER_EXCEPTION; CrashReport takes values before level
    // and culprit, unlike the insert order.
    Cursor cursor = dbHelper.getReadableDatabase().query(
        "USER_EXCEPTION", null,"_id = ?",
        new String[]{id}, null, null,
        "timestamp ASC"
    );

    ArrayList<CrashReport> userEvents = new ArrayList<>();

    try {
      while (cursor.moveToNext()) {
        userEvents.add(new CrashReport(
            cursor.getString(cursor.getColumnIndexOrThrow("_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("exception_values")),
            cursor.getString(cursor.getColumnIndexOrThrow("exception_level")),
            cursor.getString(cursor.getColumnIndexOrThrow("exception_culprit")),
            cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
        ));
      }
    } catch (IllegalArgumentException e) {
      Logger.getInstance().error(
          "CFAnalyticsDatabase",
          "Handled Gracefully, message: " + e.getMessage()
      );
    } finally {
      cursor.close();
    }

    return userEvents;
  }

  private boolean paymentEventExists(SQLiteDatabase database, String id) {
    Cursor cursor = database.query(
        "PAYMENT_EVENT", new String[]{"_id"},"_id = ?",
        new String[]{id}, null, null, null
    );

    // Projects only _id, since only the row count matters.
    boolean exists = cursor.getCount() > 0;
    cursor.close();
    return exists;
  }

  private void insertUserEvent(EventWrapper userEvent) {
    // Rows with a null or blank id are dropped silently, because _id is what ties them to a
    // payment event.
    if(!StringUtils.isBlank(userEvent.getId())) {
      SQLiteDatabase database = dbHelper.getWritableDatabase();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", userEvent.getId());
      contentValues.put("name", userEvent.getName());
      contentValues.put("network_type", userEvent.getNetworkType());
      contentValues.put("free_ram", userEvent.getFreeRam());
      contentValues.put("extra_params", userEvent.getExtraParams());
      contentValues.put("timestamp", userEvent.getTimestamp());
      database.insert("USER_EVENT", null, contentValues);
    }
  }

  private void insertUserException(CrashReport crashReport, Runnable scheduleAnalyticsSync) {
    if(!StringUtils.isBlank(crashReport.getId())) {
      SQLiteDatabase database = dbHelper.getWritableDatabase();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", crashReport.getId());
      contentValues.put("exception_level", crashReport.getLevel());
      contentValues.put("exception_culprit", crashReport.getCulprit());
      contentValues.put("timestamp", crashReport.getTimestamp());
      contentValues.put("exception_values", crashReport.getValues());
      database.insert("USER_EXCEPTION", null, contentValues);

      // The sync hook runs on the executor thread only after the insert call, and not at all when
      // the id is blank.
      if(scheduleAnalyticsSync != null) { scheduleAnalyticsSync.run(); }
    }
  }

  private void insertPaymentEvent(PaymentEvent paymentEvent) {
    if(!StringUtils.isBlank(paymentEvent.getId())) {
      SQLiteDatabase database = dbHelper.getWritableDatabase();
      // An id already stored is skipped, so re-adding the same payment event leaves one row and
      // keeps the first copy's fields.
      if(!paymentEventExists(database, paymentEvent.getId())) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", paymentEvent.getId());
        contentValues.put("environment", paymentEvent.getEnvironment());
        contentValues.put("sdk_version", paymentEvent.getSdkVersion());
        contentValues.put("release_version", paymentEvent.getReleaseVersion());
        contentValues.put("source", paymentEvent.getSource());
        contentValues.put("request_id", paymentEvent.getRequestId());
        contentValues.put("contexts", paymentEvent.getContexts());
        contentValues.put("timestamp", paymentEvent.getTimestamp());
        database.insert("PAYMENT_EVENT", null, contentValues);
      }
    }
  }

  private void deliverHasPaymentEvents(ResultCallback<Boolean> callback) {
    long numRows = DatabaseUtils.queryNumEntries(
        dbHelper.getReadableDatabase(),"PAYMENT_EVENT"
    );

    // Delivers true when at least one payment event is stored, whether or not it has linked user
    // events.
    callback.onResult(numRows > 0);
  }

  private void deliverUserEvents(ResultCallback callback, String id) {
    callback.onResult(queryUserEvents(id));
  }

  private void deliverUserExceptions(ResultCallback callback, String id) {
    callback.onResult(queryUserExceptions(id));
  }

  private void deliverPaymentEvents(ResultCallback callback) {
    SQLiteDatabase database = dbHelper.getReadableDatabase();
    // At most 20 payment events are read, oldest first, so rows beyond the first 20 come back only
    // after earlier ones are deleted.
    Cursor cursor = database.query(
        "PAYMENT_EVENT", null,null,
        null, null, null,
        "timestamp ASC", " 20"
    );

    ArrayList<PaymentEvent> paymentEvents = new ArrayList<>();

    try {
      while (cursor.moveToNext()) {
        PaymentEvent paymentEvent = new PaymentEvent(
            cursor.getString(cursor.getColumnIndexOrThrow("_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("environment")),
            cursor.getString(cursor.getColumnIndexOrThrow("sdk_version")),
            cursor.getString(cursor.getColumnIndexOrThrow("source")),
            cursor.getString(cursor.getColumnIndexOrThrow("request_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("release_version")),
            cursor.getString(cursor.getColumnIndexOrThrow("contexts")),
            cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
            null
        );

        // Each event's user events and exceptions are loaded by its id with nested queries while
        // this cursor stays open, replacing the null passed to the constructor.
        paymentEvent.setUserEvents(queryUserEvents(paymentEvent.getId()));
        paymentEvent.setUserExceptions(queryUserExceptions(paymentEvent.getId()));

        paymentEvents.add(paymentEvent);
      }
    } catch (IllegalArgumentException e) {
      Logger.getInstance().error(
          "CFAnalyticsDatabase",
          "Handled Gracefully, message: " + e.getMessage()
      );
    } finally {
      cursor.close();
    }

    // The callback gets the list even after a mapping error, holding only the events read before
    // it.
    callback.onResult(paymentEvents);
  }
  //endregion - PRIVATE_METHODS


  //region - PUBLIC_METHODS
  public void addUserEvent(EventWrapper userEvent) {
    // Returns at once; the row is written when the executor runs the task, not before this call
    // returns.
    executor.execute(() -> insertUserEvent(userEvent));
  }

  public void addUserException(CrashReport crashReport, @Nullable Runnable scheduleAnalyticsSync) {
    executor.execute(() -> insertUserException(crashReport, scheduleAnalyticsSync));
  }

  public void addPaymentEvent(PaymentEvent paymentEvent) {
    executor.execute(() -> insertPaymentEvent(paymentEvent));
  }

  public void hasPaymentEventsAsync(ResultCallback<Boolean> callback) {
    executor.execute(() -> deliverHasPaymentEvents(callback));
  }

  /**
   * Runs on the calling thread, unlike the add and fetch methods, and wipes all three tables
   * before closing the database.
   */
  public void clearAll() {
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    database.delete("PAYMENT_EVENT", null, null);
    database.delete("USER_EVENT", null, null);
    database.delete("USER_EXCEPTION", null, null);
    database.close();
  }

  /**
   * Removes the payment event and every user event and exception sharing its id, on the calling
   * thread, then closes the database.
   */
  public void deleteEvents(PaymentEvent event) {
    SQLiteDatabase database = dbHelper.getWritableDatabase();
    database.delete("PAYMENT_EVENT", "_id = ?", new String[]{event.getId()});
    database.delete("USER_EVENT", "_id = ?", new String[]{event.getId()});
    database.delete("USER_EXCEPTION", "_id = ?", new String[]{event.getId()});
    database.close();
  }

  public void fetchUserEventsAsync(String id, ResultCallback<List<EventWrapper>> callback) {
    // The callback receives the list on the executor thread; an empty list means either no rows or
    // an early mapping error.
    executor.execute(() -> callback.onResult(queryUserEvents(id)));
  }

  public void fetchUserExceptionsAsync(String id, ResultCallback<List<CrashReport>> callback) {
    executor.execute(() -> callback.onResult(queryUserExceptions(id)));
  }

  public void fetchPaymentEventsAsync(ResultCallback<List<PaymentEvent>> callback) {
    executor.execute(() -> deliverPaymentEvents(callback));
  }

  /**
   * Exposes the executor that the database tasks run on.
   */
  public ExecutorService getExecutor() {
    return executor;
  }
  //endregion - PUBLIC_METHODS
}

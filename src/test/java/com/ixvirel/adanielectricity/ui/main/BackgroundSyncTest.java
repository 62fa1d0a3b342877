/*
 * Starts the app as a logged-in user whose sync stamp is empty, then checks that the start queued
 * the BackgroundSync service. The test builds and runs that service by hand, because Robolectric
 * only records the services an app starts. It then waits for the service to write a sync stamp
 * into the app's preferences. It reads account 000100000001's cached due date and meter readings
 * through the service's DAOs and checks that six tables of app_database hold rows. A second start
 * must show the stored last payment on the first account card.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;

import com.ixvirel.adanielectricity.services.BackgroundSync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import app.meter.BillEntry;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A start with no sync today runs the background sync, which caches the accounts' bills and readings and fills the screens' other stores. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest extends HomeStart {

    @Test
    public void syncCachesBillsReadingsAndTheScreensStoresOfTheAccounts() throws Exception {
        // Passing "" rather than today's date is what this test relies on to get a service intent
        // queued for the next line to read.
        startLoggedIn("");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundSync.class.getName(), started.getComponent().getClassName());

        // create() only builds the service, so onStartCommand is called directly with the queued
        // intent to make the sync run under the test.
        BackgroundSync sync = Robolectric.buildService(BackgroundSync.class, started).create().get();
        sync.onStartCommand(started, 0, 1);
        // A non-empty stamp is taken as the sign that the run has finished. waitFor gives up after
        // about 5 seconds without failing, so a slow sync surfaces as a failed assertion below.
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
                .getString("sync_stamp", "").isEmpty());

        // The DAO call runs on its own thread because Room rejects queries on the main thread
        // unless it is built to allow them.
        assertEquals("25.11.2026", Executors.newSingleThreadExecutor()
                .submit(() -> sync.myAccountDao.getPayDueDate("000100000001")).get());
        // findByAccNo is a suspend function, so Java drives it through runBlocking and hands it
        // the continuation the lambda receives. runBlocking returns Object here, hence the cast.
        List<BillEntry> readings = (List<BillEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sync.meterReadingDao.findByAccNo("000100000001", continuation));
        assertEquals(2, readings.size());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Each table is read through plain SQLite opened read-only. The table name is the
        // assertion message, so a failure names the empty store.
        for (String store : new String[] {"payment_history_info", "bill_monthly", "tariff_plan", "meter_reading_info2", "payment_log_api", "complaints_status_table"}) {
            try (Cursor rows = db.rawQuery("SELECT * FROM " + store, null)) {
                assertTrue(store, rows.getCount() > 0);
            }
        }
        db.close();
        // This fresh start, with today's stamp, builds its cards from the synced data. The wait
        // needs a second child and the amount in the first card's notice before the full text is
        // compared.
        RecyclerView cards = startLoggedIn().get().findViewById(R.id.recycle_accounts);
        waitFor(() -> cards.getChildCount() > 1 && ((TextView) cards.getChildAt(0).findViewById(R.id.text_notify)).getText().toString().contains("1180.00"));
        assertEquals("Last payment made for ₹1180.00 on 20 Oct 2026", ((TextView) cards.getChildAt(0).findViewById(R.id.text_notify)).getText().toString());
    }
}

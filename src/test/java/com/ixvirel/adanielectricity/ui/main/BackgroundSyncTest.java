package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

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

/** A start with no sync today runs the background sync, which caches the accounts' bills and readings. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest extends HomeStart {

    @Test
    public void syncCachesBillsAndReadingsOfTheAccounts() throws Exception {
        startLoggedIn("");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundSync.class.getName(), started.getComponent().getClassName());

        BackgroundSync sync = Robolectric.buildService(BackgroundSync.class, started).create().get();
        sync.onStartCommand(started, 0, 1);
        waitFor(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)
                .getString("sync_stamp", "").isEmpty());

        assertEquals("25.11.2026", Executors.newSingleThreadExecutor()
                .submit(() -> sync.myAccountDao.getPayDueDate("000100000001")).get());
        List<BillEntry> readings = (List<BillEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sync.meterReadingDao.findByAccNo("000100000001", continuation));
        assertEquals(2, readings.size());
    }
}

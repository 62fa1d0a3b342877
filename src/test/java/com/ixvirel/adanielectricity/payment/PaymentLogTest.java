/*
 * Tests the payment log screen reached from the payments tab of a logged-in HomeActivity. It uses
 * the server and login setup inherited from HomeStart and a Room database opened under the app's
 * own name. openLog waits for the app's account list before clicking through, and await is the
 * shared poll that advances the main looper while background work lands. The tests check that
 * server logs are stored and listed, that a pending row is re-checked, reported and rated, and
 * that switching tabs restores the shown account.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirel.adanielectricity.BaseApplication;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.meter.entity.PaymentLogEntry;

/** Payments tab -> payment log: logs from the server or the database, pending ones re-checked, a payment rated. */
@RunWith(RobolectricTestRunner.class)
public class PaymentLogTest extends HomeStart {

    private final AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
            .allowMainThreadQueries().build();

    @After
    public void closeDb() {
        db.close();
    }

    /** The logged-in start, then the payments tab's log row. */
    private HomeActivity openLog() throws Exception {
        HomeActivity home = startLoggedIn().get();
        // account_list is static on BaseApplication and is filled by the app's own start-up. The
        // payments tab is opened only after its first entry is non-empty.
        await(() -> !BaseApplication.account_list.isEmpty() && !BaseApplication.account_list.get(0).isEmpty());
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Polls up to 100 times, sleeping 50 ms and advancing the looper 100 ms per pass. On timeout
     * it returns quietly and leaves the failure to the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void logsComeFromTheServerAndAreStored() throws Exception {
        HomeActivity home = openLog();
        // First waits for the row the server sent to reach the database, then for the list to show
        // it.
        await(() -> !db.paymentLogDao().findByAccountNo("000100000001").isEmpty());
        await(() -> { RecyclerView l = home.findViewById(R.id.recycle_payment_info); return l.getAdapter() != null && l.getAdapter().getItemCount() > 0; });

        List<PaymentLogEntry> stored = db.paymentLogDao().findByAccountNo("000100000001");
        assertEquals("TXN1001", stored.get(0).getTxnId());
        RecyclerView list = home.findViewById(R.id.recycle_payment_info);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void pendingPaymentIsCheckedLoggedAndRated() throws Exception {
        // Inserted before the screen opens so that it is found as a pending row. That status is
        // what the check below turns into Success.
        db.paymentLogDao().insert(new PaymentLogEntry("TXN1001", "000100000001", "", "INGENICO", "1180.00", "Billing",
                "pending", "20-10-2026 10:15:00", "", "ORD1001", "0", ""));
        HomeActivity home = openLog();

        // the gateway's status check answers paid: the log turns Success and its contact log is sent
        await(() -> !server.state.contactLogs("000100000001").isEmpty());
        assertEquals("Success", db.paymentLogDao().findByTxnId("TXN1001").get(0).getPayStatus());
        assertEquals("INGENICO", server.state.contactLogs("000100000001").get(0).get("TYPE1"));
        assertEquals("Rs. 1180.00 ,paid ; Transaction id TXN1001", server.state.contactLogs("000100000001").get(0).get("TEXT_LINE"));

        // the paid row offers a rating; the rating sent, the log is marked rated
        await(() -> home.findViewById(R.id.btn_rating) != null && home.findViewById(R.id.btn_rating).isShown());
        home.findViewById(R.id.btn_rating).performClick();
        // The latest dialog is the rating dialog the click just opened. Its iv_start4 view is
        // clicked, then its own btn_rating, found inside the dialog although the row's button has
        // the same id.
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.iv_start4).performClick();
        rating.findViewById(R.id.btn_rating).performClick();
        // A feedback value of "1" marks the log as rated once the rating is sent.
        await(() -> "1".equals(db.paymentLogDao().findByTxnId("TXN1001").get(0).getFeedback()));
        assertEquals("1", db.paymentLogDao().findByTxnId("TXN1001").get(0).getFeedback());
    }

    @Test
    public void logShowsTheAccountAgainWhenItsTabComesBack() throws Exception {
        HomeActivity home = openLog();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation_view);
        // Switching to home and back to payments must show the account again in sp_account_no,
        // with its leading zeros dropped.
        nav.setSelectedItemId(R.id.nav_home);
        nav.setSelectedItemId(R.id.nav_payments);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100000001", ((TextView) home.findViewById(R.id.sp_account_no)).getText().toString());
    }
}

/*
 * Checks that opening payment history fetches the logged-in account's payments from a
 * UtilityServer seeded with a temporary JSON file, stores them in Room and lists them. The
 * constructor builds that file, starts the server with it, points the app at the server and saves
 * an encrypted session token. The test then saves the account number and a second sub-account and
 * opens the history row. Only the logged-in account's payment from the last year must survive,
 * giving one row stored and one row listed.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.meter.SubCaAccount;
import app.meter.payment.BillRecord;
import server.UtilityServer;

/** Payments tab -> payment history: the logged-in account's payments of the last year come from the server, are stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    private final UtilityServer server;
    private final AppDatabase db;

    /**
     * JUnit builds a new instance for each test, so this setup, including the server, runs once
     * per test.
     */
    public PaymentHistoryTest() throws Exception {
        // the session's account 100000007 paid 60 and 400 days ago; account 100000008, added first, paid 30 days ago
        File data = File.createTempFile("history", ".json");
        // The session maps HomeStart.TOKEN to the mobile number both consumers share. The token
        // the app sends comes from the preference written below.
        Files.write(data.toPath(), ("{\"consumers\": [" + consumer("000100000007", payment("640.00", 60) + "," + payment("910.00", 400))
                + "," + consumer("000100000008", payment("150.00", 30)) + "], \"sessions\": {\"" + HomeStart.TOKEN + "\": \"9800000007\"}}").getBytes("UTF-8"));
        // server.data is set only around the start call, so later servers in the same JVM do not
        // see this file.
        System.setProperty("server.data", data.getPath());
        server = UtilityServer.start(0);
        System.clearProperty("server.data");
        System.setProperty("app.server", server.url());
        // commit() writes synchronously, so the token is stored before any activity starts. It is
        // encrypted with DesCryptoMob, the same way the test saves the account number.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("adani_token_new", new DesCryptoMob().encrypt(HomeStart.TOKEN)).commit();
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
    }

    private static String consumer(String ca, String payments) {
        return "{\"ca\": \"" + ca + "\", \"firstName\": \"Meera\", \"lastName\": \"Rao\", \"email\": \"meera@example.com\", "
                + "\"mobile\": \"9800000007\", \"meters\": [\"7819777\"], \"tariff\": \"LT-RESIDENTIAL\", \"deposit\": \"800.00\", "
                + "\"accountStatus\": \"1\", \"payFlag\": \"1\", \"payments\": [" + payments + "]}";
    }

    private static String payment(String amount, int daysAgo) {
        // daysAgo × 86,400,000 ms is computed in long. For 400 days it is 34,560,000,000, past
        // int's limit. The text uses the default time zone and the dd.MM.yyyy HH:mm:ss pattern.
        String day = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        return "{\"transactionId\": \"T" + daysAgo + "\", \"orderId\": \"O" + daysAgo + "\", \"gateway\": \"CASHFREE\", \"amount\": \""
                + amount + "\", \"type\": \"BILL\", \"status\": \"SUCCESS\", \"dateTime\": \"" + day + "\", \"message\": \"ok\"}";
    }

    @After
    public void stop() {
        // Both the database and the server are per test, so both are released after each one.
        db.close();
        server.stop();
    }

    @Test
    public void historyOfTheLoggedInAccountComesFromTheServerAndIsStored() throws Exception {
        // The account number is saved with its leading zeros, the form in which the server's
        // consumer record holds it.
        new SharedPref(RuntimeEnvironment.getApplication()).saveEncrypted(new DesCryptoMob(), "account_number_ca", "000100000007");
        // The sub-account's own payment is only 30 days old. Its absence from the result shows
        // that history is fetched for the logged-in account only.
        db.subCaDao().insert(new SubCaAccount("000100000008", "7819778", "Meera", "Rao", "N", "EN", "N", "Y"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_history).performClick();
        // stored under the number as the Bills screen looks it up (no leading zeros)
        List<BillRecord> stored = db.payHistoryDao().getPaymentsByAccount("100000007");
        // Polls until rows are stored and the list has an adapter, re-reading both on every pass.
        // Each pass sleeps 50 ms and advances the looper 100 ms, for at most 100 passes.
        RecyclerView list = null;
        for (int i = 0; i < 100 && (stored.isEmpty() || list == null || list.getAdapter() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            stored = db.payHistoryDao().getPaymentsByAccount("100000007");
            list = home.findViewById(R.id.rec_history);
        }
        // Of 640.00 at 60 days and 910.00 at 400 days, only the first falls within a year, so
        // exactly one row remains.
        assertEquals(1, stored.size());
        assertEquals("640.00", stored.get(0).getAmount());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

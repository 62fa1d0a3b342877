/*
 * Robolectric tests of the home tab's account cards, each on a HomeActivity started logged in
 * against the local UtilityServer. Extra sub-accounts are written straight into the app's Room
 * store before the start. restartServerWith swaps the server's data for cases the seed lacks, such
 * as an account with a leading zero or a login account with no bill. The tests check each card's
 * number, due date and payment note, that the Pay Now intent carries the card's values, and that
 * revisiting the tab or pulling to refresh does not duplicate a card.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meter.SubCaAccount;
import app.meter.entity.PaymentLogEntry;
import app.meter.payment.BillRecord;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvirel.adanielectricity.BaseApplication;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.UtilityServer;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.GregorianCalendar;

/** The home tab shows one card per account of the session (once each, in order), with its bill from the server; Pay Now opens the payment with the card's values. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeStart {

    @Test
    public void accountCardShowsTheBillFromTheServer() throws Exception {
        HomeActivity home = startLoggedIn().get();
        RecyclerView cards = home.findViewById(R.id.recycle_accounts);
        // Cards fill in after the bill replies arrive, so the test polls before reading the first
        // card.
        waitFor(() -> cards.getChildCount() > 1);
        View card = cards.getChildAt(0);
        assertEquals("100000001", ((TextView) card.findViewById(R.id.txt_number)).getText().toString());
        assertEquals("25.11.2026", ((TextView) card.findViewById(R.id.txt_due_date)).getText().toString());
        assertEquals("Pay Now", ((TextView) card.findViewById(R.id.pay_now)).getText().toString());
        // The loader is hidden once the cards are bound.
        assertEquals(View.GONE, home.findViewById(R.id.rlloader).getVisibility());

        card.findViewById(R.id.pay_now).performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        // Every extra is passed as a string, including the flag, which is "false".
        assertEquals("1245.50", pay.getStringExtra("amount"));
        assertEquals("100000001", pay.getStringExtra("account_no"));
        assertEquals("25.11.2026", pay.getStringExtra("due_date"));
        assertEquals("false", pay.getStringExtra("is_advance_pay"));
    }

    @Test
    public void eachAccountHasOneCardInTheSessionsOrder() throws Exception {
        // Uses the same database name as the app, so the row lands in the store the app reads;
        // main-thread queries are allowed because the test runs on that thread.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // Stored with the "000" prefix, yet expected on the card as "100000003".
        db.subCaDao().insert(new SubCaAccount("000100000003", "7819721", "Ravi", "Shah", "0", "EN", "0", "0"));
        db.close();
        HomeActivity home = startLoggedIn().get();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation_view);
        // Two round trips through another tab check that returning to home does not add the cards
        // again.
        for (int visit = 0; visit < 2; visit++) {
            nav.setSelectedItemId(R.id.nav_myaccount);
            nav.setSelectedItemId(R.id.nav_home);
            // About 600 ms of polling, so the reloaded cards settle before the counts are read.
            for (int wait = 0; wait < 12; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView cards = home.findViewById(R.id.recycle_accounts);
            // The session's account list holds each account once, in order, without the prefix.
            assertEquals(Arrays.asList("100000001", "100000003"), BaseApplication.account_list);
            assertEquals(3, cards.getAdapter().getItemCount());
            assertEquals("100000003", ((TextView) cards.getChildAt(1).findViewById(R.id.txt_number)).getText().toString());
        }
    }

    /**
     * The path is relative to the working directory the tests run in.
     */
    private static String seed() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), "UTF-8");
    }

    /** Starts the stand-in server again, on the same port, from the given data. */
    private void restartServerWith(String data) throws Exception {
        // The same port is reused so the address the app already holds still reaches the new
        // server; server.data is read during start and cleared afterwards so it does not leak into
        // later starts in this JVM.
        server.stop();
        Path file = Files.createTempFile("server-data", ".json");
        Files.write(file, data.getBytes("UTF-8"));
        System.setProperty("server.data", file.toString());
        server = UtilityServer.start(new URL(server.url()).getPort());
        System.clearProperty("server.data");
    }

    @Test
    public void accountBeginningWithZeroShowsItsNineDigitsOnItsCard() throws Exception {
        // The seed's second account becomes "000012345678"; stripping only the leading "000"
        // should leave "012345678", with its zero kept.
        restartServerWith(seed().replace("000100000003", "000012345678"));
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // Stored here already in its nine-digit form.
        db.subCaDao().insert(new SubCaAccount("012345678", "7819721", "Ravi", "Shah", "0", "EN", "0", "0"));
        db.close();
        RecyclerView cards = startLoggedIn().get().findViewById(R.id.recycle_accounts);
        waitFor(() -> cards.getChildCount() > 2);
        assertEquals("012345678", ((TextView) cards.getChildAt(1).findViewById(R.id.txt_number)).getText().toString());
    }

    @Test
    public void pullToRefreshKeepsOneCardPerAccountWhenTheLoginAccountHasNoBill() throws Exception {
        JsonObject seed = JsonParser.parseString(seed()).getAsJsonObject();
        // The first consumer, the login account, gets an empty bill list.
        seed.getAsJsonArray("consumers").get(0).getAsJsonObject().add("bills", new JsonArray());
        restartServerWith(seed.toString());
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database").allowMainThreadQueries().build();
        db.subCaDao().insert(new SubCaAccount("000100000003", "7819721", "Ravi", "Shah", "0", "EN", "0", "0"));
        db.close();
        HomeActivity home = startLoggedIn().get();
        RecyclerView cards = home.findViewById(R.id.recycle_accounts);
        // With the login account having no bill, two items are listed and the first card belongs
        // to 100000003.
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("100000003", ((TextView) cards.getChildAt(0).findViewById(R.id.txt_number)).getText().toString());
        // An array element serves as a counter that the anonymous observer can change.
        int[] changes = {0};
        // Registered after the first load, so only changes caused by the refresh are counted.
        cards.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // the pull's end: the spinner's animation (which Robolectric does not draw) calls the swipe's listener
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(home.findViewById(R.id.swipe))).onRefresh();
        // Waits for both a notified change and an unchanged count, so a refresh that adds
        // duplicate cards fails.
        waitFor(() -> changes[0] > 0 && cards.getAdapter().getItemCount() == 2);
        assertTrue(changes[0] > 0);
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("100000003", ((TextView) cards.getChildAt(0).findViewById(R.id.txt_number)).getText().toString());
    }

    @Test
    public void cardShowsAGatewayPaymentAndPayNowWithNoAmountTellsTheLowerLimit() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // GregorianCalendar months count from 0, so month 9 is October: this is a history payment
        // of 1180.00 on 20 Oct 2026.
        db.payHistoryDao().insert(new BillRecord("1", "1180.00", "", "", "", "", new GregorianCalendar(2026, 9, 20).getTime(), "", "", "100000001"));
        // A successful gateway payment of 1245.50 on 1 Dec 2026, newer than the history payment.
        db.paymentLogDao().insert(new PaymentLogEntry("TXN2002", "000100000001", "", "PAYTM", "1245.50", "Billing",
                "TXN_SUCCESS", "2026-12-01 10:15:00.0", "", "ORD2002", "0", ""));
        db.close();
        RecyclerView cards = startLoggedIn().get().findViewById(R.id.recycle_accounts);
        waitFor(() -> cards.getChildCount() > 1 && ((TextView) cards.getChildAt(0).findViewById(R.id.text_notify)).getText().toString().contains("1245.50"));
        View card = cards.getChildAt(0);
        // The card reports the newer gateway payment, with its date reformatted as "01 Dec 2026".
        assertEquals("Last payment made for ₹1245.50 on 01 Dec 2026", ((TextView) card.findViewById(R.id.text_notify)).getText().toString());

        ((EditText) card.findViewById(R.id.balance)).setText("");
        card.findViewById(R.id.pay_now).performClick();
        assertEquals("Amount can't be less than ₹100.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

/*
 * Robolectric tests of the consumption tab and the screens its cards open. Each test runs on a
 * fresh local UtilityServer and a HomeActivity set up as logged in through encrypted preferences.
 * openConsumptionTab seeds a sub-account, opens the tab and waits until the first account's
 * readings are shown. Tests then act on views and check text, toasts, row counts read straight
 * from the app's SQLite file, and the charts' data. Two tests swap in server data built by
 * withReadings, chosen by test name before the server starts.
 */
package com.ixvirel.adanielectricity.ui.main.consumption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.Room;

import app.bottomnav.DesCryptoMob;
import app.meter.SubCaAccount;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.CameraPreviewActivity;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.UtilityServer;

/** The consumption tab of a logged-in consumer, as HomeActivity opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionTest {
    private UtilityServer server;
    private HomeActivity home;

    @Rule
    public TestName test = new TestName();

    @Before
    public void openConsumptionTab() throws Exception {
        // server.data must be set before start reads it, and it is cleared right after.
        if (test.getMethodName().equals("trendChartsTheNewestSixMonths")) System.setProperty("server.data", aYearOfReadings());
        if (test.getMethodName().equals("aLateReplyIsStoredUnderTheAccountItWasAskedForAndNotShownUnderTheChosenOne")) System.setProperty("server.data", aSubAccountReading());
        // Port 0 is passed in; the address actually used comes back from url().
        server = UtilityServer.start(0);
        System.clearProperty("server.data");
        // Points the app at this run's server.
        System.setProperty("app.server", server.url());
        DesCryptoMob mob = new DesCryptoMob();
        // Values are encrypted with DesCryptoMob, the cipher the fragment decrypts them with; the
        // account carries the "000" prefix, as caNumber does.
        RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("auth", "yes").putString("account_number_ca", mob.encrypt("000100000001"))
                .putString("mobile_num", mob.encrypt("9800000001")).putString("first_name", mob.encrypt("Asha"))
                .putString("last_name", mob.encrypt("Patel")).putString("adani_token_new", mob.encrypt(HomeStart.TOKEN)).commit();
        // caNumber lives in a companion object and outlives a test; if it were left set,
        // onViewCreated would keep the previous test's account instead of reading the preferences.
        ConsumptionFragment.Companion.setCaNumber("");
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // A second account, 100000002, so the picker has two entries.
        db.subCaDao().insert(new SubCaAccount("100000002", "7819720", "Asha", "Patel", "0", "EN", "0", "1"));
        db.close();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_consumption);
        // Meter 7819719 appears only once the first account's readings have been shown.
        waitFor(() -> text(R.id.txt_meter_number).equals("7819719"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 20 ms apart (about four seconds), idling the main looper each time so
     * work posted back to it runs; fails if the condition never holds.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns an empty string while the view is not on screen, so the result can be polled.
     */
    private String text(int id) {
        View view = home.findViewById(id);
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    /**
     * Counts rows by opening the app's database file read-only, outside Room.
     */
    private int rows(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("app_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    /**
     * Returns -1 while the list or its adapter does not exist.
     */
    private int listed(int id) {
        RecyclerView list = home.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void homeShowsTheAccountsReadingsFromTheServerStoresThemAndSwitchesAccounts() throws Exception {
        assertEquals("2026-11-01", text(R.id.txt_last_reading_date));
        // One month after the last reading date, as showBills computes it.
        assertEquals("2026-12-01", text(R.id.txt_next_reading_date));
        assertEquals("4521", text(R.id.txt_last_reading));
        // Both readings are stored under the prefixed account they were requested for.
        assertEquals(2, rows("SELECT * FROM meter_reading_info WHERE ACCNO = '000100000001'"));

        home.findViewById(R.id.account_spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Choosing the second account, which has no stored readings, fetches its readings from the
        // server.
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The server's message is toasted whatever its status.
        waitFor(() -> "No meter readings found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100000002", text(R.id.txt_account_number));
    }

    @Test
    public void submitsAReadingOfAValidMeterAndStoresTheAnswer() throws Exception {
        home.findViewById(R.id.crd_submit_reading).performClick();
        waitFor(() -> text(R.id.txt_selected_meter).equals("7819719"));
        assertEquals("4521", text(R.id.txt_previous_reading));
        // The submit screen keeps one row for this account, stored without the prefix.
        assertEquals(1, rows("SELECT * FROM meter_reading_info2 WHERE CA_NUMBER = '100000001'"));

        ((EditText) home.findViewById(R.id.edt_reading)).setText("4600");
        home.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> rows("SELECT * FROM submit_meter_info WHERE METER_NUMBER = '7819719'") == 1);
        assertEquals("Meter reading 4600 submitted successfully", ShadowToast.getTextOfLatestToast());

        // Back returns to the consumption tab, whose card opens the submitted-readings list.
        home.onBackPressed();
        waitFor(() -> home.findViewById(R.id.crd_submitted_meter_history) != null);
        home.findViewById(R.id.crd_submitted_meter_history).performClick();
        waitFor(() -> listed(R.id.rec_submitted_list) == 1);
    }

    @Test
    public void aReadingWithAPhotoReachesTheServerWithItsImage() throws Exception {
        home.findViewById(R.id.crd_submit_reading).performClick();
        waitFor(() -> text(R.id.txt_selected_meter).equals("7819719"));
        home.findViewById(R.id.img).performClick();
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraPreviewActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(home.getCacheDir(), "photo.jpg");
        // A three-byte file is handed back as the camera result's image path.
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("image_path", photo.getPath()));

        ((EditText) home.findViewById(R.id.edt_reading)).setText("4600");
        home.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> rows("SELECT * FROM submit_meter_info WHERE METER_NUMBER = '7819719'") == 1);
        // The server records the image it received for this account and meter.
        assertEquals("AQID", server.state.readingImage("100000001", "7819719"));
    }

    @Test
    public void aReadingBelowThePreviousOneIsRefusedWithTheServersMessage() throws Exception {
        home.findViewById(R.id.crd_submit_reading).performClick();
        waitFor(() -> text(R.id.txt_selected_meter).equals("7819719"));
        ((EditText) home.findViewById(R.id.edt_reading)).setText("4000");
        home.findViewById(R.id.btn_submit).performClick();
        // 4000 is below the previous reading of 4521, so the server refuses it and its message is
        // toasted.
        waitFor(() -> "Meter reading can not be less than previous reading 4521".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is stored for a refused reading.
        assertEquals(0, rows("SELECT * FROM submit_meter_info"));
    }

    @Test
    public void meterReadingHistoryListsTheStoredReadings() throws Exception {
        home.findViewById(R.id.crd_meter_history).performClick();
        // The history lists the two readings stored when the tab opened.
        waitFor(() -> listed(R.id.rec_meter_list) == 2);
    }

    @Test
    public void trendDrawsTheStoredReadingsAndSwitchesMonths() throws Exception {
        home.findViewById(R.id.crd_consumption_trend).performClick();
        waitFor(() -> home.findViewById(R.id.lineChart) != null && ((LineChart) home.findViewById(R.id.lineChart)).getData() != null);
        LineChart chart = home.findViewById(R.id.lineChart);
        // Two data sets; the second has one point per stored reading.
        assertEquals(2, chart.getData().getDataSets().size());
        assertEquals(2, chart.getData().getDataSets().get(1).getValues().size());
        home.findViewById(R.id.month_switch_line).performClick();
        // The switch relabels the period as a month.
        assertEquals(home.getString(R.string.month), text(R.id.txt_month));
    }

    @Test
    public void trendOnAnEmptyStoreDrawsBothChartsFromTheServerAndKeepsThemOnASwitch() throws Exception {
        // Emptying the stored readings forces the trend screen to draw from the server.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("app_database").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.delete("meter_reading_info", null, null);
        db.close();
        home.findViewById(R.id.crd_consumption_trend).performClick();
        waitFor(() -> home.findViewById(R.id.chart) != null && ((BarChart) home.findViewById(R.id.chart)).getData() != null);
        home.findViewById(R.id.month_switch_bar).performClick();
        // After the switch the bar chart keeps its data, with one bar in its first set.
        assertEquals(1, ((BarChart) home.findViewById(R.id.chart)).getData().getDataSets().get(0).getValues().size());
    }

    /** The seed with eight monthly readings of the main account, April to November, kept oldest first. */
    private static String aYearOfReadings() throws Exception {
        JsonArray readings = new JsonArray();
        // Eight readings for months 4 to 11; month 11 gives a reading of 4000 + 200 × 11 = 6200
        // and a consumption of 100 + 11 = 111.
        for (int month = 4; month <= 11; month++) {
            JsonObject reading = new JsonObject();
            reading.addProperty("meter", "7819719");
            reading.addProperty("date", String.format("2026-%02d-01", month));
            reading.addProperty("reading", String.valueOf(4000 + 200 * month));
            reading.addProperty("consumption", String.valueOf(100 + month));
            reading.addProperty("status", "Normal");
            readings.add(reading);
        }
        // Consumer 0 is the main account.
        return withReadings(0, readings);
    }

    /** A copy of the seed data in which the consumer at the given index has these readings. */
    private static String withReadings(int consumer, JsonArray readings) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/server-data.json").toPath()))).getAsJsonObject();
        // Replaces that consumer's readings in the parsed seed.
        seed.getAsJsonArray("consumers").get(consumer).getAsJsonObject().add("readings", readings);
        // The temp copy's path is returned for use as server.data.
        File file = File.createTempFile("server-data", ".json");
        Files.write(file.toPath(), seed.toString().getBytes());
        return file.getPath();
    }

    @Test
    public void trendChartsTheNewestSixMonths() throws Exception {
        home.findViewById(R.id.crd_consumption_trend).performClick();
        waitFor(() -> home.findViewById(R.id.lineChart) != null && ((LineChart) home.findViewById(R.id.lineChart)).getData() != null);
        List<Float> shown = new ArrayList<>();
        for (Entry entry : ((LineChart) home.findViewById(R.id.lineChart)).getData().getDataSets().get(1).getValues()) {
            shown.add(entry.getY());
        }
        // Only six of the eight months are drawn, newest first: November's 111 down to June's 106.
        assertEquals(Arrays.asList(111f, 110f, 109f, 108f, 107f, 106f), shown);
    }

    /** The seed with one reading of the sub-account 000100000002. */
    private static String aSubAccountReading() throws Exception {
        // Consumer 1 is the sub-account.
        return withReadings(1, JsonParser.parseString(
                "[{\"meter\": \"7819720\", \"date\": \"2026-11-06\", \"reading\": \"900\", \"consumption\": \"150\", \"status\": \"Normal\"}]").getAsJsonArray());
    }

    @Test
    public void aLateReplyIsStoredUnderTheAccountItWasAskedForAndNotShownUnderTheChosenOne() throws Exception {
        synchronized (server.state) {  // the sub-account's request waits at the server till the user is back on the first account
            home.findViewById(R.id.account_spinner).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
            // The number shows at once, because loadBills sets it before the reply arrives.
            waitFor(() -> text(R.id.txt_account_number).equals("100000002"));
            home.findViewById(R.id.account_spinner).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> text(R.id.txt_account_number).equals("100000001"));
        }
        // Leaving the synchronized block lets the held reply through; it adds one row, for three
        // in all.
        waitFor(() -> rows("SELECT * FROM meter_reading_info") == 3);
        // DataStateObserver stores the reply under requestedAccount, which is the sub-account.
        assertEquals(1, rows("SELECT * FROM meter_reading_info WHERE ACCNO = '000100000002'"));
        assertEquals(2, rows("SELECT * FROM meter_reading_info WHERE ACCNO = '000100000001'"));
        // The reply is not shown, because requestedAccount differs from the chosen caNumber, so
        // the first account's 4521 stays on screen.
        assertEquals("4521", text(R.id.txt_last_reading));
    }

    @Test
    public void calculatorTotalsAnAddedApplianceAndEnergySavingComparesItWithTheLastReading() throws Exception {
        home.findViewById(R.id.crd_consumption_calc).performClick();
        waitFor(() -> home.findViewById(R.id.btn_add_appliances) != null);
        home.findViewById(R.id.btn_add_appliances).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_appliance)).setText("Fan");
        ((EditText) dialog.findViewById(R.id.edt_wattage)).setText("100");
        ((EditText) dialog.findViewById(R.id.edt_number)).setText("2");
        ((EditText) dialog.findViewById(R.id.edt_hours)).setText("12");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 100 W × 2 × 12 h = 2400 Wh, shown as 2.40 kWh a day.
        waitFor(() -> text(R.id.txt_total_consumption).equals("2.40 kWh"));
        // Thirty days of 2.40 kWh give 72.00 kWh.
        assertEquals("72.00 kWh", text(R.id.txt_total_consumption_month));
        // The appliance is saved under the prefixed account.
        assertEquals(1, rows("SELECT * FROM calculate_consumption WHERE account = '000100000001'"));

        home.onBackPressed();
        waitFor(() -> home.findViewById(R.id.crd_consumption_calc) != null);
        // Back pops the calculator instead of closing the activity.
        assertFalse(home.isFinishing());

        home.findViewById(R.id.crd_consumption_calc).performClick();
        waitFor(() -> home.findViewById(R.id.rl_energy_eff) != null);
        home.findViewById(R.id.rl_energy_eff).performClick();
        // Energy saving shows the billed 210 kWh beside the calculator's monthly estimate.
        waitFor(() -> text(R.id.txt_billed).equals("210 kWh"));
        assertEquals("72.00 kWh", text(R.id.txt_estimate));
    }
}

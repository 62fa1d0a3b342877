/*
 * Opens BillingActivity directly with a plain intent. Before that, setUp starts a local server,
 * saves an encrypted session for account 000100000001 and writes that account's row into
 * app_database. Unlike the HomeStart tests, the static state the home tab would leave is set by
 * hand: account_list holds the one account and currentAccount is emptied. Each test may add
 * payment or reading rows, waits for the screen's server calls, and checks what the screen shows
 * and caches and what it opens. One Room instance serves both seeding and checks, and tearDown
 * closes it.
 */
package com.ixvirel.adanielectricity.ui.main.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.bottomnav.AppConstants;
import app.bottomnav.DesCryptoMob;
import app.bottomnav.SharedPref;
import app.meter.AccountModel;
import app.meter.BillEntry;
import app.meter.entity.AppPaymentInfo;
import app.meter.payment.BillRecord;
import com.ixvirel.adanielectricity.BaseApplication;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.BillPreviewActivity;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;
import java.util.function.BooleanSupplier;

import server.UtilityServer;

/**
 * The bills screen as the home tab's account card opens it (a plain Intent), for a logged-in user
 * of account 100000001, against the stand-in server and the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    private UtilityServer server;
    private AppDatabase db;
    /**
     * JUnit builds a new test instance per method, so this field holds the application Robolectric
     * created for the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        SharedPref prefs = new SharedPref(app);
        DesCryptoMob mob = new DesCryptoMob();
        // saveEncrypted stores the session under the keys HomeStart writes, so the activity reads
        // an ordinary logged-in session.
        prefs.saveEncrypted(mob, "account_number_ca", "000100000001");
        prefs.saveEncrypted(mob, "first_name", "Asha");
        prefs.saveEncrypted(mob, "last_name", "Patel");
        prefs.saveEncrypted(mob, "adani_token_new", HomeStart.TOKEN);
        // account_list is static and outlives a test, so it is cleared and refilled with the
        // twelve-digit number.
        BaseApplication.account_list.clear();
        BaseApplication.account_list.add("000100000001");
        // currentAccount is static too, and emptying it keeps an earlier test's selection out of
        // this one.
        AppConstants.currentAccount = "";
        db = Room.databaseBuilder(app, AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // The account row carries 1245.50 as the amount due, which the balance and Pay Now checks
        // expect back.
        db.myAccountDao().insert(new AccountModel("LT-RESIDENTIAL", "000100000001", "7819719", "1245.50",
                "25.11.2026", "NOV-2026", "1", "1", "05.11.2026", "25.11.2026", "1245.50", "1245.50", "1500.00", "", "1", "Success"));
    }

    @After
    public void tearDown() {
        db.close();
        server.stop();
    }

    private BillingActivity open() {
        // setup drives the activity through create, start and resume, so the screen's first loads
        // are already under way when this returns.
        return Robolectric.buildActivity(BillingActivity.class, new Intent(app, BillingActivity.class)).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 800 rounds of 25 ms, about 20 seconds. Unlike HomeStart's waitFor, it idles
        // once more at the end and fails the test if the condition still does not hold.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private String first(String sql, String arg) {
        // Runs a one-argument query on the test's Room instance. It gives the first column of the
        // first row, or null when the query returns no rows.
        try (Cursor cursor = db.query(sql, new Object[]{arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static String text(BillingActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // A view not yet inflated reads as "", so conditions can be polled before the view exists.
        return view == null ? "" : view.getText().toString();
    }

    /** The PDF the screen opened next: its title, and the file's first bytes. */
    private static String openedPdf(BillingActivity activity, String title) throws Exception {
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(title, preview.getStringExtra("title"));
        // The file is read as US-ASCII and only its first five bytes are compared, since a PDF
        // file begins with %PDF-. A file shorter than five bytes makes substring throw.
        return new String(Files.readAllBytes(new File(preview.getStringExtra("path")).toPath()), "US-ASCII").substring(0, 5);
    }

    @Test
    public void billsScreenShowsAccountLastPaymentAndNextBill() throws Exception {
        // GregorianCalendar counts months from 0, so month 9 puts this 1180.00 history payment in
        // October, before the gateway payment inserted next.
        db.payHistoryDao().insert(new BillRecord("R1", "1180.00", "", "", "", "", new GregorianCalendar(2026, 9, 20).getTime(),
                "1", "", "100000001"));
        // a later payment through the app's gateway replaces the history's last payment
        db.appPaymentInfoDao().insertOrReplace(new AppPaymentInfo(0, "000100000001", "1245.50", "", "CASHFREE", "", "SUCCESS",
                "2026-11-20 10:15:00.0", "", "", "", "", "", "", "", "", "", "T1", "", "", "", "", ""));
        db.meterReadingDao().insert(new BillEntry("1", "2026-11-01", "7819719", "Normal", "210", "4521", "210", "", "1", "000100000001"));

        BillingActivity activity = open();
        // Account number and name are shown at once, the number without its leading zeros. The
        // next-bill text arrives later, so it is waited for.
        assertEquals("100000001", text(activity, R.id.sp_account_no));
        assertEquals("Asha Patel", text(activity, R.id.sp_account_name));
        waitFor(() -> text(activity, R.id.txt_advace).contains("04 Dec 2026"));
        assertEquals("Last payment made for ₹1245.50 on 20 Nov 2026", text(activity, R.id.text_notify));
    }

    @Test
    public void gatewayPaymentIsTheLastPaymentWhenTheHistoryHasNone() throws Exception {
        db.appPaymentInfoDao().insertOrReplace(new AppPaymentInfo(0, "000100000001", "1245.50", "", "CASHFREE", "", "SUCCESS",
                "2026-11-20 10:15:00.0", "", "", "", "", "", "", "", "", "", "T1", "", "", "", "", ""));
        BillingActivity activity = open();
        // With no history rows, the notice still shows the gateway payment, taking the amount and
        // the day from its log entry.
        waitFor(() -> text(activity, R.id.text_notify).equals("Last payment made for ₹1245.50 on 20 Nov 2026"));
    }

    @Test
    public void billsScreenShowsTheBalanceAndDueDateAndItsPayNowPaysThem() throws Exception {
        BillingActivity activity = open();
        // The balance is filled in after the screen's loads, so it is waited for; the due date and
        // button text are read once it appears.
        waitFor(() -> text(activity, R.id.balance).equals("1245.50"));
        assertEquals("25.11.2026", text(activity, R.id.txt_due_date));
        assertEquals("Pay Now", text(activity, R.id.pay_now));

        // Pay Now passes the shown balance, and the account without leading zeros, to
        // PaymentGatewayActivity.
        activity.findViewById(R.id.pay_now).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1245.50", pay.getStringExtra("amount"));
        assertEquals("100000001", pay.getStringExtra("account_no"));
    }

    @Test
    public void yourBillingCachesBillsAndNameAndOpensTheBillPdf() throws Exception {
        BillingActivity activity = open();
        waitFor(() -> text(activity, R.id.txt_customer_name).equals("Asha Patel"));
        // bill_monthly stores two bills under the nine-digit account number, while tariff_plan
        // keys the same account, with the customer's name, by its twelve-digit form.
        waitFor(() -> "2".equals(first("SELECT COUNT(*) FROM bill_monthly WHERE ACCNO = ?", "100000001")));
        assertEquals("Asha Patel", first("SELECT NAME FROM tariff_plan WHERE ACCNO = ?", "000100000001"));

        activity.findViewById(R.id.btn_download_bill).performClick();
        // The PDF is fetched before the preview starts. peek leaves the started intent in place
        // for openedPdf to take with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("%PDF-", openedPdf(activity, "Bill OCT-2026"));

        activity.findViewById(R.id.btn_account_statement).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("%PDF-", openedPdf(activity, "Account Statement"));
        // The cardview must still be visible after both downloads.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardview).getVisibility());
    }

    @Test
    public void billLanguageRowOpensTheLanguageScreenWhichSendsAndStoresTheChoice() throws Exception {
        BillingActivity billing = open();
        // The language row appears only after the screen has loaded, so it is polled for before
        // the click.
        waitFor(() -> billing.findViewById(R.id.rad_language) != null);
        billing.findViewById(R.id.rad_language).performClick();
        Intent next = shadowOf(billing).getNextStartedActivity();
        assertEquals(ChangeLanguageActivity.class.getName(), next.getComponent().getClassName());

        // The language screen is built from the very intent that billing started, with whatever
        // extras it carries.
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class, next).setup().get();
        activity.findViewById(R.id.rb_language_hi).performClick();
        activity.findViewById(R.id.btn_change_language).performClick();
        // The screen finishes after the Hindi choice is sent. The choice is then stored encrypted
        // as HI under bill_language.
        waitFor(activity::isFinishing);
        assertEquals("HI", new SharedPref(app).getDecryptedValue(new DesCryptoMob(), "bill_language"));
    }

    @Test
    public void tariffTabShowsThePlanAndOpensTheTariffPdf() throws Exception {
        BillingActivity activity = open();
        activity.findViewById(R.id.btn_traiff_details).performClick();
        // The tariff list comes with the tab and gets its adapter later, so the test waits for
        // both the view and the adapter before expecting three plan items.
        waitFor(() -> activity.findViewById(R.id.recTariff) != null
                && ((RecyclerView) activity.findViewById(R.id.recTariff)).getAdapter() != null);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recTariff)).getAdapter().getItemCount());

        activity.findViewById(R.id.download_bt1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("%PDF-", openedPdf(activity, "Tariff Schedule1"));
    }
}

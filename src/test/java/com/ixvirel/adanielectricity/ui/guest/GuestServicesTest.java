package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.security.Permission;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity;
import com.ixvirel.adanielectricity.ui.guest.quickbillpay.QuickBillPayActivity;
import com.ixvirel.adanielectricity.ui.main.WebViewActivity;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Welcome screen's tiles: quick bill pay, web pages and the app-issue report. */
@RunWith(RobolectricTestRunner.class)
public class GuestServicesTest {
    private GuestScreens g;

    @Before
    public void openWelcome() throws Exception {
        g = new GuestScreens();
    }

    @After
    public void stopServer() {
        g.server.stop();
    }

    @Test
    public void quickBillPayHandsTheDueAmountToTheGateway() throws Exception {
        g.click(R.id.ll_quick_bill_pay);
        // The shadow only records the started intent; the activity is built from it here so that
        // its extras reach QuickBillPayActivity.
        Intent open = shadowOf(g.activity).getNextStartedActivity();
        QuickBillPayActivity pay = Robolectric.buildActivity(QuickBillPayActivity.class, open).setup().get();
        ((TextView) pay.findViewById(R.id.edt_acc_num)).setText("100000001");
        ((TextView) pay.findViewById(R.id.edt_mobile)).setText("9800000001");
        // The first tap fetches the bill, and the button then reads "Proceed". The second tap
        // opens the gateway.
        pay.findViewById(R.id.btn_pay).performClick();
        g.waitFor(() -> "Proceed".contentEquals(((TextView) pay.findViewById(R.id.btn_pay)).getText()));
        pay.findViewById(R.id.btn_pay).performClick();

        Intent gateway = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity", gateway.getComponent().getClassName());
        // Amount and due date come from the server data, and the due date is passed on in the form
        // the screen shows.
        assertEquals("1245.50", gateway.getStringExtra("amount"));
        assertEquals("100000001", gateway.getStringExtra("account_no"));
        assertEquals("Nov 25, 2026", gateway.getStringExtra("due_date"));
        assertEquals("QUICKPAY", gateway.getStringExtra("quickpay"));
    }

    /** A guest's quick payment leaves the reset flag: the next Welcome clears the app's data and restarts. */
    @Test
    public void welcomeAfterAGuestQuickPayResetsTheAppData() throws Exception {
        // Building the gateway with the QUICKPAY extra is what leaves the reset flag; no payment
        // is carried out.
        Intent gateway = new Intent(g.activity, PaymentGatewayActivity.class).putExtra("amount", "1245.50")
                .putExtra("account_no", "100000001").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("sd_amount", "0").putExtra("bill_amount", "1245.50").putExtra("payment_type", "Pay Now")
                .putExtra("quickpay", "QUICKPAY");
        Robolectric.buildActivity(PaymentGatewayActivity.class, gateway).setup();
        // An empty file in the files directory lets the test check that the reset deletes app
        // files.
        File cached = new File(g.activity.getFilesDir(), "bill.pdf");
        assertTrue(cached.createNewFile());
        SecurityManager before = System.getSecurityManager();
        // The app's System.exit raises a SecurityException carrying the status instead of ending
        // the test JVM. checkPermission is left empty so that every other check passes, and the
        // previous manager is restored in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        Throwable exit = null;
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
        } catch (Throwable t) {
            exit = t;
        } finally {
            System.setSecurityManager(before);
        }
        while (exit != null && !(exit instanceof SecurityException)) exit = exit.getCause();
        // Exit status 0, the deleted file, empty preferences and a restart into SplashActivity
        // together show the full reset.
        assertEquals("exit 0", exit.getMessage());
        assertFalse(cached.exists());
        assertTrue(g.activity.getSharedPreferences("ADANI_PREF", 0).getAll().isEmpty());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void newConnectionTileOpensItsWebPage() throws Exception {
        g.click(R.id.ll_new_connection);
        Intent open = shadowOf(g.activity).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        // The header and the loaded address both come from the intent the tile built.
        assertEquals(g.activity.getString(R.string.apply_new_connection),
                ((TextView) page.findViewById(R.id.txt_header)).getText().toString());
        assertEquals("https://iss.northwindpower.example/mumbainsc/",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void appIssueIsReported() throws Exception {
        g.click(R.id.txt_report);
        Intent open = shadowOf(g.activity).getNextStartedActivity();
        ReportAppIssueActivity report = Robolectric.buildActivity(ReportAppIssueActivity.class, open).setup().get();
        ((TextView) report.findViewById(R.id.edt_mobile)).setText("9800000001");
        ((TextView) report.findViewById(R.id.edt_descreiption)).setText("Bill screen stays blank");
        report.findViewById(R.id.btn_send).performClick();
        // The report is posted to the server; the thank-you toast and the activity finishing show
        // that it was accepted.
        g.waitForToast("Thank you for your feedback");
        assertTrue(report.isFinishing());
    }
}

package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.login.ReportAppIssueActivity;
import com.ixvirel.adanielectricity.ui.guest.quickbillpay.QuickBillPayActivity;
import com.ixvirel.adanielectricity.ui.main.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Intent open = shadowOf(g.activity).getNextStartedActivity();
        QuickBillPayActivity pay = Robolectric.buildActivity(QuickBillPayActivity.class, open).setup().get();
        ((TextView) pay.findViewById(R.id.edt_acc_num)).setText("100000001");
        ((TextView) pay.findViewById(R.id.edt_mobile)).setText("9800000001");
        pay.findViewById(R.id.btn_pay).performClick();
        g.waitFor(() -> "Proceed".contentEquals(((TextView) pay.findViewById(R.id.btn_pay)).getText()));
        pay.findViewById(R.id.btn_pay).performClick();

        Intent gateway = shadowOf(pay).getNextStartedActivity();
        assertEquals("com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity", gateway.getComponent().getClassName());
        assertEquals("1245.50", gateway.getStringExtra("amount"));
        assertEquals("100000001", gateway.getStringExtra("account_no"));
        assertEquals("QUICKPAY", gateway.getStringExtra("quickpay"));
    }

    @Test
    public void newConnectionTileOpensItsWebPage() throws Exception {
        g.click(R.id.ll_new_connection);
        Intent open = shadowOf(g.activity).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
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
        g.waitForToast("Thank you for your feedback");
        assertTrue(report.isFinishing());
    }
}

/*
 * Checks the two gateways that pay inside a WebView. A bill Pay Now screen is launched against a
 * local UtilityServer, and the chosen gateway's page must load from that server with the account
 * and amount in its query. A simulated return to the page's /return address must then end as
 * exactly one contact log on the server. JUnit builds a new instance per test, so each test gets
 * its own server, whose url goes into the app.server property before any activity is built; @After
 * stops it.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.UtilityServer;

/** Pay Now -> Safexpay / Ingenico: the gateway's page opens, and its return address is logged as the gateway's answer. */
@RunWith(RobolectricTestRunner.class)
public class GatewayPageTest {

    private final UtilityServer server = start();

    /**
     * A field initializer cannot throw checked exceptions when the implicit constructor declares
     * none, so start failures are rethrown unchecked.
     */
    private static UtilityServer start() {
        try {
            UtilityServer s = UtilityServer.start(0);
            System.setProperty("app.server", s.url());
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    private Map<String, String> payThrough(int gateway, String page, String answer) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayActivity.class)
                .putExtra("amount", "800.00").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("account_no", "100000001").putExtra("sd_amount", "0").putExtra("bill_amount", "800.00")
                .putExtra("payment_type", "Pay Now");
        PaymentGatewayActivity activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(gateway).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = activity.findViewById(R.id.webview_payment);
        // The app builds the gateway url from app.server, which is why it must begin with this
        // server's url.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(server.url() + page + "?account=100000001&amount=800.00"));
        // Uri.encode escapes the pipes and spaces in the answer so that it arrives as a single msg
        // query value.
        String back = server.url() + page + "/return?msg=" + android.net.Uri.encode(answer);
        // Calling the installed client's onPageFinished with the return url makes the app see the
        // gateway's redirect. The two-second idle then lets it handle the answer.
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The log is sent in the background, so this polls the server up to 100 times, 50 ms
        // apart, idling the looper between passes. The Intent carried "100000001", but the log is
        // found under the twelve-digit form.
        List<Map<String, String>> logs = server.state.contactLogs("000100000001");
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            logs = server.state.contactLogs("000100000001");
        }
        assertEquals(1, logs.size());
        return logs.get(0);
    }

    @Test
    public void safexpayPageAnswerIsLogged() throws Exception {
        Map<String, String> log = payThrough(R.id.btn_safexpay, "safexpay", "SX1001|Failed|ORD77|PAY55|Cancelled by user");
        assertEquals("SAFEXPAY", log.get("TYPE1"));
        // The expected line takes the id from the answer's first field and the message from its
        // last: "SX1001" and "Cancelled by user".
        assertTrue(log.get("TEXT_LINE").startsWith("Fail; Cancelled by user ; Transaction id SX1001"));
    }

    @Test
    public void ingenicoPageAnswerIsLogged() throws Exception {
        Map<String, String> log = payThrough(R.id.btn_ingenico, "ingenico",
                "0300|success|NA|ING2002|470|1234567|800.00|{}|15-12-2026 10:00:00|NA|NA|NA|BNK9|NA|NA|hash");
        assertEquals("INGENICO", log.get("TYPE1"));
        // Here the id comes from the answer's fourth field, "ING2002", and the amount from its
        // seventh, "800.00".
        assertTrue(log.get("TEXT_LINE").startsWith("Rs. 800.00 ,paid ; Transaction id ING2002"));
    }
}

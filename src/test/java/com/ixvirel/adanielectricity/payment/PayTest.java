/*
 * Runs a bill's Pay Now through gateways whose checkout does not complete and checks what the app
 * reports. payThrough launches PaymentGatewayActivity against a per-test UtilityServer and clicks
 * the gateway. It then works through any further checkout views in order and returns the single
 * contact log the server received for the account. The checkout test also reads the result dialog,
 * which first says the payment failed and later, once the server reports no paid payment, says it
 * is pending.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import server.UtilityServer;

/** Pay Now -> gateway choice -> checkout (not completed by the stand-in) -> result dialog and contact log. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final UtilityServer server = start();

    /**
     * A field initializer cannot throw checked exceptions here, so a start failure is rethrown
     * unchecked. The url is set before any activity is built.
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

    /** Pay Now's Intent (home card) -> the gateway chosen -> the contact log the server received. */
    private Map<String, String> payThrough(int gateway, int... then) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayActivity.class)
                .putExtra("amount", "1245.50").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("account_no", "100000001").putExtra("sd_amount", "0").putExtra("bill_amount", "1245.50")
                .putExtra("payment_type", "Pay Now");
        PaymentGatewayActivity activity = Robolectric.buildActivity(PaymentGatewayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(gateway).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Each id in then is handled in the order given. Checkout views appear only after the
        // gateway answers, so the loop waits up to 100 passes of 30 ms for each one. The VPA field
        // is typed into; any other view is clicked.
        for (int view : then) {
            for (int i = 0; i < 100 && activity.findViewById(view) == null; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (view == R.id.tie_upi_vpa) {
                ((TextView) activity.findViewById(view)).setText("asha@upi");
            } else {
                activity.findViewById(view).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final two-second idle lets the unfinished checkout be handled and its contact log be
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The log is keyed by the twelve-digit account, although the Intent held "100000001". This
        // loop only sleeps and never idles the looper, so it relies on the idles above having sent
        // the log.
        List<Map<String, String>> logs = server.state.contactLogs("000100000001");
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(50);
            logs = server.state.contactLogs("000100000001");
        }
        assertEquals(1, logs.size());
        return logs.get(0);
    }

    @Test
    public void paytmNotPaidIsLogged() throws Exception {
        // No further views are given, so choosing this gateway alone must end in the not-completed
        // log.
        Map<String, String> log = payThrough(R.id.btn_paytm);
        assertEquals("PAYTM", log.get("TYPE1"));
        assertTrue(log.get("TEXT_LINE").startsWith("Fail; payment not completed"));
    }

    @Test
    public void unpaidCheckoutIsLoggedAndShownAsNotCompleted() throws Exception {
        // the checkout's options are shown; UPI collect with the VPA entered
        Map<String, String> log = payThrough(R.id.btn_cashfree, R.id.rl_upi_payment_mode, R.id.tie_upi_vpa, R.id.btn_upi);
        assertEquals("CASHFREE", log.get("TYPE1"));
        assertTrue(log.get("TEXT_LINE").startsWith("Fail; payment not completed"));

        // Every dialog shown so far is searched. The last one holding txt_payment_response
        // supplies the view.
        TextView response = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.txt_payment_response) != null) response = d.findViewById(R.id.txt_payment_response);
        }
        assertEquals("Bill Payment Failed", response.getText().toString());
        // Polls until the text no longer says Failed, for up to 100 passes of 50 ms, idling the
        // looper so the later status answer can update the dialog.
        for (int i = 0; i < 100 && response.getText().toString().contains("Failed"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Bill Payment Pending", response.getText().toString()); // the server holds no such paid payment
    }
}

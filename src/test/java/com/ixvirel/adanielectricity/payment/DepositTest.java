/*
 * Drives the voluntary-deposit and advance-pay rows of the payments tab in a Robolectric-hosted
 * HomeActivity and checks the Intents they start. The deposit test seeds one account in the Room
 * database and opens the deposit card. It waits for the card to load, clicks Pay Now, and then
 * builds PaymentGatewayActivity from the captured Intent to see which fragment it hosts. A second,
 * ordinary bill payment then checks that nothing from the deposit steers it. The @After hook
 * clears the AppConstants markers, which live in a companion object shared by every test in the
 * same JVM.
 */
package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.Room;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.WebViewActivity;
import com.ixvirel.adanielectricity.ui.main.payment.BillDeskGatewayFragment;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentSelectionFrag;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.bottomnav.AppConstants;
import app.meter.AccountModel;

/**
 * Payments tab -> voluntary deposit (the saved account's amount and due date, paid as a deposit (VDS) payment; the
 * next bill payment goes to the bill's gateways again) and advance pay.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @After
    public void endDeposit() {
        // The deposit sets the transaction reference to "VDS". Left in place, a later test's
        // payment in the same process would start out already marked.
        AppConstants.Companion.setTransactionRef("");
        AppConstants.Companion.setPaymentData("");
    }

    @Test
    public void depositShowsTheAccountAndPaysItsAmountThenBillsPayAsBills() throws Exception {
        // The database is opened under the name the app uses, so the row written here is the one
        // the home screen reads. It is closed before any screen is built.
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        AccountModel a = new AccountModel();
        a.setAccountNo("000100000001");
        a.setRoundSumPay("1245.50");
        a.setPayDueDate("2026-11-25");
        db.myAccountDao().insert(a);
        db.close();

        // setup() runs create, start, resume and the first layout. The idle after it lets posted
        // work, such as fragment transactions, run.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_vds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card's fields are filled from a background read, so this polls. Each pass sleeps 30
        // ms for that work and advances the main looper 100 ms to deliver its result. After 100
        // passes it gives up and leaves the failure to the assertions below.
        for (int i = 0; i < 100 && ((EditText) home.findViewById(R.id.balance)).getText().length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Stored as "000100000001", the account shows without its three leading zeros. The stored
        // due date is shown reformatted with a month name.
        assertEquals("100000001", ((TextView) home.findViewById(R.id.txt_number)).getText().toString());
        assertEquals("Nov 25, 2026", ((TextView) home.findViewById(R.id.txt_due_date)).getText().toString());
        // Drains every Intent recorded so far, so the next one read is the one the Pay Now click
        // starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the shell opened on its own (the permission request) are not the payment
        }
        home.findViewById(R.id.pay_now).performClick();

        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        // The saved round-sum value is passed on unchanged. payment_type stays "Pay Now", so the
        // deposit is told apart only by the "VDS" reference on AppConstants.
        assertEquals("1245.50", pay.getStringExtra("amount"));
        assertEquals("Pay Now", pay.getStringExtra("payment_type"));
        assertEquals("VDS", AppConstants.Companion.getTransactionRef());

        // Robolectric records started activities without launching them, so the captured Intent is
        // replayed into a new activity here.
        ActivityController<PaymentGatewayActivity> deposit = Robolectric.buildActivity(PaymentGatewayActivity.class, pay).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deposit.get().getSupportFragmentManager().findFragmentById(R.id.payment_container) instanceof BillDeskGatewayFragment);
        // The deposit screen is taken through pause, stop and destroy, so the next payment starts
        // only after its whole lifecycle has run.
        deposit.pause().stop().destroy();

        // the home card's Pay Now of a bill, after the deposit's payment screen has ended
        Intent bill = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayActivity.class)
                .putExtra("amount", "1245.50").putExtra("due_date", "25.11.2026").putExtra("is_advance_pay", "false")
                .putExtra("account_no", "100000001").putExtra("sd_amount", "0").putExtra("bill_amount", "1245.50")
                .putExtra("payment_type", "Pay Now");
        // The test does not reset AppConstants before this launch. The gateway list appearing
        // instead of the deposit's single gateway, with paymentData empty, shows the earlier
        // deposit left nothing that steers a bill payment.
        PaymentGatewayActivity next = Robolectric.buildActivity(PaymentGatewayActivity.class, bill).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.getSupportFragmentManager().findFragmentById(R.id.payment_container) instanceof PaymentSelectionFrag);
        assertEquals("", AppConstants.Companion.getPaymentData());
    }

    @Test
    public void advancePayOpensTheAdvancePaymentPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As in the deposit test, queued Intents are drained so that the advance-pay click's
        // Intent is the next one read.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the shell opened on its own (the permission request) are not the payment
        }
        home.findViewById(R.id.rl_advancePay).performClick();

        Intent page = shadowOf(home).getNextStartedActivity();
        // Advance pay leads to a titled WebViewActivity rather than to the payment gateway screen.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Advance Pay", page.getStringExtra("title"));
    }
}

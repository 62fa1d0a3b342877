package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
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
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.bottomnav.AppConstants;
import app.meter.AccountModel;

/** Payments tab -> voluntary deposit (the saved account's amount and due date, paid as a deposit (VDS) payment) and advance pay. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @After
    public void endDeposit() {
        AppConstants.Companion.setTransactionRef("");
        AppConstants.Companion.setPaymentData("");
    }

    @Test
    public void depositShowsTheAccountAndPaysItsAmount() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        AccountModel a = new AccountModel();
        a.setAccountNo("000100000001");
        a.setRoundSumPay("1245.50");
        a.setPayDueDate("2026-11-25");
        db.myAccountDao().insert(a);
        db.close();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_vds).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && ((EditText) home.findViewById(R.id.balance)).getText().length() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("100000001", ((TextView) home.findViewById(R.id.txt_number)).getText().toString());
        assertEquals("Nov 25, 2026", ((TextView) home.findViewById(R.id.txt_due_date)).getText().toString());
        home.findViewById(R.id.pay_now).performClick();

        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1245.50", pay.getStringExtra("amount"));
        assertEquals("Pay Now", pay.getStringExtra("payment_type"));
        assertEquals("VDS", AppConstants.Companion.getTransactionRef());
    }

    @Test
    public void advancePayOpensTheAdvancePaymentPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_advancePay).performClick();

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Advance Pay", page.getStringExtra("title"));
    }
}

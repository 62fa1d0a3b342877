package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.meter.AccountModel;

/** Payments tab -> pay all: the saved accounts' dues are totalled and paid in one payment. */
@RunWith(RobolectricTestRunner.class)
public class PayAllTest {

    @Test
    public void payAllPaysTheTotalOfTheDues() throws Exception {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        db.myAccountDao().insert(account("000100000001", "1245.50"));
        db.myAccountDao().insert(account("000100000002", "300.00"));
        db.myAccountDao().insert(account("000100000003", "0"));
        db.close();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_consolidate).performClick();
        for (int i = 0; i < 100 && home.findViewById(R.id.btn_pay_all_amount) == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens the shell opened on its own (the permission request) are not the payment
        }
        home.findViewById(R.id.btn_pay_all_amount).performClick();

        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1545.50", pay.getStringExtra("amount"));
        assertEquals("Pay All", pay.getStringExtra("payment_type"));
    }

    private static AccountModel account(String no, String due) {
        AccountModel a = new AccountModel();
        a.setAccountNo(no);
        a.setRoundSumPay(due);
        return a;
    }
}

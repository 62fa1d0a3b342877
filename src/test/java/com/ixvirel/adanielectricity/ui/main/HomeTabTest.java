package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.main.payment.PaymentGatewayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows one card per account of the session, with its bill from the server; Pay Now opens the payment with the card's values. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends HomeStart {

    @Test
    public void accountCardShowsTheBillFromTheServer() throws Exception {
        HomeActivity home = startLoggedIn().get();
        RecyclerView cards = home.findViewById(R.id.recycle_accounts);
        waitFor(() -> cards.getChildCount() > 1);
        View card = cards.getChildAt(0);
        assertEquals("100000001", ((TextView) card.findViewById(R.id.txt_number)).getText().toString());
        assertEquals("25.11.2026", ((TextView) card.findViewById(R.id.txt_due_date)).getText().toString());
        assertEquals("Pay Now", ((TextView) card.findViewById(R.id.pay_now)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.rlloader).getVisibility());

        card.findViewById(R.id.pay_now).performClick();
        Intent pay = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentGatewayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1245.50", pay.getStringExtra("amount"));
        assertEquals("100000001", pay.getStringExtra("account_no"));
        assertEquals("25.11.2026", pay.getStringExtra("due_date"));
        assertEquals("false", pay.getStringExtra("is_advance_pay"));
    }
}

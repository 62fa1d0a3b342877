package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab shows one card per account of the session, with its bill from the server. */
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
    }
}

package com.ixvirel.adanielectricity.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.bottomnav.DesCryptoMob;
import app.meter.SubCaAccount;
import app.meter.payment.BillRecord;
import server.UtilityServer;

/** Payments tab -> payment history: the account's payments come from the server, are stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    private final UtilityServer server;
    private final AppDatabase db;

    public PaymentHistoryTest() throws Exception {
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("adani_token_new", new DesCryptoMob().encrypt(HomeStart.TOKEN)).commit();
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
    }

    @After
    public void stop() {
        db.close();
        server.stop();
    }

    @Test
    public void historyComesFromTheServerAndIsStored() throws Exception {
        db.subCaDao().insert(new SubCaAccount("000100000001", "7819719", "Asha", "Patel", "N", "EN", "N", "Y"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.nav_payments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_history).performClick();
        List<BillRecord> stored = db.payHistoryDao().getPaymentsByAccount("000100000001");
        for (int i = 0; i < 100 && stored.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            stored = db.payHistoryDao().getPaymentsByAccount("000100000001");
        }
        assertEquals(1, stored.size());
        assertEquals("1180.00", stored.get(0).getAmount());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rec_history);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

/*
 * Registers a mobile number shared by two accounts in guest-accounts.json: OTP from the server,
 * select all, complete the profile. Then, on a second Welcome screen, logging in with the same
 * mobile must offer both accounts.
 */
package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bottomnav.DesCryptoMob;
import app.databinding.FragmentCompleteProfileBinding;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.fragments.CompleteProfileFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.EnterOtpFrag;
import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register from the Welcome screen a mobile number that several accounts of the server's data share. */
@RunWith(RobolectricTestRunner.class)
public class GuestRegisterTest {
    private GuestScreens g;

    @Before
    public void openWelcome() throws Exception {
        // The server reads server.data when GuestScreens starts it. The property is cleared
        // straight after so that servers in other tests load their default data.
        System.setProperty("server.data", "src/test/resources/guest-accounts.json");
        g = new GuestScreens();
        System.clearProperty("server.data");
    }

    @After
    public void stopServer() {
        g.server.stop();
    }

    @Test
    public void mobileWithTwoAccountsRegistersBoth() throws Exception {
        g.type(R.id.edt_number, "9700000011");
        g.click(R.id.btn_mobile_num);
        g.waitFor(() -> g.screen() instanceof EnterOtpFrag);
        g.type(R.id.edt_otp, g.server.state.otpFor("9700000011"));
        g.click(R.id.otp_verify);
        g.waitFor(() -> g.screen() instanceof SelectMultiAccountFragment);
        // The multi-mobile block must be hidden on the account selection in this flow.
        assertEquals(View.GONE, g.activity.findViewById(R.id.ll_multi_mobile).getVisibility());
        // Selecting all makes both accounts part of the registration.
        g.click(R.id.cb_all);
        g.click(R.id.btn_next_selection);
        g.waitFor(() -> g.screen() instanceof CompleteProfileFragment);
        FragmentCompleteProfileBinding profile = ((CompleteProfileFragment) g.screen()).binding;
        profile.edName.setText("Meera");
        profile.edEmail.setText("meera@example.com");
        profile.edPin.setText("4321");
        profile.edConfirmPin.setText("4321");
        g.click(R.id.btn_create_account);
        g.waitFor(() -> shadowOf(g.activity).peekNextStartedActivity() != null);
        // The profile's name and email are stored encrypted, so they are decrypted with
        // DesCryptoMob before comparing.
        assertEquals("Meera", new DesCryptoMob().decrypt(prefs().getString("first_name", "")));
        assertEquals("meera@example.com", new DesCryptoMob().decrypt(prefs().getString("email", "")));
        assertEquals(HomeActivity.class.getName(), shadowOf(g.activity).getNextStartedActivity().getComponent().getClassName());

        // both accounts are now the mobile's: logging in offers them
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((TextView) welcome.findViewById(R.id.edt_number)).setText("9700000011");
        // The new activity shares the application's storage and the same server. waitFor pumps the
        // main looper both activities use until its list shows both accounts.
        welcome.findViewById(R.id.btn_mobile_register).performClick();
        g.waitFor(() -> welcome.findViewById(R.id.rec_accounts) != null
                && ((RecyclerView) welcome.findViewById(R.id.rec_accounts)).getChildCount() == 2);
    }

    /**
     * Same file name and private mode the app uses for its stored state.
     */
    private android.content.SharedPreferences prefs() {
        return g.activity.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
    }
}

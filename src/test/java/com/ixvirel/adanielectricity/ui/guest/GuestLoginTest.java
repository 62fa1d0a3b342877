/*
 * Walks the guest login and registration paths against UtilityServer: a mobile number with account
 * choice and OTP, account plus meter number, unknown accounts and mobiles, an account with leading
 * zeros, and an unreachable server. Results are read from the OTPs the server records, from
 * toasts, from the app's preferences file and from the next activity the shadow records. Each test
 * gets its own server and Welcome screen from GuestScreens.
 */
package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.bottomnav.DesCryptoMob;
import app.databinding.FragmentCompleteProfileBinding;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.fragments.CompleteProfileFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.EnterOtpFrag;
import com.ixvirel.adanielectricity.ui.guest.fragments.LoginByAccountFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.NumberLoginFrag;
import com.ixvirel.adanielectricity.ui.guest.fragments.SelectMultiAccountFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import server.UtilityServer;

/** Log in by mobile number from the Welcome screen with the OTP the server sends. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {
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
    public void registeredMobileLogsInWithTheServersOtp() throws Exception {
        g.type(R.id.edt_number, "9800000001");
        g.click(R.id.btn_mobile_register);
        g.waitFor(() -> g.screen() instanceof SelectMultiAccountFragment);
        RecyclerView accounts = g.activity.findViewById(R.id.rec_accounts);
        // The server data gives this mobile two accounts, and the second row is chosen before
        // Next.
        g.waitFor(() -> accounts.getChildCount() == 2);
        accounts.getChildAt(1).performClick();
        g.click(R.id.btn_next_selection);
        g.waitFor(() -> g.screen() instanceof NumberLoginFrag);
        g.click(R.id.btn_send);
        g.waitFor(() -> g.screen() instanceof EnterOtpFrag);

        // Resend must change the server's OTP. The looper is then pumped for about half a second
        // (25 × 20 ms) to show that nothing moves on by itself: the screen is still the OTP screen
        // and auth is unset.
        String sent = g.server.state.otpFor("9800000001");
        g.click(R.id.resend_otp);
        g.waitFor(() -> !sent.equals(g.server.state.otpFor("9800000001")));
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(g.screen() instanceof EnterOtpFrag);
        assertEquals("", prefs().getString("auth", ""));

        // Picks an OTP that cannot match: "111111" if the current one is "000000", otherwise
        // "000000".
        g.type(R.id.edt_otp, "000000".equals(g.server.state.otpFor("9800000001")) ? "111111" : "000000");
        g.click(R.id.otp_verify);
        g.waitForToast("Invalid OTP");
        // A rejected OTP starts no activity.
        assertNull(shadowOf(g.activity).getNextStartedActivity());

        g.type(R.id.edt_otp, g.server.state.otpFor("9800000001"));
        g.click(R.id.otp_verify);
        // auth becomes "yes" on success, but the Home activity is only expected after the main
        // looper is advanced two seconds of virtual time.
        g.waitFor(() -> "yes".equals(prefs().getString("auth", "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(g.activity).getNextStartedActivity();
        assertEquals("com.ixvirel.adanielectricity.ui.main.HomeActivity", home.getComponent().getClassName());
    }

    @Test
    public void accountAndMeterRegisterTheConsumer() throws Exception {
        // A nine-digit number sent through btn_mobile_num opens the account-and-meter form.
        g.type(R.id.edt_number, "100000003");
        g.click(R.id.btn_mobile_num);
        g.waitFor(() -> g.screen() instanceof LoginByAccountFragment);
        // The first meter number does not match the account in the server data and gives the
        // invalid-combination toast; the second one matches and leads to profile completion.
        g.type(R.id.edt_meter1, "7819720");
        g.click(R.id.btn_next_meter);
        g.waitForToast("Entered Account No - Meter No combination is invalid");
        g.type(R.id.edt_meter1, "007819721");
        g.click(R.id.btn_next_meter);
        g.waitFor(() -> g.screen() instanceof CompleteProfileFragment);
        FragmentCompleteProfileBinding profile = ((CompleteProfileFragment) g.screen()).binding;
        // The mobile on file for the account is filled in ahead of time.
        assertEquals("9800000003", profile.edMobile.getText().toString());
        profile.edPin.setText("4321");
        profile.edConfirmPin.setText("4321");
        g.click(R.id.btn_create_account);
        g.waitFor(() -> shadowOf(g.activity).peekNextStartedActivity() != null);
        assertEquals("com.ixvirel.adanielectricity.ui.main.HomeActivity",
                shadowOf(g.activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("yes", prefs().getString("auth", ""));
    }

    @Test
    public void unknownAccountShowsTheServersMessage() throws Exception {
        g.type(R.id.edt_number, "123456789");
        g.click(R.id.btn_mobile_register);
        g.waitForToast("Invalid Account Number");
        assertTrue(g.screen() instanceof WelcomeFragment);

        g.type(R.id.edt_number, "9811111111");
        g.click(R.id.btn_mobile_num);
        g.waitFor(() -> g.screen() instanceof LoginByAccountFragment);
        // Reset so that the wait below cannot be met by the identical toast from the first
        // attempt.
        ShadowToast.reset();
        g.type(R.id.edt_account_no, "123456789");
        g.type(R.id.edt_meter2, "7819719");
        g.click(R.id.btn_next_acc_meter);
        g.waitForToast("Invalid Account Number");
        assertTrue(g.screen() instanceof LoginByAccountFragment);
    }

    @Test
    public void unregisteredMobileIsTold() throws Exception {
        g.type(R.id.edt_number, "9811111111");
        g.click(R.id.btn_mobile_register);
        g.waitForToast(g.activity.getString(R.string.mobile_not_registered_msg));
    }

    @Test
    public void accountBeginningWithZeroIsSavedWithItsTwelveDigits() throws Exception {
        // Starts a server whose data turns account 000100000003 into 000012345678. It reuses the
        // old port because the running activity already points at that URL. server.data is set
        // only for the start, so later servers read their default data.
        g.server.stop();
        Path data = Files.createTempFile("server-data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), "UTF-8")
                .replace("000100000003", "000012345678").getBytes("UTF-8"));
        System.setProperty("server.data", data.toString());
        UtilityServer server = UtilityServer.start(new URL(g.server.url()).getPort());
        System.clearProperty("server.data");
        // The nine digits typed must be stored as the twelve-digit account, which is checked after
        // decrypting the preference with DesCryptoMob.
        g.type(R.id.edt_number, "012345678");
        g.click(R.id.btn_mobile_num);
        g.waitFor(() -> g.screen() instanceof LoginByAccountFragment);
        server.stop();
        assertEquals("000012345678", new DesCryptoMob().decrypt(prefs().getString("account_number_ca", "")));
    }

    @Test
    public void serverOutOfReachIsTold() throws Exception {
        // The server is stopped before any request, so the first call fails and the
        // connection-error string must appear.
        g.server.stop();
        g.type(R.id.edt_number, "9800000001");
        g.click(R.id.btn_mobile_register);
        g.waitForToast(g.activity.getString(R.string.conn_error));
    }

    /**
     * Same file name and private mode the app uses for its stored state.
     */
    private android.content.SharedPreferences prefs() {
        return g.activity.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
    }
}

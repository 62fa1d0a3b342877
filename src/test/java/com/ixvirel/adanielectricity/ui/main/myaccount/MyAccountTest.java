/*
 * Drives the my-account tab of HomeActivity under Robolectric, with a consumer already logged in.
 * Setup starts the UtilityServer, writes the login into the ADANI_PREF preferences, opens the Room
 * database, builds HomeActivity and selects the my-account tab. Each test clicks views of the
 * fragment that current() finds, then calls await, which runs main-thread work between checks,
 * until a fragment, toast, database row or server OTP appears. Screens that get started are read
 * back through started(). After every test the database is closed, the server is stopped and the
 * app.server property is removed.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.HomeStart;
import com.ixvirel.adanielectricity.ui.main.enach.ENachActivity;
import com.ixvirel.adanielectricity.ui.main.myaccount.appfeedback.AppFeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.bottomnav.DesCryptoMob;
import app.meter.SubCaAccount;
import server.UtilityServer;

/** The my-account tab, as the home screen opens it for a logged-in consumer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /**
     * Encrypts the login values written in setup and decrypts the values the app writes back, so
     * tests compare plain text.
     */
    private final DesCryptoMob mob = new DesCryptoMob();
    /**
     * A new server is started for every test; tests read server.state.otpFor(mobile) to get the
     * OTP it issued for that number.
     */
    private UtilityServer server;
    /**
     * Lets tests seed and check sub-account rows themselves; allowMainThreadQueries lets the test
     * thread query it directly.
     */
    private AppDatabase db;
    private HomeActivity home;

    @Before
    public void openMyAccountTab() throws Exception {
        // The server URL goes into the app.server system property before HomeActivity is built
        // below, and stopServer clears it again.
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
        Context context = RuntimeEnvironment.getApplication();
        // auth and logout are stored as plain text, unlike the login values below; sync_stamp is
        // the current day formatted as yyyy/MM/dd.
        SharedPreferences.Editor prefs = context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("auth", "yes").putString("logout", "")
                .putString("sync_stamp", new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
        // Key/value pairs: the key is stored as given and the value goes through mob.encrypt, so
        // the app finds encrypted values under plain keys.
        String[][] login = {{"mobile_num", "9800000001"}, {"account_number_ca", "000100000001"}, {"first_name", "Asha"},
                {"last_name", "Patel"}, {"email", "asha@example.com"}, {"meter_number", "7819719"}, {"whatsapp_alert", "0"},
                {"adani_token_new", HomeStart.TOKEN}};
        for (String[] value : login) prefs.putString(value[0], mob.encrypt(value[1]));
        // commit writes before it returns, so every value is stored before the activity is built.
        prefs.commit();
        db = Room.databaseBuilder(context, AppDatabase.class, "app_database").allowMainThreadQueries().build();
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is selected.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_myaccount);
        // Selecting the tab does not show its fragment straight away; setup waits until
        // MyAccountFragment is the current screen.
        await(() -> current() instanceof MyAccountFragment);
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one, so the next test gets a fresh server and a
        // fresh property.
        db.close();
        server.stop();
        System.clearProperty("app.server");
    }

    /**
     * The fragment in main_container is only a host; the screen the user sees is its child
     * manager's primary navigation fragment. While there is no host this returns null, so an
     * instanceof check in await simply stays false.
     */
    private Fragment current() {
        Fragment host = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Throws if there is no current fragment or it has no view, so await conditions check the
     * fragment type first and rely on && to skip this call until that check passes.
     */
    private View view(int id) {
        return current().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Tries up to 100 rounds. Each round runs the posted main-looper work and then sleeps 50 ms so
     * background requests can finish, giving about 5 s in total. A condition that is already true
     * returns at once. The final assertTrue fails the test if the time runs out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The next screen started, from the fragment (through the application) or from the activity. */
    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen started; it returns null when neither queue holds one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(home).getNextStartedActivity();
    }

    private static boolean toast(String text) {
        // Only the latest toast is compared, and with no toast the result is false because the
        // text is null.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileIsEditedAfterTheInAppOtp() throws Exception {
        assertEquals("Asha Patel", ((TextView) view(R.id.txt_name)).getText().toString());
        assertEquals("9800000001", ((TextView) view(R.id.txt_mobile)).getText().toString());
        view(R.id.txt_edit).performClick();
        // Also waits for the server to have issued the OTP, because the next step reads that OTP
        // from the server state.
        await(() -> current() instanceof MainVerifyOtpFrag && server.state.otpFor("9800000001") != null);
        type(R.id.edt_otp, server.state.otpFor("9800000001"));
        view(R.id.otp_verify).performClick();
        await(() -> current() instanceof EditProfileFrag);
        type(R.id.edt_email, "asha.patel@example.com");
        view(R.id.btn_send).performClick();
        await(() -> toast("Email updated successfully"));
        SharedPreferences prefs = home.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
        // The app stores the new email encrypted, so it is read back through mob.decrypt.
        assertEquals("asha.patel@example.com", mob.decrypt(prefs.getString("email", "")));
    }

    @Test
    public void subAccountIsAddedWithItsOtpAndRenamed() throws Exception {
        view(R.id.txt_my_account).performClick();
        // At first the list holds one entry, the logged-in account.
        await(() -> current() instanceof MyAccountFrag && ((LinearLayout) view(R.id.ll_accounts)).getChildCount() == 1);
        view(R.id.btn_add_account).performClick();
        await(() -> current() instanceof AddNewAccountFrag);
        type(R.id.ed_first_name, "Ravi");
        type(R.id.ed_last_name, "Shah");
        type(R.id.ed_acct_num, "100000003");
        type(R.id.ed_meter_num, "7819721");
        view(R.id.btn_add_account).performClick();
        // The first click sends the account details; the OTP row is shown once the server asks for
        // an OTP.
        await(() -> view(R.id.llotp).getVisibility() == View.VISIBLE);
        // A wrong OTP must leave the database without a sub-account row.
        type(R.id.edt_otp, "000000");
        view(R.id.btn_add_account).performClick();
        await(() -> toast("Account/CA - Meter Number Pair is Invalid"));
        assertEquals(0, db.subCaDao().getAll().size());

        // The correct OTP is read from the server under 9800000003, not under the consumer's own
        // number.
        type(R.id.edt_otp, server.state.otpFor("9800000003"));
        view(R.id.btn_add_account).performClick();
        await(() -> db.subCaDao().getAll().size() == 1);
        assertEquals("Ravi", db.subCaDao().getAll().get(0).getFirstName());
        // After the row is saved a dialog appears, and its view_complaint button leads back to
        // MyAccountFragment.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_complaint).performClick();
        await(() -> current() instanceof MyAccountFragment);

        view(R.id.txt_my_account).performClick();
        // Now two entries: index 0 is the logged-in account and index 1 is the new sub-account,
        // whose edit icon reopens AddNewAccountFrag filled with its values.
        await(() -> current() instanceof MyAccountFrag && ((LinearLayout) view(R.id.ll_accounts)).getChildCount() == 2);
        ((LinearLayout) view(R.id.ll_accounts)).getChildAt(1).findViewById(R.id.img_edit).performClick();
        await(() -> current() instanceof AddNewAccountFrag);
        assertEquals("Ravi", ((EditText) view(R.id.ed_first_name)).getText().toString());
        type(R.id.ed_first_name, "Ravindra");
        view(R.id.btn_add_account).performClick();
        // Renaming updates the same row in place; it is still the only row, at index 0.
        await(() -> "Ravindra".equals(db.subCaDao().getAll().get(0).getFirstName()));
    }

    @Test
    public void whatsAppAlertIsTurnedOnForASubAccount() throws Exception {
        // Seeded straight into the database, so the WhatsApp list shows two rows and row 1 is this
        // sub-account.
        db.subCaDao().insert(new SubCaAccount("100000003", "7819721", "Ravi", "Shah", "0", "EN", "0", "1"));
        view(R.id.txt_enable_whatsapp).performClick();
        await(() -> current() instanceof WhatsAppServiceFragment
                && ((RecyclerView) view(R.id.rec_whatsapp)).getChildCount() == 2);
        ((RecyclerView) view(R.id.rec_whatsapp)).getChildAt(1).findViewById(R.id.switch_whatsapp).performClick();
        await(() -> "1".equals(db.subCaDao().getAll().get(0).getWhatsappAlert()));
        // The toast is checked without waiting, so it must already be showing when the database
        // change is seen.
        assertTrue(toast("Details updated successfully"));
    }

    @Test
    public void appFeedbackRatingReachesTheServer() throws Exception {
        view(R.id.txt_app_feedback).performClick();
        // Robolectric only records the intent, so the test builds AppFeedbackActivity itself from
        // that same intent.
        Intent started = started();
        assertEquals(AppFeedbackActivity.class.getName(), started.getComponent().getClassName());
        AppFeedbackActivity feedback = Robolectric.buildActivity(AppFeedbackActivity.class, started).setup().get();
        ((RatingBar) feedback.findViewById(R.id.rating_bar)).setRating(4);
        feedback.findViewById(R.id.btn_send).performClick();
        await(() -> toast("Thank you for your feedback"));
        // Sending the feedback closes the activity.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void moreOptionsOpenNotificationsShareRateAndLogout() throws Exception {
        // started() removes each intent it returns, so every assertion here sees the intent that
        // the click just before it started.
        view(R.id.txt_notification).performClick();
        assertEquals(NotificationActivity.class.getName(), started().getComponent().getClassName());
        view(R.id.txt_app_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        view(R.id.txt_app_rateadani).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), started().getDataString());
        view(R.id.txt_logout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the confirmation before the next screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), started().getComponent().getClassName());
        // The logout flag is stored as plain text, the same way setup stores it.
        assertEquals("yes", home.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).getString("logout", ""));
    }

    @Test
    public void paymentPreferenceIsSaved() throws Exception {
        view(R.id.txt_change_payment).performClick();
        await(() -> current() instanceof FragChangePaymentPref);
        view(R.id.rb_paytm).performClick();
        view(R.id.btn_save).performClick();
        // Checked without await, so the toast must appear during the click itself.
        assertTrue(toast("Payment preference saved"));
        SharedPreferences prefs = home.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
        // The chosen gateway is stored encrypted under preferred_payment_gateway.
        assertEquals("paytm", mob.decrypt(prefs.getString("preferred_payment_gateway", "")));
    }

    @Test
    public void faqIsListedFromTheServer() throws Exception {
        view(R.id.txt_faq).performClick();
        // The server gives four FAQ entries; each child is a TextView, and the first one holds the
        // question text.
        await(() -> current() instanceof FaqFragment && ((LinearLayout) view(R.id.ll_faq)).getChildCount() == 4);
        assertEquals("How do I pay my bill?", ((TextView) ((LinearLayout) view(R.id.ll_faq)).getChildAt(0)).getText().toString());
    }

    @Test
    public void linkedMobileNumbersAreListedAndOneIsAdded() throws Exception {
        view(R.id.txt_linked_mobile).performClick();
        // The list starts with one number and grows to two after the add; the new number is child
        // 1.
        await(() -> current() instanceof LinkedMobileFrag && ((LinearLayout) view(R.id.ll_mobiles)).getChildCount() == 1);
        type(R.id.edt_mobile, "9800000009");
        view(R.id.btn_add_mobile).performClick();
        await(() -> ((LinearLayout) view(R.id.ll_mobiles)).getChildCount() == 2);
        assertTrue(toast("Mobile number added successfully"));
        assertEquals("9800000009", ((TextView) ((LinearLayout) view(R.id.ll_mobiles)).getChildAt(1)).getText().toString());
    }

    @Test
    public void eNachIsAskedForTheChosenAccount() throws Exception {
        view(R.id.txt_enach).performClick();
        Intent started = started();
        assertEquals(ENachActivity.class.getName(), started.getComponent().getClassName());
        ENachActivity enach = Robolectric.buildActivity(ENachActivity.class, started).setup().get();
        // Sends without changing any field, so the request goes for the account the screen selects
        // by default, which the toast names as 100000001.
        enach.findViewById(R.id.btn_send).performClick();
        await(() -> toast("E-NACH request registered for account 100000001"));
        assertTrue(enach.isFinishing());
    }

    @Test
    public void aWrongInAppOtpShowsTheServersMessage() throws Exception {
        view(R.id.txt_change_pin).performClick();
        await(() -> current() instanceof MainVerifyOtpFrag && server.state.otpFor("9800000001") != null);
        type(R.id.edt_otp, "000000");
        view(R.id.otp_verify).performClick();
        // A rejected OTP shows the server's message and leaves the user on the OTP screen.
        await(() -> toast("Invalid OTP"));
        assertTrue(current() instanceof MainVerifyOtpFrag);
    }

    @Test
    public void pinIsChangedAfterTheInAppOtp() throws Exception {
        view(R.id.txt_change_pin).performClick();
        await(() -> current() instanceof MainVerifyOtpFrag && server.state.otpFor("9800000001") != null);
        type(R.id.edt_otp, server.state.otpFor("9800000001"));
        view(R.id.otp_verify).performClick();
        await(() -> current() instanceof ChangePin);
        type(R.id.ed_old_pin, "1234");
        type(R.id.ed_pin, "4321");
        type(R.id.ed_confirm_pin, "4321");
        view(R.id.btn_save).performClick();
        // After a successful change the app goes back to MyAccountFragment, and the test waits for
        // both the toast and that screen.
        await(() -> toast("PIN changed successfully") && current() instanceof MyAccountFragment);
    }
}

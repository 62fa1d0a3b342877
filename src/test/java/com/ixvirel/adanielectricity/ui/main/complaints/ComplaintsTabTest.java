/*
 * Drives the complaints tab inside a fully set-up HomeActivity under Robolectric, against a
 * UtilityServer that ComplaintTestSupport starts with a logged-in session. Setup opens the Room
 * database under the app's own name so tests can seed and read the same tables. It waits until
 * BaseApplication.account_list is filled, then switches the bottom navigation to the complaints
 * tab. The helpers shown, click and text always resolve the nav host's current primary fragment,
 * so each step acts on whatever screen the previous click navigated to. Teardown closes the
 * database first, then stops the server and clears the support state.
 */
package com.ixvirel.adanielectricity.ui.main.complaints;

import static com.ixvirel.adanielectricity.ui.main.complaints.ComplaintTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.meter.ComplaintItem;
import app.meter.SubCaAccount;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.room.AppDatabase;
import com.ixvirel.adanielectricity.ui.guest.reporttheft.ReportTheftActivity;
import com.ixvirel.adanielectricity.ui.main.HomeActivity;
import com.ixvirel.adanielectricity.ui.main.home.RegisterComplaintFrag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.UtilityServer;

/** The complaints tab as HomeActivity opens it: its menu rows and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTabTest {
    private UtilityServer server;
    private AppDatabase db;
    private HomeActivity home;

    @Before
    public void start() throws Exception {
        server = ComplaintTestSupport.loggedIn();
        // The name must be "app_database" so this handle and the app share one file, and
        // allowMainThreadQueries lets the test insert and query directly on the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the home tab publishes the session's accounts once it has read them
        ComplaintTestSupport.waitFor(() -> !com.ixvirel.adanielectricity.BaseApplication.account_list.isEmpty());
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_complaints);
        // Idling the main looper runs the navigation queued by setSelectedItemId, so the first
        // shown() already returns ComplaintFragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        db.close();
        server.stop();
        ComplaintTestSupport.clear();
    }

    /**
     * Resolves the screen currently on top of the nav host; callers read its view, so this must
     * run after any click that navigates.
     */
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Flushes a navigation commit that may still be queued; without it
        // getPrimaryNavigationFragment could still return the previous screen.
        host.getChildFragmentManager().executePendingTransactions();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        shown().requireView().findViewById(id).performClick();
        // Idling after the click lets fragment transactions and posted dialog work finish before
        // the next lookup or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) shown().requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        assertTrue(shown() instanceof ComplaintFragment);
        click(R.id.rl_register_street);
        assertEquals(StreetLightComplaintActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(R.id.rl_electricity_theft);
        assertEquals(ReportTheftActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(R.id.rl_complaint_no_supply);
        assertTrue(shown() instanceof RegisterComplaintFrag);
        // Going back restores ComplaintFragment, which the next click needs because it looks up
        // the row in the shown fragment's view.
        click(R.id.back);
        click(R.id.rl_billing_complaint);
        assertTrue(shown() instanceof OutageFragment);
        click(R.id.back);
        click(R.id.rl_complaint_status);
        assertTrue(shown() instanceof ComplaintStatusFrag);
    }

    @Test
    public void aUserWithOnlyTheLogInAccountRegistersABillingComplaintAndSeesItInTheStatusList() throws Exception {
        click(R.id.rl_complaint_no_supply);
        android.widget.Spinner accounts = shown().requireView().findViewById(R.id.sp_account);
        // The spinner fills asynchronously; a count of exactly one means only the login account is
        // offered.
        waitFor(() -> accounts.getCount() == 1);
        assertEquals("100000001", accounts.getSelectedItem());
        click(R.id.rb_billing);
        click(R.id.btn_submit);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.complaint_no) != null);
        String number = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.complaint_no)).getText().toString();
        // A registered complaint number is nine digits beginning with 8, for example 812345678.
        assertTrue(number.matches("8\\d{8}"));

        ShadowDialog.getLatestDialog().findViewById(R.id.view_complaint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = shown().requireView().findViewById(R.id.rec_complaints);
        // Two items are the complaint the server already holds plus the one just registered, and
        // the check below expects the new one at position 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(number, ((TextView) list.getChildAt(0).findViewById(R.id.txt_number)).getText().toString());
    }

    @Test
    public void outageOfTheAccountsAreaIsShown() throws Exception {
        // Seeds a sub-account row for the logged-in account before the outage screen opens; the
        // test then polls until that screen's text shows the expected outage notice.
        db.subCaDao().insert(new SubCaAccount("000100000001", "7819719", "Asha", "Patel", "N", "EN", "N", "N"));
        click(R.id.rl_billing_complaint);
        waitFor(() -> text(R.id.txt_outage).contains("Transformer maintenance"));
    }

    @Test
    public void complaintListFromServerIsCachedAndAClosedComplaintRated() throws Exception {
        click(R.id.rl_complaint_status);
        RecyclerView list = shown().requireView().findViewById(R.id.rec_complaints);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // await turns the DAO's callback lookup (c is the callback) into a blocking result, which
        // proves the list fetched from the server was written to the cache.
        List<ComplaintItem> cached = ComplaintTestSupport.await(c -> db.complaintStatusDao().findByAccNo("100000001", c));
        assertEquals("800000101", cached.get(0).getNumber());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.txt_view_status).performClick();
        assertEquals(com.ixvirel.adanielectricity.ui.main.WebViewActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        View rate = list.getChildAt(0).findViewById(R.id.txt_rate);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        // The rating button is looked up before the star tap, which picks a rating of four;
        // submitting then sets the cached feedback flag to "1".
        View rating = ShadowDialog.getLatestDialog().findViewById(R.id.btn_rating);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_start4).performClick();
        rating.performClick();
        waitFor(() -> "1".equals(feedbackFlag()));
        assertTrue(ShadowToast.showedToast("Thank you for your feedback"));
    }

    /**
     * An empty cache yields "" so waitFor keeps polling instead of failing, and checked exceptions
     * become AssertionError because a BooleanSupplier lambda cannot throw them.
     */
    private String feedbackFlag() {
        try {
            List<ComplaintItem> cached = ComplaintTestSupport.await(c -> db.complaintStatusDao().findByAccNo("100000001", c));
            return cached.isEmpty() ? "" : cached.get(0).getFeedbackFlag();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Robolectric tests of the contact-us widget on a logged-in HomeActivity, reached through
 * openWidget index 1. One test follows the escalation-matrix card and the logout dialog through to
 * the next started activities and the saved logout flag. The other opens the nearby customer-care
 * search and checks how its list filters.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.main.contactus.MatrixClassActivity;
import com.ixvirel.adanielectricity.ui.main.customsearch.NearbyCustomerCareFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Contact us: the notification badge with none stored, the escalation matrix, logout through the server back to Splash, the nearby customer care search. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends HomeStart {

    @Test
    public void escalationMatrixAndServerLogout() throws Exception {
        HomeActivity home = startLoggedIn().get();
        Fragment contact = openWidget(home, 1);
        // With no notifications stored, the badge reads "0".
        assertEquals("0", ((TextView) contact.requireView().findViewById(R.id.txt_notify_cnt)).getText().toString());
        contact.requireView().findViewById(R.id.escalation_matrix).performClick();
        assertEquals(MatrixClassActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        contact.requireView().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout goes through the server first, so the activity finishes only after the reply;
        // asserting before this would race it.
        waitFor(home::isFinishing);
        // The logout flag is written to the app's shared preferences as "yes".
        assertEquals("yes", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).getString("logout", ""));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFiltersServiceCentres() throws Exception {
        HomeActivity home = startLoggedIn().get();
        openWidget(home, 1).requireView().findViewById(R.id.txt_search_view).performClick();
        // Runs the pending navigation so that the search fragment is the primary one below.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.main_container)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(search instanceof NearbyCustomerCareFrag);
        ListView list = search.requireView().findViewById(R.id.list_cuscare);
        assertEquals(44, list.getAdapter().getCount());
        ((EditText) search.requireView().findViewById(R.id.edt_search_cuscare)).setText("kandivali");
        // Typing filters at once, with no wait: 44 entries drop to 3, and the lower-case query
        // matches entries that start with "Kandivali".
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Kandivali"));
    }
}

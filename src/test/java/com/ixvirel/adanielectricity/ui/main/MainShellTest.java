/*
 * Checks the main activity's shell: a five-item bottom navigation with the home tab selected, and
 * HomeFragment as the primary fragment of the NavHostFragment in main_container. Every tab switch,
 * back press and screen opened inside a tab is followed by an idle of the main looper, because
 * navigation commits its fragment transactions there. The notification icon and the logout button
 * are checked through the activities they start. Logout is also checked through the preference it
 * writes.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.main.consumption.ConsumptionFragment;
import com.ixvirel.adanielectricity.ui.main.home.HomeFragment;
import com.ixvirel.adanielectricity.ui.main.myaccount.FaqFragment;
import com.ixvirel.adanielectricity.ui.main.myaccount.MyAccountFragment;
import com.ixvirel.adanielectricity.ui.main.myaccount.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main shell: bottom tabs over nav_home, home tab first, notifications, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends HomeStart {

    @Test
    public void opensOnTheHomeTabWithTheBottomNavigation() throws Exception {
        HomeActivity home = startLoggedIn().get();
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation_view);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);

        // setSelectedItemId goes through the same selection listener as a tap. The host is looked
        // up again after idling instead of reusing the earlier reference.
        nav.setSelectedItemId(R.id.nav_consumption);
        shadowOf(Looper.getMainLooper()).idle();
        host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ConsumptionFragment);
        // Back from another tab must return to the home tab rather than close the activity, and
        // the selected menu item must follow.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_home, nav.getSelectedItemId());

        home.findViewById(R.id.notify_img).performClick();
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromAScreenInsideATabLeavesTheTabWorking() throws Exception {
        HomeActivity home = startLoggedIn().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.nav_myaccount);
        shadowOf(Looper.getMainLooper()).idle();
        // txt_faq is part of the My Account screen, so it can be found only once the tab switch
        // has been idled in.
        home.findViewById(R.id.txt_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof FaqFragment);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof MyAccountFragment);
        // A second FAQ click must still navigate, which checks that back left the tab's navigation
        // able to move forward again.
        home.findViewById(R.id.txt_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof FaqFragment);
    }

    /**
     * Reads the fragment the NavHostFragment currently shows. Callers idle the looper first so
     * that the latest navigation is committed.
     */
    private static Fragment shown(HomeActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void logoutAsksThenEndsTheSessionAtSplash() throws Exception {
        HomeActivity home = startLoggedIn().get();
        home.findViewById(R.id.logout).performClick();
        // The cast to the AppCompat AlertDialog has to match the dialog the shell's logout builds.
        // The contact-us logout builds the framework type instead.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single idle is enough here for the logout preference and the Splash start to be
        // recorded.
        assertEquals("yes", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).getString("logout", ""));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

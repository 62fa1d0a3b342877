/*
 * Starts a UtilityServer, points the app at it through the app.server property, grants the
 * permissions the guest screens ask for, and builds a WelcomeActivity. Tests read the current
 * screen as the primary navigation fragment under nav_host_guest and drive views by id.
 */
package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.UtilityServer;

/** The Welcome screen on the stand-in server, and the few moves the guest tests make on it. */
final class GuestScreens {
    final UtilityServer server;
    final WelcomeActivity activity;

    GuestScreens() throws IOException {
        server = UtilityServer.start(0);
        // Set before the activity is built, because the app must see the server address before
        // setup.
        System.setProperty("app.server", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    Fragment screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_guest);
        // The nav host's child manager marks the destination on display as its primary navigation
        // fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Runs the main thread until the condition holds: the server answers on another thread. */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of idling plus a 20 ms sleep, about five seconds, before the final
        // assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an earlier identical toast also satisfies the
        // wait; tests call ShadowToast.reset where that matters.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}

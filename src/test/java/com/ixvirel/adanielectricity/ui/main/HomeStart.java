/*
 * Gives each subclass test a freshly started local server and publishes its address through the
 * app.server system property, which is removed after the test. startLoggedIn writes an encrypted
 * session into the app's preferences, runs SplashActivity and advances the main looper three
 * seconds. It then builds HomeActivity from the intent Splash started. openWidget reaches screens
 * inside the home NavHostFragment, and waitFor pumps the main looper while server replies arrive.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixvirel.adanielectricity.ui.guest.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.bottomnav.DesCryptoMob;
import server.UtilityServer;

/** The logged-in start the app itself makes: the saved session, Splash, then the HomeActivity it opens. */
public abstract class HomeStart {

    /** The session the server's data holds for the seeded consumer's login. */
    public static final String TOKEN = "5EED0000000000000000009800000001";

    /**
     * startServer replaces this for each test. HomeTabTest also restarts it on the same port with
     * other data, so stopServer stops whichever instance is current.
     */
    protected UtilityServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and url() then gives the address the app reads
        // from the property.
        server = UtilityServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps one test's server address from reaching the next test.
        System.clearProperty("app.server");
    }

    /** Saves the session of the seeded consumer's login (as the login stores it) and starts from the launcher. */
    protected ActivityController<HomeActivity> startLoggedIn() throws Exception {
        // Today's date in yyyy/MM/dd form becomes the sync stamp, so this start looks as if the
        // sync has already run today.
        return startLoggedIn(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
    }

    /** As above, with the date of the last background sync ("" = never). */
    protected ActivityController<HomeActivity> startLoggedIn(String syncStamp) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DesCryptoMob mob = new DesCryptoMob();
        // The token and the account and meter numbers are stored encrypted with DesCryptoMob,
        // while auth and sync_stamp stay plain. commit, unlike apply, writes before returning, so
        // Splash reads the new values.
        context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("auth", "yes").putString("adani_token_new", mob.encrypt(TOKEN))
                .putString("sync_stamp", syncStamp)
                .putString("account_number_ca", mob.encrypt("000100000001"))
                .putString("meter_number", mob.encrypt("7819719"))
                .commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash's next activity is read only after three seconds of looper time. If Splash has
        // started none by then, getNextStartedActivity gives null and building HomeActivity fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    /** Opens one of the home tab's widget tiles (0 online services, 1 contact us) and gives the screen it shows. */
    protected static androidx.fragment.app.Fragment openWidget(HomeActivity home, int tile) {
        androidx.recyclerview.widget.RecyclerView widgets = home.findViewById(com.ixvirel.adanielectricity.R.id.recycle_widgets);
        // Tapping the tile navigates inside the NavHostFragment. Idling lets the transaction
        // commit, so the primary navigation fragment is the newly shown screen. Tile indexes
        // depend on the order the widget row lays out.
        widgets.getChildAt(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                home.getSupportFragmentManager().findFragmentById(com.ixvirel.adanielectricity.R.id.main_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the server's replies reach the main thread until the condition holds (or 5 s pass). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms and returns silently when time runs out, so callers
        // must assert afterwards. The sleep lets background threads deliver replies, and idle runs
        // what they posted to the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

/*
 * Starts the splash screen from the manifest's launch intent, with the auth and logout flags
 * preset in the ADANI_PREF preferences. It then checks which activity splash opens:
 * WelcomeActivity for a guest or after logout, and HomeActivity when auth is yes. Each test writes
 * both flags first, so the outcome depends only on the values passed in.
 */
package com.ixvirel.adanielectricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.guest.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app starts from the launcher that the manifest declares and opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    private Intent startFromLauncher(String auth, String logout) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the splash built just below reads these values. Both keys
        // are always written, overwriting anything left from before.
        context.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
                .putString("auth", auth).putString("logout", logout).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms the manifest still names SplashActivity as the launcher before driving it.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Three seconds of looper time lets splash's delayed navigation run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // The intent splash started, which callers inspect or launch next.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void guestIsWelcomed() {
        // Empty auth and logout stand for a guest with no saved session.
        Intent next = startFromLauncher("", "");
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        assertTrue(welcome.findViewById(R.id.edt_number).isShown());
        assertTrue(welcome.findViewById(R.id.btn_mobile_register).isShown());
        assertTrue(welcome.findViewById(R.id.btn_mobile_num).isShown());
        // On this first welcome screen the number field and both buttons show, while the back
        // control stays hidden.
        assertFalse(welcome.findViewById(R.id.back).isShown());
    }

    @Test
    public void savedSessionLeadsPastWelcome() {
        // HomeActivity is compared by its class name string rather than by a class reference.
        assertEquals("com.ixvirel.adanielectricity.ui.main.HomeActivity",
                startFromLauncher("yes", "").getComponent().getClassName());
    }

    @Test
    public void logoutEndsTheSavedSession() {
        assertEquals(WelcomeActivity.class.getName(), startFromLauncher("yes", "yes").getComponent().getClassName());
        // After logout the stored auth reads as an empty string, not null, so a later start also
        // lands on the welcome screen.
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).getString("auth", null));
    }
}

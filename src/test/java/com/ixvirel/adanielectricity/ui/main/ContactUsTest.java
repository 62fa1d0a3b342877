package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.SplashActivity;
import com.ixvirel.adanielectricity.ui.main.contactus.MatrixClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Contact us: the escalation matrix, and logout through the server back to Splash. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends HomeStart {

    @Test
    public void escalationMatrixAndServerLogout() throws Exception {
        HomeActivity home = startLoggedIn().get();
        Fragment contact = openWidget(home, 1);
        contact.requireView().findViewById(R.id.escalation_matrix).performClick();
        assertEquals(MatrixClassActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        contact.requireView().findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(home::isFinishing);
        assertEquals("yes", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).getString("logout", ""));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

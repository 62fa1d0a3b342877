/*
 * Drives StreetLightComplaintActivity through its fragment switcher. Tapping the location field
 * swaps in StreetComplaintMapFrag, and picking a point and saving starts a look-up of the pole at
 * that point. A found pole swaps the form back with the pole's description in the location field,
 * while a miss shows a toast and leaves the picker up. The controller is kept so one test can
 * recreate the activity while the picker is showing.
 */
package com.ixvirel.adanielectricity.ui.main.complaints;

import static com.ixvirel.adanielectricity.ui.main.complaints.ComplaintTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.di.target.RegisterComplaintFragment;
import com.google.android.gms.maps.model.LatLng;
import com.ixvirel.adanielectricity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.UtilityServer;

/** Street-light complaint: form -> map picker -> GIS look-up of the pole -> register -> complaint number. */
@RunWith(RobolectricTestRunner.class)
public class StreetLightComplaintTest {
    private UtilityServer server;
    private ActivityController<StreetLightComplaintActivity> controller;
    private StreetLightComplaintActivity activity;

    @Before
    public void start() throws Exception {
        server = ComplaintTestSupport.loggedIn();
        controller = Robolectric.buildActivity(StreetLightComplaintActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        server.stop();
        ComplaintTestSupport.clear();
    }

    /**
     * Flushes pending transactions first so the fragment returned is the one the last click asked
     * for, not the one before it.
     */
    private Fragment shown() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_switcher);
    }

    /**
     * Sets the point through pickLocation instead of touching a map, then saves; the picker is
     * returned so callers can check whether it is still the shown fragment.
     */
    private StreetComplaintMapFrag pickOnMap(double lat, double lng) {
        activity.findViewById(R.id.txt_location).performClick();
        StreetComplaintMapFrag map = (StreetComplaintMapFrag) shown();
        map.pickLocation(new LatLng(lat, lng));
        map.requireView().findViewById(R.id.btn_save).performClick();
        return map;
    }

    @Test
    public void poleFoundOnTheMapIsRegistered() throws Exception {
        pickOnMap(23.0226, 72.5713);
        waitFor(() -> shown() instanceof RegisterComplaintFragment);
        assertEquals("Pole P-230101, Station Road, Ward 4",
                ((TextView) activity.findViewById(R.id.txt_location)).getText().toString());

        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.complaint_no) != null);
        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.complaint_no);
        assertTrue(number.getText().toString().matches("8\\d{8}"));
    }

    @Test
    public void placeWithoutPoleKeepsThePicker() throws Exception {
        // No pole exists at latitude and longitude zero, so the save fails and the same picker
        // instance must remain in the switcher.
        StreetComplaintMapFrag map = pickOnMap(0.0, 0.0);
        waitFor(() -> "No street-light pole at the selected place".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(map, shown());
    }

    @Test
    public void mapPickerShownWhenTheScreenIsRecreatedStillFillsTheForm() throws Exception {
        activity.findViewById(R.id.txt_location).performClick();
        // shown() makes the picker commit before recreating, so the recreated activity restores it
        // from saved state.
        shown();
        // recreate yields a new activity instance, and the field must be reassigned because
        // shown() and the view lookups go through it.
        activity = controller.recreate().get();
        StreetComplaintMapFrag map = (StreetComplaintMapFrag) shown();
        map.pickLocation(new LatLng(23.0226, 72.5713));
        map.requireView().findViewById(R.id.btn_save).performClick();
        waitFor(() -> shown() instanceof RegisterComplaintFragment);
        assertEquals("Pole P-230101, Station Road, Ward 4",
                ((TextView) activity.findViewById(R.id.txt_location)).getText().toString());
    }
}

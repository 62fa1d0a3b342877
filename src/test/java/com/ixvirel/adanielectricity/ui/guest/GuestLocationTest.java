package com.ixvirel.adanielectricity.ui.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.util.Base64;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ixvirel.adanielectricity.BaseApplication;
import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.guest.fragments.GuestMapFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.GuestRegisterComplaint;
import com.ixvirel.adanielectricity.ui.guest.fragments.GuestTheifMapFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.ReportTheftFragment;
import com.ixvirel.adanielectricity.ui.guest.fragments.WelcomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * The guest's map screens from the Welcome screen: the point the map settles on (handed to the
 * camera-idle handler as the map would) goes through the GIS look-up back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLocationTest {
    private GuestScreens g;

    @Before
    public void openWelcome() throws Exception {
        g = new GuestScreens();
        LocationManager location = (LocationManager) g.activity.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow LocationManager before any screen opens, so
        // the map screens find location switched on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void stopServer() {
        g.server.stop();
    }

    @Test
    public void theftIsReportedWithItsPhotoTenTimesADay() throws Exception {
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A 4×4 PNG, Base64-encoded, is stored through BaseApplication.saveImage as the photo the
        // send step uploads; the upload toast below shows it was sent.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        BaseApplication.saveImage(Base64.encodeToString(photo.toByteArray(), Base64.DEFAULT));

        g.click(R.id.ll_report_theft);
        g.waitFor(() -> g.screen() instanceof ReportTheftFragment);
        g.click(R.id.ll_use_location);
        g.waitFor(() -> g.screen() instanceof GuestTheifMapFragment);
        ((GuestTheifMapFragment) g.screen()).onCameraIdle(new LatLng(23.0226, 72.5715));
        g.click(R.id.btn_save);
        g.waitFor(() -> g.screen() instanceof ReportTheftFragment);
        ReportTheftFragment form = (ReportTheftFragment) g.screen();
        g.waitFor(() -> form.getPoleResponse().equals("P-230101,ZONE-NORTH,WC0401"));

        g.type(R.id.edt_theft_location, "12 Station Road, Ward 4");
        g.type(R.id.edt_name, "Asha Rao");
        g.type(R.id.edt_mobile, "9800000001");
        g.type(R.id.edt_descreiption, "Hook on the line");
        g.click(R.id.btn_send);
        g.waitForToast("Image uploaded successfully");
        g.waitFor(() -> g.screen() instanceof WelcomeFragment);

        // Setting the stored daily count to "10" puts it at the limit, so the next send is refused
        // with the limit toast.
        prefs().edit().putString("theft_count", "10").commit();
        g.click(R.id.ll_report_theft);
        g.waitFor(() -> g.screen() instanceof ReportTheftFragment);
        g.type(R.id.edt_theft_location, "12 Station Road");
        g.click(R.id.btn_send);
        g.waitForToast("You have exceeded maximum Theft complaint for today try again tomorrow");
    }

    @Test
    public void streetLightPoleComesBackToTheForm() throws Exception {
        g.click(R.id.ll_street_complaint);
        g.waitFor(() -> g.screen() instanceof GuestRegisterComplaint);
        g.click(R.id.ll_use_location);
        g.waitFor(() -> g.screen() instanceof GuestMapFragment);
        GuestMapFragment map = (GuestMapFragment) g.screen();
        // The server has no pole at this point, so Save shows the no-pole toast and the map stays
        // open.
        map.onCameraIdle(new LatLng(1.0, 1.0));
        g.click(R.id.btn_save);
        g.waitForToast("Northwind Power does not have pole in selected area");
        assertTrue(g.screen() instanceof GuestMapFragment);

        // A second point on the same map instance finds a pole, and its address text is put into
        // txt_address on the complaint form.
        map.onCameraIdle(new LatLng(23.0102, 72.5604));
        g.click(R.id.btn_save);
        g.waitFor(() -> g.screen() instanceof GuestRegisterComplaint);
        assertEquals("Pole P-230102, Lake View Street, Ward 7",
                ((TextView) g.activity.findViewById(R.id.txt_address)).getText().toString());
    }

    @Test
    public void streetLightMapAsksForFineLocation() throws Exception {
        // Withdraws the fine-location grant that GuestScreens gave, so opening the map must
        // request it; the first entry of the last request is checked.
        shadowOf(g.activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        g.click(R.id.ll_street_complaint);
        g.waitFor(() -> g.screen() instanceof GuestRegisterComplaint);
        g.click(R.id.ll_use_location);
        g.waitFor(() -> g.screen() instanceof GuestMapFragment);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(g.activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Same file name and private mode the app uses for its stored state.
     */
    private android.content.SharedPreferences prefs() {
        return g.activity.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE);
    }
}

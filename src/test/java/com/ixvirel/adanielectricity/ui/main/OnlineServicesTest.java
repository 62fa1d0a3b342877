/*
 * Robolectric test of the online-services widget, opened through openWidget index 0 on a logged-in
 * HomeActivity. Its badge shows no notifications, and a tile starts WebViewActivity with the
 * tile's title and an encrypted address.
 */
package com.ixvirel.adanielectricity.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bottomnav.DesCryptoMob;

/** Online services: no notification counted, a tile opens its page in WebViewActivity, the address passed encrypted. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServicesTest extends HomeStart {

    @Test
    public void tileOpensItsPageInTheWebView() throws Exception {
        HomeActivity home = startLoggedIn().get();
        Fragment services = openWidget(home, 0);
        assertEquals("0", ((TextView) services.requireView().findViewById(R.id.txt_notify_cnt)).getText().toString());
        RecyclerView tiles = services.requireView().findViewById(R.id.recycle_widgets);
        // Measuring and laying out the list makes it create the tile views that getChildAt reads.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 2000);
        tiles.getChildAt(3).findViewById(R.id.ll_item).performClick();

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Shift Meter", page.getStringExtra("title"));
        // The url extra is encrypted with DesCryptoMob, so it is decrypted before the comparison.
        assertEquals("https://iss.power-utility.example/mumbainsc/", new DesCryptoMob().decrypt(page.getStringExtra("url")));
    }
}

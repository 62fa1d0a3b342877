/*
 * Checks that the app, device and OS context objects turn into JSON with the fields each reports,
 * with a type tag on each. The device and OS values are compared with the Build constants
 * Robolectric supplies, not fixed strings, so the test holds on any emulated SDK.
 */
package app.analytics.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextJsonTest {

    @Test
    public void appDeviceAndOsContextsGiveTheirJson() throws Exception {
        JSONObject app = new AppContext(RuntimeEnvironment.getApplication()).toJSON();
        assertEquals("com.ixvirel.adanielectricity", app.getString("app_identifier"));
        assertEquals("app", app.getString("type"));

        JSONObject device = new DeviceContext("device-7").toJSON();
        assertEquals("device-7", device.getString("id"));
        assertEquals(Build.MODEL, device.getString("model"));
        // Only the number of ABIs is compared, so the order inside the archs array is not checked.
        assertEquals(Build.SUPPORTED_ABIS.length, device.getJSONArray("archs").length());
        assertEquals("device", device.getString("type"));

        JSONObject os = new OsContext().toJSON();
        assertEquals("Android", os.getString("name"));
        assertEquals(Build.VERSION.RELEASE, os.getString("version"));
        // Under Robolectric the OS context is expected to report rooted as false.
        assertFalse(os.getBoolean("rooted"));
        assertEquals("os", os.getString("type"));
    }
}

package app.analytics.context;

import android.os.Build;

import core.base.JsonConvertible;
import core.base.log.Logger;
import com.gateway.sdk.core.util.RootChecker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores information about the operating system, on which
 * the event occurred: its version, build id, kernel version
 * and whether the device is rooted.
 */
public final class OsContext implements JsonConvertible {

    private final String osVersion = Build.VERSION.RELEASE;
    private final String buildId = Build.ID;
    /**
     * The system property can be null. The map then holds null, while org.json's put with a null
     * value leaves the key out.
     */
    private final String kernelVersion = System.getProperty("os.version");
    /**
     * The root check runs once, when the object is created.
     */
    private final boolean rooted = RootChecker.isRooted();

    /**
     * Dumps all the fields into one JSON object.
     *
     * @return {@link JSONObject} representation of the model
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", "Android");
            jsonObject.put("version", this.osVersion);
            jsonObject.put("build", this.buildId);
            jsonObject.put("kernel_version", this.kernelVersion);
            // A boolean in JSON, but "true" or "false" as text in toMap.
            jsonObject.put("rooted", this.rooted);
            jsonObject.put("type", "os");
        } catch (JSONException e) {
            Logger.getInstance().error("CFOSContext", e.getMessage());
        }
        return jsonObject;
    }


    /**
     * Dumps all the fields into one Map object.
     *
     * @return {@link Map} representation of the model
     */
    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", "Android");
        map.put("version", this.osVersion);
        map.put("build", this.buildId);
        map.put("kernel_version", this.kernelVersion);
        map.put("rooted", String.valueOf(this.rooted));
        map.put("type", "os");
        return map;
    }
}

package app.analytics.context;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>Collects system information and puts it into a single data
 * structure. It provides the latter as {@link JSONObject} or {@link Map} instance.</p>
 *
 * <p>Captured data include general information about the device itself:
 * name, family, model, model id, orientation, manufacturer, brand,
 * screen density, dpi and size, device id, timezone, supported ABIs,
 * language and locale.</p>
 *
 * <p>These information pieces allow recognizing particular devices and limiting
 * the group of users affected by a bug.</p>
 */
public final class DeviceContext implements JsonConvertible {

    private final String deviceId;
    /**
     * Every field is read once, when the object is created. Later rotations or locale changes are
     * not reflected.
     */
    private final String model = Build.MODEL;
    /**
     * The family is the first word of the model. For example, "Pixel 7" gives "Pixel", and a model
     * with no space gives the whole model.
     */
    private final String family = model.split(" ")[0];
    private final String modelName = model;
    private final String buildId = Build.ID;
    /**
     * Any value other than portrait, including an undefined orientation, is reported as
     * "landscape".
     */
    private final String orientation = "" + (Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape");
    private final String manufacturer = Build.MANUFACTURER;
    private final String brand = Build.BRAND;
    /**
     * These are system display metrics, not the app's. Height and width swap with the orientation
     * at capture time.
     */
    private final float screenDensity = Resources.getSystem().getDisplayMetrics().density;
    private final int screenDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
    private final int screenHeightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
    private final int screenWidthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
    private final String timezone = TimeZone.getDefault().getID();
    /**
     * Field initializers run in declaration order. This one calls a method that reads only the
     * static Build field.
     */
    private final String[] supportedAbis = getSupportedAbis();
    /**
     * The language and locale come from the system configuration, not from the app's resources.
     */
    private final String language = Resources.getSystem().getConfiguration().locale.getLanguage();
    private final String locale = Resources.getSystem().getConfiguration().locale.toString();

    /**
     * Registers device identifier. It is not produced inside the class
     * to not couple the class with the host application contexts.
     *
     * @param deviceId device identifier
     */
    public DeviceContext(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Creates JSON array with supported architectures that are
     * supported by the device.
     *
     * @return architecture array in JSON data structure
     */
    private JSONArray abisToJson() {
        JSONArray archs = new JSONArray();
        for (String arch : supportedAbis) {
            archs.put(arch);
        }
        return archs;
    }

    /**
     * <p>Load list of ABI from the build.</p>
     *
     * @return list of the supported ABI
     */
    private String[] getSupportedAbis() {
        return Build.SUPPORTED_ABIS;
    }

    /**
     * Fetches all the information and puts it into one JSON object.
     *
     * @return {@link JSONObject} representation of the model
     */
    @Override
    public JSONObject toJSON() {
        // prepare serialized data
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", model);
            jsonObject.put("family", family);
            jsonObject.put("model", modelName);
            jsonObject.put("model_id", buildId);
            jsonObject.put("orientation", orientation);
            jsonObject.put("manufacturer", manufacturer);
            jsonObject.put("brand", brand);
            jsonObject.put("screen_density", screenDensity);
            jsonObject.put("screen_dpi", screenDpi);
            jsonObject.put("screen_height_pixels", screenHeightPixels);
            jsonObject.put("screen_width_pixels", screenWidthPixels);
            jsonObject.put("id", deviceId);
            jsonObject.put("timezone", timezone);
            jsonObject.put("archs", abisToJson());
            jsonObject.put("language", language);
            jsonObject.put("locale", locale);
            jsonObject.put("type", "device");
        } catch (Exception e) {
            Logger.getInstance().error("CFDeviceContext", e.getMessage());
        }
        return jsonObject;
    }

    /**
     * Fetches all the information and puts it into one Map object.
     *
     * @return {@link Map} representation of the model
     */
    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("name", model);
        map.put("family", this.family);
        map.put("model", this.modelName);
        map.put("model_id", this.buildId);
        map.put("orientation", this.orientation);
        map.put("manufacturer", this.manufacturer);
        map.put("brand", this.brand);
        map.put("screen_density", String.valueOf(this.screenDensity));
        map.put("screen_dpi", String.valueOf(this.screenDpi));
        map.put("screen_height_pixels", String.valueOf(this.screenHeightPixels));
        map.put("screen_width_pixels", String.valueOf(this.screenWidthPixels));
        map.put("id", this.deviceId);
        map.put("timezone", this.timezone);
        // In the map, the ABIs are a JSON array string, for example ["arm64-v8a","armeabi-v7a"].
        map.put("archs", abisToJson().toString());
        map.put("language", this.language);
        map.put("locale", this.locale);
        map.put("type", "device");
        return map;
    }
}

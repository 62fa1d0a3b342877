package app.analytics.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.base.JsonConvertible;
import core.base.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Keeps track of the app information, i.e., the package name, app name,
 * version name and version code.</p>
 *
 * <p>These values provide general host application information that is distinctive
 * enough to attribute crash logs correspondingly.</p>
 */
public final class AppContext implements JsonConvertible {

    private final String packageName;
    private final String appName;
    private final String versionName;
    private final int versionCode;

    /**
     * Loads information from the app package.
     *
     * @param context application context
     */
    public AppContext(Context context) {
        packageName = context.getApplicationContext().getApplicationInfo().packageName;
        appName     = readAppName(context);
        versionName = readVersionName(context);
        versionCode = readVersionCode(context);
    }

    /**
     * Loads version code from the package manager.
     *
     * @param context application context
     * @return version code, or -1 if the package is not found
     */
    private int readVersionCode(Context context) {
        // Returns -1 when the package is not found, so callers must treat -1 as unknown rather
        // than as a real build.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Tries to read application name. The name loading is possible either from the
     * resources directly or from some internal fields.
     *
     * @param context application context
     * @return application name
     */
    private String readAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means there is no string resource for the label. The fallback is the
        // non-localized label, then the process name.
        if (stringId == 0) {
            if (applicationInfo.nonLocalizedLabel != null) {
                return applicationInfo.nonLocalizedLabel.toString();
            } else {
                return applicationInfo.processName;
            }
        } else {
            // Resolved through the context, so the name follows the current locale.
            return context.getString(stringId);
        }
    }

    /**
     * Loads version name from the package manager.
     *
     * @param context application context
     * @return version name, or "N.A." if the package is not found
     */
    private String readVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // "N.A." stands in for a missing package. It is not a real version name.
            return "N.A.";
        }
    }


    /**
     * Fetches all the information and puts it into one JSON object.
     *
     * @return {@link JSONObject} representation of the model
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_identifier", packageName);
            jsonObject.put("app_name", appName);
            jsonObject.put("app_version", versionName);
            // Stored as a number here but as a string in toMap, for example 42 versus "42".
            jsonObject.put("app_build", versionCode);
            jsonObject.put("type", "app");
        } catch (JSONException e) {
            // On failure, the object is returned with only the keys put before the error.
            Logger.getInstance().error("CFAppContext", e.getMessage());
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
        map.put("app_identifier", packageName);
        map.put("app_name", appName);
        map.put("app_version", versionName);
        map.put("app_build", String.valueOf(versionCode));
        map.put("type", "app");
        return map;
    }
}

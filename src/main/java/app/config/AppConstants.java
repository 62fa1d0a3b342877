/*
 * Holds compile-time build settings: a debug flag, package name, build type, default request
 * headers, version code and name, and the base and config endpoints, of which the two config ones
 * are format templates.
 */
package app.config;

public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.pg.ui";
    public static final String BUILD_TYPE = "release";
    public static final String DEFAULT_HEADERS = "{\"x-api-version\":\"2021-05-21\"}";
    public static final String PROD_BASE_URL = "https://api.payments.example/pg//";
    /**
     * Takes two %s arguments in order, the session id and then the environment, while the gamma
     * template below takes only the session id.
     */
    public static final String RECEIVER_CONFIG_URL = "https://receiver.payments.example/pgnextgenconsumer/uiapi/external/config/?platform=android&session_id=%s&environment=%s";
    public static final String GAMMA_CONFIG_URL = "https://gamma.payments.example/pgnextgenconsumer/uiapi/external/config/?platform=android&session_id=%s";
    public static final String SANDBOX_BASE_URL = "https://sandbox.payments.example/pg/";
    public static final Integer VERSION_CODE = 20007;
    public static final String VERSION_NAME = "2.0.7";

}

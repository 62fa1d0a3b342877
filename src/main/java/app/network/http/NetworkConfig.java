/*
 * Holds static network settings for timeouts, retries and build details; the class is final and
 * has no instance state.
 */
package app.network.http;

public final class NetworkConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.example.pg.network";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.4";
    public static final Integer DEFAULT_TIMEOUT = 10000;
    public static final Integer FALLBACK_TIMEOUT = DEFAULT_TIMEOUT;
    public static final Integer MAX_RETRIES = 5;
    public static final Integer RETRY_DELAY_MS = 2000;
    /**
     * A null Integer, so unboxing it to int throws NullPointerException.
     */
    public static final Integer UNSET_VALUE = null;
    
}

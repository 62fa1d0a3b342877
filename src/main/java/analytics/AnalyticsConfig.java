/*
 * Build constants for the analytics library: build type, debug flag, package name, version code
 * and name, and a JSON string of default request headers.
 */
package analytics;

public final class AnalyticsConfig {
  public static final String BUILD_TYPE = "release";
  
  public static final String DEFAULT_HEADERS = "{\"x-api-version\":\"2021-05-21\"}";
  
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.cashfree.pg.cf_analytics";
  
  public static final Integer VERSION_CODE = 10013;
  
  public static final String VERSION_NAME = "1.0.13";
}

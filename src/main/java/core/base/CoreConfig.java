/*
 * Build constants for the core library; UserAgent combines its package name and version values
 * into the SDK user-agent string.
 */
package core.base;

public final class CoreConfig {
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.cashfree.pg.base";
  
  public static final Integer VERSION_CODE = 10001;
  
  public static final String VERSION_NAME = "1.0.1";
}

/*
 * Build constants for the payment API library: build type, debug flag and package name.
 */
package app.payment;

public final class PaymentConfig {
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String LIBRARY_PACKAGE_NAME = "com.cashfree.pg.api";
}

/*
 * Size path segments and the PNG suffix used to build logo URLs; 128 is the default.
 */
package app.checkout.util;

public class LogoSizes {
  public static final String SIZE_32 = "32/";
  public static final String SIZE_64 = "64/";
  public static final String SIZE_128 = "128/";
  public static final String PNG_EXTENSION = ".png";

  public static String getDefaultSizePath() {
    return SIZE_128;
  }
}

/*
 * Builds the user-agent as package@versionName+versionCode from CoreConfig, ending for example in
 * @1.0.1+10001.
 */
package core.base;

public class UserAgent {

  public static final String userAgent = new StringBuilder(
          CoreConfig.LIBRARY_PACKAGE_NAME + '@' + CoreConfig.VERSION_NAME + '+')
      .append(CoreConfig.VERSION_CODE)
      .toString();

  public static final String separator = "\\&";
}

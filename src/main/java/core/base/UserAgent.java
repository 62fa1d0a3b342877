package core.base;

import common.util.AppUtils;

public class UserAgent {

  public static final String userAgent = AppUtils.createBuilder(
          CoreConfig.LIBRARY_PACKAGE_NAME + '@' + CoreConfig.VERSION_NAME + '+')
      .append(CoreConfig.VERSION_CODE)
      .toString();

  /**
   * The Java string is backslash-ampersand; as a regex it matches a literal '&'.
   */
  public static final String separator = "\\&";
}

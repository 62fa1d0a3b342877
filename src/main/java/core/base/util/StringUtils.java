package core.base.util;

public final class StringUtils {

  /**
   * @param str the String to check, may be null;
   * @return true if the String is null, empty or whitespace;
   */
  public static boolean isBlank(String str) {
    // trim() removes only characters up to U+0020, not other Unicode spaces.
    return str == null || str.trim().length() == 0;
  }
}

/*
 * Reports whether Color.parseColor accepts the string, treating either caught parse exception as
 * invalid.
 */
package core.base.util;

import android.graphics.Color;

public class ColorUtils {
  public static boolean isValidColor(String color) {
    try {
      Color.parseColor(color);
      return true;
    } catch(IllegalArgumentException | StringIndexOutOfBoundsException e) { return false; }
  }
}

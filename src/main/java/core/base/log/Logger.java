/*
 * Process-wide logging singleton that forwards to Android's Log only when the stored level is
 * below the method's own threshold constant. With the default LEVEL_DEBUG (4), info, warn and
 * error print, while debug (4 < 4 fails) and verbose are dropped; setLevel(LEVEL_ALL) prints
 * everything, and setLevel(LEVEL_ERROR) silences every method, error included. Each method returns
 * Log's result when it prints and 0 when it is suppressed.
 */
package core.base.log;

import android.util.Log;

public final class Logger {

  //region - PUBLIC_CONSTANTS
  public static final int LEVEL_ALL = 2;
  public static final int LEVEL_VERBOSE = 3;
  public static final int LEVEL_DEBUG = 4;
  public static final int LEVEL_INFO = 5;
  public static final int LEVEL_WARN = 6;
  public static final int LEVEL_ERROR = 7;
  //endregion - PUBLIC_CONSTANTS


  //region - PRIVATE_ATTRIBUTES
  private static Logger instance;
  private int level = LEVEL_DEBUG;
  //endregion - PRIVATE_ATTRIBUTES

  //region - PRIVATE_CONSTRUCTOR
  private Logger() {}
  //endregion - PRIVATE_CONSTRUCTOR

  //region - PUBLIC_STATIC_METHODS
  public static synchronized Logger getInstance() {
    // Lazy creation is guarded by the synchronized method, so concurrent first calls share one
    // instance.
    if (instance == null) {
      instance = new Logger();
    }
    return instance;
  }
  //endregion - PUBLIC_STATIC_METHODS

  //region - PUBLIC_METHODS
  public int debug(String tag, String msg) {
    if (level < LEVEL_DEBUG) {
      return Log.d(tag, msg);
    }
    return 0;
  }

  public int error(String tag, String msg) {
    if (level < LEVEL_ERROR) {
      return Log.e(tag, msg);
    }
    return 0;
  }

  public int info(String tag, String msg) {
    if (level < LEVEL_INFO) {
      return Log.i(tag, msg);
    }
    return 0;
  }

  public void setLevel(int newLevel) {
    level = newLevel;
  }

  public int verbose(String tag, String msg) {
    if (level < LEVEL_VERBOSE) {
      return Log.v(tag, msg);
    }
    return 0;
  }

  public int warn(String tag, String msg) {
    if (level < LEVEL_WARN) {
      return Log.w(tag, msg);
    }
    return 0;
  }
  //endregion - PUBLIC_METHODS
}

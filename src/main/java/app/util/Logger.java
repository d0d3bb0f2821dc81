/*
 * Forwards log calls to android.util.Log when their priority is at least the global level. The
 * long-named methods and the overloads without a tag delegate to the short ones. Calls without a
 * tag are logged at debug under TAG.
 */
package app.util;

import android.util.Log;

public class Logger {

  public static final int VERBOSE = 1;
  public static final int DEBUG = 2;
  public static final int INFO = 3;
  public static final int WARN = 4;
  public static final int ERROR = 5;
  public static final int NOTHING = 6;
  /**
   * Mutable threshold shared by all callers: e.g. WARN (4) drops v, d and i, and NOTHING (6) is
   * above ERROR (5), so it drops every call.
   */
  public static int level = VERBOSE;
  public static final String TAG = "Logger";

  public static void v(String tag, String msg) {
    if (level <= VERBOSE) {
      Log.v(tag, msg);
    }
  }

  public static void d(String tag, String msg) {
    if (level <= DEBUG) {
      Log.d(tag, msg);
    }
  }

  public static void i(String tag, String msg) {
    if (level <= INFO) {
      Log.i(tag, msg);
    }
  }

  public static void w(String tag, String msg) {
    if (level <= WARN) {
      Log.w(tag, msg);
    }
  }

  public static void e(String tag, String msg) {
    if (level <= ERROR) {
      Log.e(tag, msg);
    }
  }

  public static void e(String tag, String msg, Throwable tr) {
    if (level <= ERROR) {
      Log.e(tag, msg, tr);
    }
  }

  public static void verbose(String tag, String msg) {
    v(tag, msg);
  }

  public static void debug(String tag, String msg) {
    d(tag, msg);
  }

  public static void info(String tag, String msg) {
    i(tag, msg);
  }

  public static void warn(String tag, String msg) {
    w(tag, msg);
  }

  public static void error(String tag, String msg) {
    e(tag, msg);
  }

  /** Logs under the class's own tag, for callers that give no tag. */
  public static void log(String msg) {
    d(TAG, msg);
  }

  public static void log(String tag, String msg) {
    d(tag, msg);
  }

  public static void debug(String msg) {
    d(TAG, msg);
  }

  /**
   * The message is the throwable's string form, logged at error with its stack trace.
   */
  public static void logException(Throwable tr) {
    e(TAG, String.valueOf(tr), tr);
  }

  /** True unless logging has been switched off (level NOTHING). */
  public static boolean isLogEnabled() {
    return level < NOTHING;
  }

  /**
   * There is no middle setting: true re-enables every priority from VERBOSE up.
   */
  public static void setEnabled(boolean enabled) {
    level = enabled ? VERBOSE : NOTHING;
  }

  /** The stack of the calling thread, for tracing who called. */
  public static String getCurrentStackTraceString() {
    return Log.getStackTraceString(new Throwable());
  }
}

/*
 * Sends messages to android.util.Log at debug, error, info and warning levels, all under the
 * single tag TEST so they can be filtered together.
 */
package app.util;

import android.util.Log;

/**
 * Log工具类
 *
 */
public class LogUtils {

    public static final String TAG = "TEST";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

}

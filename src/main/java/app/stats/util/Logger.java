/*
 * Debug and error output goes to android.util.Log only while sEnabled is true. The flag is read
 * once from app.util.Logger when the class loads, and it can be changed later because it is public
 * and not final. The class also formats timestamps and creates files with their folders.
 */
package app.stats.util;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logging and small file helpers of the statistics module, under the tag "StatisticsManager".
 */
public class Logger {

    public static final String TAG = "StatisticsManager";

    public static boolean sEnabled = app.util.Logger.isLogEnabled();

    public static void log(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void logException(Throwable tr) {
        if (sEnabled) {
            Log.e(TAG, String.valueOf(tr), tr);
        }
    }

    /**
     * The time of an event as "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatTime(long millis) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe; Locale.US
        // keeps the digits ASCII whatever the device language, and the device time zone applies,
        // so 0 millis gives 1970-01-01 00:00:00 only under UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /**
     * Creates the file and its missing parent folders. An existing file is kept unless replace is
     * true, in which case it is deleted and created empty.
     */
    public static boolean createNewFile(String path, boolean replace) {
        File file = new File(path);
        try {
            if (file.exists()) {
                if (!replace) {
                    return true;
                }
                file.delete();
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (IOException e) {
            logException(e);
            return false;
        }
    }
}

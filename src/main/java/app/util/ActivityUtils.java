/*
 * Three static helpers over the Android framework: a notification permission check through
 * NotificationManagerCompat, a settings screen launch that picks its intent by API level, and a
 * finish that tolerates null.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Activity 与通知设置工具类
 */
public class ActivityUtils {

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system screen where the user switches this app's notifications on: the app's
     * notification settings on Oreo and later, the app details screen before.
     */
    public static void openNotificationSetting(Activity activity) {
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so older systems get the app
        // details screen, addressed by a package: URI instead of the package extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Finishes the activity unless it is already gone or finishing.
     */
    public static void finishActivity(Activity activity) {
        // A null activity is accepted and ignored, and one already finishing is not finished a
        // second time.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}

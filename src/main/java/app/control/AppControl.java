/*
 * Request limiting for the ad SDK. isAppCanReqMopub counts the requests recorded in the last hour
 * against the configured limit, and judgeAppAll applies that check and records the request. The
 * two clear methods each reset their counts at most once an hour, through hourPassed and a
 * timestamp in the "ad_sdk_app_control" preferences.
 */
package app.control;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.utils.SystemUtils;

import ads.mopub.config.AdSdkPrefs;
import app.mopub.dilute.DeviceRecordResetter;
import app.mopub.dilute.MopubReqControlApi;
import app.mopub.dilute.PositionRecordResetter;
import app.sdk.core.mopub.db.CountRecordManager;

/**
 * The app-wide limit on ad SDK requests: at most AdSdkPrefs' all-request limit within any hour.
 * The per-position and per-device counts start over once an hour.
 */
public class AppControl {
    public static final String ADSDK_CLEAR_TIME = "app_control_adsdk_clear_time";
    public static final String CHARGE_LOCKER_CLEAR_TIME = "app_control_charge_locker_clear_time";

    /**
     * The app-wide ad SDK preferences.
     */
    public static SharedPreferences getSP(Context context) {
        return context.getApplicationContext().getSharedPreferences("ad_sdk_app_control", Context.MODE_PRIVATE);
    }

    /**
     * True while the requests of the last hour are below the app-wide limit.
     */
    public static boolean isAppCanReqMopub(Context context) {
        // A sliding window: only records newer than now minus one hour count.
        long hourAgo = System.currentTimeMillis() - MopubReqControlApi.ONE_HOUR;
        // The comparison is strict, so with a limit of 10, nine records allow one more request and
        // ten block it.
        return CountRecordManager.getInstance(context).getCountSince(hourAgo)
                < AdSdkPrefs.getInstance(context).getAllRequestLimit();
    }

    /**
     * The app-wide rule alone, for requests that no position or device limit applies to.
     */
    public static boolean isAppAllowed(Context context) {
        return isAppCanReqMopub(context);
    }

    /**
     * Passes a request that the position and device limits let through when the app-wide limit
     * allows it too. A request already counted there (counted 1) is also counted app-wide here.
     */
    public static boolean judgeAppAll(Context context, int counted) {
        if (!isAppCanReqMopub(context)) {
            return false;
        }
        // Only counted == 1 is recorded; any other value passes without a record.
        if (counted == 1) {
            // The record is made after the check, so a request turned away above is never counted.
            CountRecordManager.getInstance(context).recordTime(System.currentTimeMillis());
        }
        return true;
    }

    /**
     * Once an hour, sets the request counts at the stored MoPub ad position back to 0.
     */
    public static void clearAdsdkHourlyCount(Context context) {
        int position = AdSdkPrefs.getInstance(context).getMopubAdPosition();
        // hourPassed runs first and stores the time even when the position is 0 or less, so that
        // hour's clear is then skipped.
        if (hourPassed(context, ADSDK_CLEAR_TIME) && position > 0) {
            new PositionRecordResetter().clearPositionCount(context, SystemUtils.getAndroidId(context), position);
        }
    }

    /**
     * Once an hour, sets every device's charge-locker request count back to 0.
     */
    public static void clearChargeLockerHourlyCount(Context context) {
        if (hourPassed(context, CHARGE_LOCKER_CLEAR_TIME)) {
            new DeviceRecordResetter().clearDeviceCount(context, SystemUtils.getAndroidId(context));
        }
    }

    /**
     * True, and the time stored, when an hour has passed since the time stored under key.
     */
    private static boolean hourPassed(Context context, String key) {
        long now = System.currentTimeMillis();
        // A key that was never stored reads as 0, so the first call always passes and stores the
        // current time.
        if (now - getSP(context).getLong(key, 0L) < MopubReqControlApi.ONE_HOUR) {
            return false;
        }
        // apply writes in the background but updates the in-memory value at once, so a second call
        // right after this one sees the new time.
        getSP(context).edit().putLong(key, now).apply();
        return true;
    }
}

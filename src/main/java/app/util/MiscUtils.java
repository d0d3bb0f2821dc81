/*
 * Small helpers for screens: reads the login flag from saved preferences and the device id from
 * system settings, formats word counts and dates for book rows, and builds random letter-digit
 * strings. All methods are static, and the only state is the fixed character table.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 杂项工具类: login state, word counts, ids.
 */
public class MiscUtils {

    /**
     * 62 characters, so each drawn character is one of 62 equally likely indices.
     */
    private static final String ALPHANUMERIC = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * A user who logged in with an account (phone or WeChat) has "isTourist" 0 in "userLogin";
     * tourists have 1 and a fresh install has none.
     */
    public static boolean isLoggedIn(Context context) {
        return PrefsHelper.getInstance(context, PrefsHelper.USER_LOGIN).getInt(PrefsHelper.IS_TOURIST) == 0;
    }

    /**
     * Word count as shown beside a book: 123456 gives "12.3万字", 8000 gives "8000字".
     */
    public static String formatCount(long count) {
        // The switch is at exactly 10000: 10000 gives "1.0万字" and 9999 stays "9999字". The default
        // locale picks the decimal mark, so some locales show a comma instead of a point.
        if (count >= 10000) {
            return String.format(Locale.getDefault(), "%.1f万字", count / 10000f);
        }
        return count + "字";
    }

    public static String formatMonthDay(Date date) {
        // date must be non-null; only its millisecond time is passed on.
        return DateUtils2.formatMonthDay(date.getTime());
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionCodeString(Context context) {
        return String.valueOf(DeviceUtils.getVersionCode(context));
    }

    /**
     * length letters and digits drawn from random.
     */
    public static String randomAlphanumeric(Random random, int length) {
        // A negative length makes the builder throw; 0 gives an empty string.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}

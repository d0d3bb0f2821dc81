/*
 * Wraps two lazily created SharedPreferences singletons, chosen by a name passed to getInstance,
 * with simple int read and write helpers. Static helpers build string keys from the current date:
 * a day key, a Monday-based week key, and a per-user day key that tells logged-in users apart from
 * tourists. Dates come from Calendar.getInstance, so the keys follow the device's default time
 * zone.
 */
package app.reader.ad.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.UserUtils;
import app.util.MiscUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReadPrefsHelper {
    public static final String KEY_GET_GOLD_TIPS_SHOW = "getgoldtipsshow";
    public static final String KEY_HELP = "help";
    public static final String KEY_READ_TIME = "readtime";
    public static final String KEY_READ_TIME_DAY = "keyreadtimeday";
    public static final String KEY_READ_TIME_TODAY = "keyreadtimetoday";
    public static final String KEY_SHOW_NOTICE_TIPS = "shownoticetips";
    public static final String KEY_TOURIST = "tourist";
    public static final String USER_PREFIX = " user";
    public static ReadPrefsHelper mHelper;
    public static ReadPrefsHelper readTimeInstance;
    public SharedPreferences.Editor editor;
    public SharedPreferences mPrefs = null;

    /**
     * Mode 0 opens the file as private to the app, and one editor is reused for every write
     * through this instance.
     */
    public ReadPrefsHelper(Context c, String prefsName) {
        this.mPrefs = c.getSharedPreferences(prefsName, 0);
        this.editor = this.mPrefs.edit();
    }

    /**
     * "help" maps to the readbook file and "readtime" to readtime_cache, each held in its own
     * static field. Any other name returns null, and a null name throws on equals. Only the first
     * call's context is used to open each file.
     */
    public static ReadPrefsHelper getInstance(Context context, String prefsName) {
        if (prefsName.equals(KEY_HELP)) {
            if (mHelper == null) {
                synchronized (ReadPrefsHelper.class) {
                    if (mHelper == null) {
                        mHelper = new ReadPrefsHelper(context, "readbook");
                    }
                }
            }
            return mHelper;
        } else if (!prefsName.equals(KEY_READ_TIME)) {
            return null;
        } else {
            if (readTimeInstance == null) {
                synchronized (ReadPrefsHelper.class) {
                    if (readTimeInstance == null) {
                        readTimeInstance = new ReadPrefsHelper(context, "readtime_cache");
                    }
                }
            }
            return readTimeInstance;
        }
    }

    /**
     * Produces prefix_uid#dayKey. Logged-in users get " user" with a leading space and others get
     * "tourist", so user 42 on the fifth day of the third month of year Y yields " user_42#Y_3_5".
     * The key therefore changes every calendar day.
     */
    public static String buildUserKey(Context context) {
        String uid = "" + UserUtils.getUserId(context);
        if (uid == null || uid.equals("")) {
            uid = "null";
        }
        String key = MiscUtils.isLoggedIn(context) ? USER_PREFIX : KEY_TOURIST;
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("_");
        sb.append(uid);
        sb.append("#");
        sb.append(getDayKey());
        return sb.toString();
    }

    public static Date getWeekStart(Date date) {
        Calendar aCalendar = Calendar.getInstance();
        // 2 is Calendar.MONDAY and field 7 is DAY_OF_WEEK, so the date moves to the Monday of its
        // Monday-to-Sunday week, and a Sunday goes back six days. The time of day is kept.
        aCalendar.setFirstDayOfWeek(2);
        aCalendar.setTime(date);
        aCalendar.set(7, aCalendar.getFirstDayOfWeek());
        return aCalendar.getTime();
    }

    /**
     * Returns year_Monday 00:00:01_weekOfYear, for example "Y_<Monday as yyyy-MM-dd> 00:00:01_10".
     * The year is today's calendar year. With 7 minimal days, the week number treats days before
     * the first full Monday week as the previous year's last week. Early January can therefore
     * pair this year with week 52 or 53.
     */
    public static String getWeekKey() {
        Calendar now = Calendar.getInstance();
        int year = now.get(1);
        int month = now.get(2) + 1;
        int week = now.get(5) / 7;
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(2);
        c.set(7, 2);
        c.setMinimalDaysInFirstWeek(7);
        c.setTime(new Date());
        int itemWeekOfYear = c.get(3);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date nowTime = getWeekStart(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(format.format(nowTime));
        sb.append(" 00:00:01");
        String key = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(year);
        sb2.append("_");
        sb2.append(key);
        sb2.append("_");
        sb2.append(itemWeekOfYear);
        return sb2.toString();
    }

    /**
     * Calendar months are 0-based, hence the +1. Neither part is zero-padded, so the fifth day of
     * the third month gives Y_3_5.
     */
    public static String getDayKey() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(1);
        int month = ca.get(2) + 1;
        int day = ca.get(5);
        StringBuilder sb = new StringBuilder();
        sb.append(year);
        sb.append("_");
        sb.append(month);
        sb.append("_");
        sb.append(day);
        return sb.toString();
    }

    public SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    /**
     * A missing key reads as 0.
     */
    public int getInt(String key) {
        return this.mPrefs.getInt(key, 0);
    }

    public SharedPreferences getSharedPreferences() {
        return this.mPrefs;
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        this.editor.putInt(key, value).apply();
    }
}

/*
 * Formats and parses dates for display, converting between Date objects, text in fixed patterns
 * and second-based timestamps, and turning a timestamp into short relative text. formatDate and
 * parseDateTime use the two shared formatters; the other methods build a SimpleDateFormat per call
 * with the default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    //日期格式化
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    //日期时间格式化
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 获取当前时间的时间戳
     */
    public static long currentTimeMillis() {
        final Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }


    /**
     * 时间格式化
     */
    public static String formatDate(Date date) {
        // A null date formats the current day instead.
        if (date == null) {
            return DATE_FORMAT.format(new Date());
        }
        return DATE_FORMAT.format(date);
    }

    /**
     * 将秒级时间戳按指定格式格式化
     */
    public static String formatTimestamp(String time, String format) {
        String re_StrTime = null;
        SimpleDateFormat sdf = null;
        // Null, empty or the literal text "null" gives an empty string.
        if (time == null || time.isEmpty() || time.equals("null")) {
            return "";
        }
        sdf = new SimpleDateFormat(format, Locale.getDefault());
        // Appending three zeros turns seconds into milliseconds, e.g. "1700000000" becomes
        // 1700000000000; non-numeric text throws NumberFormatException.
        long lcc_time = Long.valueOf(time + "000");
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * 将秒级时间戳格式化为相对时间文本
     */
    public static String formatRelativeTime(long usecond) {
        // Zero counts as no timestamp and returns empty text.
        if (usecond == 0) {
            return "";
        }

        Calendar mclendar = Calendar.getInstance();
        mclendar.setTimeInMillis(usecond * 1000L);
        Date last = mclendar.getTime();

        Calendar mNow = Calendar.getInstance();
        // mNow becomes today at 23:59 with the current seconds, so any later moment counts as
        // after today and gets the full date.
        mNow.set(Calendar.HOUR_OF_DAY, 23);
        mNow.set(Calendar.MINUTE, 59);

        if (mNow.before(mclendar)) {
            //今天以后
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(last);

        }
        // From today's midnight on, times show as HH:mm.
        mNow.set(Calendar.HOUR_OF_DAY, 0);
        mNow.set(Calendar.MINUTE, 0);
        mNow.set(Calendar.SECOND, 0);
        mNow.set(Calendar.MILLISECOND, 0);

        if (mNow.before(mclendar)) {
            //今天之内
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(last);
        }
        // mNow is now yesterday's midnight; a time two days ago fails this check and falls
        // through.
        mNow.add(Calendar.DAY_OF_MONTH, -1);
        if (mNow.before(mclendar)) {
            return "昨天";
        }
        // mNow moves to January 1 of yesterday's year; older times after it show month and day,
        // anything before it the full date.
        mNow.set(Calendar.DAY_OF_MONTH, 1);
        mNow.set(Calendar.MONTH, 0);
        if (mNow.before(mclendar)) {
            return new SimpleDateFormat("M月d日", Locale.getDefault()).format(last);
        }
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(last);
    }


    /**
     * 将字符串解析为时间日期
     */
    public static Date parseDateTime(String date) {
        try {
            // Text that TextUtil.isEmpty rejects, or that does not match yyyy-MM-dd HH:mm:ss,
            // yields null.
            if (!TextUtil.isEmpty(date)) {
                return DATE_TIME_FORMAT.parse(date);
            }
        } catch (ParseException e) {
            TextUtil.logException(e);
        }
        return null;
    }

    /**
     * 按指定格式获取当前时间的文本数据
     */
    public static String formatNow(String format) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 将日期时间转换为秒级时间戳
     */
    public static int stringToTimestamp(String time) {
        // Empty text returns 0; a null argument throws NullPointerException here.
        if (time.equals("")) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat;
        // The year character selects the Chinese pattern, a hyphen the dashed one, anything else
        // the slashed one.
        if (time.contains("年")) {
            simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        } else if (time.contains("-")) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        }
        int times = 0;
        try {
            // Milliseconds are divided down to seconds and cast to int; a parse failure leaves 0.
            times = (int) (simpleDateFormat.parse(time).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }
}

/*
 * Formats and parses times for display. It turns millisecond timestamps (seconds only in
 * formatRelativeDay) into strings, using shared SimpleDateFormat constants or formatters built per
 * call. It also derives day boundaries and day counts through Calendar. Most formatting helpers
 * pass through toDate and formatTime, and several return an empty string for a zero timestamp
 * instead of formatting the epoch. The current-time helpers read System.currentTimeMillis through
 * getCurrentTime, and calendar fields come from the device's default time zone.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间相关的辅助类
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils2 {
    /**
     * These instances are built once at class load with the default locale, and each keeps the
     * time zone that was default at that moment; the formatters built per call below use whatever
     * default is current. DATE_TIME_FORMAT and MINUTE_TIME_FORMAT use the same pattern.
     */
    public static final SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat MONTH_DAY_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_TIME_SECOND_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_HOUR_FORMAT = new SimpleDateFormat("yyyyMMddHH");
    public static final SimpleDateFormat MINUTE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat HOUR_MINUTE = new SimpleDateFormat("HH:mm");

    /**
     * The argument is taken as milliseconds, as Date expects; it is logged before being formatted
     * as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatSeconds(long time) {
        LogUtils.i("DateTimeUtil->getSeconds:time=" + time);
        return DATE_TIME_SECOND_FORMAT.format(toDate(time));
    }

    public static String getCurrentDate() {
        // Yields only month and day (MM-dd), because formatDay uses MONTH_DAY_FORMAT; the current
        // time is never 0, so formatDay's empty-string case does not arise.
        return formatDay(getCurrentTime());
    }

    public static String getCurrentHourMinute() {
        return HOUR_MINUTE.format(toDate(getCurrentTime()));
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 得到当前时间的小时h
     */
    public static String getCurrentHourKey() {
        // Gives a ten-digit yyyyMMddHH string that changes once per hour.
        return formatTime(getCurrentTime(), DATE_HOUR_FORMAT);
    }

    /**
     * 得到当前时间(精确到分钟)
     */
    public static String getMinute() {
        return MINUTE_TIME_FORMAT.format(toDate(getCurrentTime()));
    }

    /**
     * 得到今天开始时的毫秒时间戳
     */
    public static long getDayStartTime() {
        // Clears the time fields of a calendar set to now, giving local midnight at the start of
        // today.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTime().getTime();
    }

    /**
     * 得到今天结束时的毫秒时间戳
     */
    public static long getDayEndTime() {
        // The last millisecond of today, so a check of start <= t <= end with getDayStartTime
        // covers the whole day inclusively.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 23);
        todayStart.set(Calendar.MINUTE, 59);
        todayStart.set(Calendar.SECOND, 59);
        todayStart.set(Calendar.MILLISECOND, 999);
        return todayStart.getTime().getTime();
    }


    /**
     * 计算相差多少天
     *
     * @throws ParseException
     */
    public static int daysBetween(Date date1, Date date2) throws ParseException {
        // Formatting to yyyy-MM-dd and parsing back drops the time of day and leaves local
        // midnight of each date. So 23:50 on one day and 00:10 on the next count as 1 day apart,
        // not 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date1 = sdf.parse(sdf.format(date1));
        date2 = sdf.parse(sdf.format(date2));
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();
        // Gives whole days, rounded so a daylight-saving shift does not change the count, and
        // negative when date2 is earlier. Example: 172,800,000 / 86,400,000 = 2.
        long between_days = Math.round((time2 - time1) / (double) (1000 * 3600 * 24));
        // Converts through a string; a count outside the int range makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 计算共多少天(输入毫秒时间戳)
     */
    public static long countDays(long startTimeSeconds, long endTimeSeconds) {
        // The division is long by long, so it already truncates toward zero before Math.floor, and
        // both arguments are treated as milliseconds. Adding 1 counts both ends: 36 hours apart
        // gives 129,600,000 / 86,400,000 = 1, plus 1 = 2; equal inputs give 1.
        long days = (long) (Math.floor((endTimeSeconds - startTimeSeconds) / (1000L * 60 * 60 * 24)) + 1.0);
        return days;
    }

    public static boolean isSameDay(Calendar cal, Calendar cal2) {
        // False when either calendar is null. Each calendar's fields are read in its own time
        // zone, and comparing ERA keeps equal year numbers on either side of year zero apart.
        return cal != null && cal2 != null && cal.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDayMillis(long milliseconds1, long milliseconds2) {
        try {
            Calendar cal = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Both timestamps are formatted and parsed back in the default time zone, which drops
            // the milliseconds but keeps the calendar day; DateFormat.format takes the boxed Long
            // as a millisecond count.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

            Long l1 = new Long(milliseconds1);
            Long l2 = new Long(milliseconds2);

            String d1 = sdf.format(l1);
            String d2 = sdf2.format(l2);

            Date date1 = sdf.parse(d1);
            Date date2 = sdf2.parse(d2);

            cal.setTime(date1);
            cal2.setTime(date2);
            if (isSameDay(cal, cal2)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the round trip is reported as not the same day.
            return false;
        }
    }

    public static String convertDateFormat(String dateString, String format) {
        // Parses and reformats with the same pattern, which normalizes the input's layout: with
        // HH:mm, the input 9:5 becomes 09:05. Input that cannot be parsed is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String result = dateString;
        try {
            Date date = sdf.parse(dateString);
            result = sdf.format(date);
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * 按格式解析时间字符串, 解析失败时返回当前时间
     */
    public static long parseTime(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Starts as now, so a parse failure returns the time of the call rather than 0.
        Date date = new Date();
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 格式化时间(输入毫秒时间戳)(包含年月日时分)
     */
    public static String formatDateMinute(long timestamp) {
        // 0 is treated as no time and gives an empty string.
        if (timestamp == 0) {
            return "";
        }
        return DATE_TIME_FORMAT.format(toDate(timestamp));
    }

    /**
     * 格式化时间(输入毫秒时间戳, 一天内显示为多久之前)
     */
    public static String formatRelativeTime(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        // Whole minutes elapsed, truncated. 59 seconds gives 0 and the 刚刚 label, 90 minutes gives
        // 90 / 60 = 1 hour, and 1440 minutes or more falls back to MM-dd.
        long time = (System.currentTimeMillis() - timestamp) / (1000 * 60);
        if (time == 0) {
            return "刚刚";
        } else if (time < 60) { // 一小时内
            return time + "分前";
        } else if (time < 60 * 24) { // 一天内
            return time / 60 + "小时前";
        }  else {
            return formatTime(timestamp, MONTH_DAY_FORMAT);
        }
    }

    /**
     * 格式化时间(输入秒时间戳), 按当天、昨天、本年或更早显示
     */
    public static String formatRelativeDay(long timestamp) {
        if (timestamp == 0) {
            return "";
        }

        Calendar c = Calendar.getInstance();
        // Unlike the other helpers, this input is in seconds, so it is scaled to milliseconds
        // here.
        c.setTimeInMillis(timestamp * 1000);
        Date lastWork = c.getTime();

        Calendar cc = Calendar.getInstance();
        // Only timestamps strictly before now get relative labels; a timestamp equal to or after
        // now falls to the year-month-day branch, which shows no time.
        if (cc.after(c)) {
            // cc becomes today's local midnight; a timestamp after it counts as today.
            cc.set(Calendar.HOUR_OF_DAY, 0);
            cc.set(Calendar.MINUTE, 0);
            cc.set(Calendar.SECOND, 0);
            cc.set(Calendar.MILLISECOND,0);

            if (cc.before(c)) {
                //当天
                SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
                return df.format(lastWork);
            } else {
                // Moves cc back to yesterday's midnight, the lower bound for the yesterday label.
                cc.add(Calendar.DAY_OF_MONTH, -1);
                if (cc.before(c)) {
                    //昨天
                    SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    return "昨天 " + df.format(lastWork);
                } else {
                    //本年
                    cc.set(Calendar.DAY_OF_MONTH, 1);
                    cc.set(Calendar.MONTH, 0);

                    if (cc.before(c)) {
                        SimpleDateFormat df = new SimpleDateFormat("M月d日HH:mm", Locale.getDefault());
                        return df.format(lastWork);
                    } else {
                        //x年
                        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
                        return df.format(lastWork);
                    }
                }
            }
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            return df.format(lastWork);
        }
    }

    /**
     * 格式化时间(输入毫秒时间戳, 显示上午、中午或下午)
     */
    public static String formatAmPm(long timestamp) {
        try {
            DateFormat df = new SimpleDateFormat("HH:mm");
            Date dt = new Date(timestamp);
            String strTime = df.format(dt);
            // Date.getHours reads the hour in the default time zone, matching the HH:mm text.
            // Hours 0–10 get 上午, 11–13 get 中午 and 14–23 get 下午, so 13:59 (hour 13) is noon and
            // 14:00 is afternoon.
            int hour = dt.getHours();
            if (hour < 11) {
                return "上午" + strTime;
            } else if (hour > 13) {
                return "下午" + strTime;
            } else {
                return "中午" + strTime;
            }
        } catch (Exception e) {
            // On any failure the raw timestamp is returned as decimal text.
            return timestamp + "";
        }

    }

    /**
     * 格式化时间(输入毫秒时间戳)(包含月日时分)
     */
    public static String formatMonthDayTime(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        return formatTime(timestamp, MONTH_DAY_TIME_FORMAT);
    }

    public static Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * 格式化时间(输入毫秒时间戳)(包含年月日)
     *
     * @return 格式: yyyy-MM-dd
     */
    public static String formatDate(long timestamp) {
        return DATE_FORMAT.format(toDate(timestamp));
    }

    /**
     * 格式化时间(输入毫秒时间戳)(精确到分钟)
     */
    public static String formatMinuteTime(long timestamp) {
        return MINUTE_TIME_FORMAT.format(toDate(timestamp));
    }

    /**
     * 得到某日到现在经过的毫秒数
     */
    public static long getElapsedSince(String start) {
        Date now = new Date();
        long time = 0;

        try {
            // MM-dd carries no year, so the day is taken in the current year. A parse failure
            // returns 0.
            Date startTime = DATE_FORMAT.parse(Calendar.getInstance().get(Calendar.YEAR) + "-" + start);
            // The result is milliseconds from that day's local midnight to now, and it is negative
            // when the day falls later in the year than today.
            time = now.getTime() - startTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 输入毫秒得到时间
     */
    public static String formatTime(long timestamp, SimpleDateFormat format) {
        // Most formatters here use this helper; the format passed in decides the pattern, locale
        // and time zone.
        return format.format(toDate(timestamp));
    }

    /**
     * 按格式得到当前时间
     */
    public static String formatNow(SimpleDateFormat format) {
        return formatTime(getCurrentTime(), format);
    }

    /**
     * 格式化时间(输入毫秒时间戳)(包含月日)
     */
    public static String formatDay(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        return formatTime(timestamp, MONTH_DAY_FORMAT);
    }

    /**
     * 格式化时间(输入毫秒时间戳)(无年)
     */
    public static String formatMonthDay(long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        // Same output as formatDay.
        return MONTH_DAY_FORMAT.format(toDate(timestamp));
    }

    public static String formatDuration(int duration) {
        String durationTime;
        if (duration > 0) {
            // Seconds are split into minutes and seconds, each padded to two digits and joined
            // with a spaced colon. Minutes are not wrapped into hours, so 3725 gives 62 : 05. Zero
            // or negative input gives the fixed N:N.
            int minuteee = (int) Math.floor(duration / 60);
            long second = duration % 60;
            String minute = minuteee < 10 ? "0" + minuteee : String.valueOf(minuteee);
            String second2 = second < 10 ? "0" + second : String.valueOf(second);
            durationTime = minute + " : " + second2;
        } else {
            durationTime = "N:N";
        }
        return durationTime;
    }

    public static String formatHms(long seconds) {
        // Splits seconds into hours, minutes and seconds, with hours uncapped: 3725 gives s = 5, m
        // = 3720 / 60 % 60 = 2 and h = 1, so 01:02:05, and 360000 gives 100:00:00.
        int s = (int) (seconds % 60);
        int m = (int) ((seconds - s) / 60 % 60);
        int h = (int) (seconds / 3600);
        String result = (h >= 10 ? "" + h : "0" + h) + ":" + (m >= 10 ? "" + m : "0" + m) + ":" + (s >= 10 ? "" + s : "0" + s);
        return result;
    }
}

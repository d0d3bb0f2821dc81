/*
 * Keeps small int values and a per-day punch record in the private SharedPreferences file
 * "telrara", reached through a lazily created singleton. getInstance builds that instance from the
 * first context it is given, and one shared editor then writes each change with apply. Punches
 * live under dayDataKey as a single string: today's key followed by '#'-separated day numbers.
 * recordPunch and hasPunchedDay read that same string, replacing or ignoring it once its date key
 * no longer matches today.
 */
package telrara;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.Date;

public class SeldeRexPrefs {

    public static SeldeRexPrefs mHelper = null;
    public static SeldeRexPrefs fallbackHelper = null;

    public static final String seldeRexKey = "telraRa";
    public static final String dayDataKey = "daydata";
    public static final String readGameTipsKey = "readgamedlgtips";
    public static final String dayReadGameDialogKey = "dayreadgamedlg";
    public static final String canShowDialogKey = "canshowdlg";
    public static final String successDialogShownKey = "successdlgshow";

    public SharedPreferences preferences = null;
    public SharedPreferences.Editor editor;
    /**
     * One editor is created per instance and reused by every write method and by getEditor.
     */
    public SeldeRexPrefs(final Context context, final String tag) {
        preferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * 获取指定日期所在周的第一天
     */
    public static Date getWeekStart(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // Moves the date to the Monday of its week, keeping the time of day; with Monday as first
        // day, a Sunday maps to the Monday six days earlier.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTime();
    }

    /**
     * Only seldeRexKey yields an instance, always backed by the "telrara" file. Every
     * other tag returns null.
     */
    public static SeldeRexPrefs getInstance(final Context context, final String tag) {

        SeldeRexPrefs instance = null;

        // A null tag throws here, because equals is called on it.
        if (tag.equals(seldeRexKey)) {
            if (mHelper == null) {
                synchronized (SeldeRexPrefs.class) {
                    if (mHelper == null) {
                        // The file name is fixed, and only the context from the first call is
                        // used; contexts passed later are ignored.
                        mHelper = new SeldeRexPrefs(context, "telrara");
                    }
                }
            }
            instance = mHelper;
        }

        return instance;


    }

    public int getInt(String key) {
        // A key that was never written reads as 0.
        return this.preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // apply updates the in-memory value at once and queues the disk write without blocking.
        editor.putInt(key, value).apply();
    }

    public static String getTodayKey() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Joins year, 1-based month and day with no padding or separator, so the key changes with
        // each calendar day.
        return "" + year+month+day;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }



    /**
     * 记录用户打卡，按日存储
     */
    public void recordPunch(Context context,int day){
        // A missing value reads as the empty string, which falls to the last branch and starts a
        // fresh record.
        String daydata = preferences.getString(dayDataKey,"");
        if(daydata != null && daydata.length() >0 ){
            String[] split = daydata.split("#");
            if(split.length >0){
                String currentday = split[0];
                // Example: stored "K#3" with today's key K and day 5 gives "K#3#5"; a record from
                // an earlier key is replaced by "K#5". A day already present is appended again.
                if(currentday.equals(SeldeRexPrefs.getTodayKey())){
                    String newdata = daydata+"#"+day;
                    editor.putString(dayDataKey,newdata).apply();
                }else {
                    String newdata = SeldeRexPrefs.getTodayKey()+"#"+day;
                    editor.putString(dayDataKey,newdata).apply();
                }
            }else {
                String newdata = SeldeRexPrefs.getTodayKey()+"#"+day;
                editor.putString(dayDataKey,newdata).apply();
            }
        }else {
            String newdata = SeldeRexPrefs.getTodayKey()+"#"+day;
            editor.putString(dayDataKey,newdata).apply();
        }
    }

    /**
     * 判断指定日期用户是否已打卡
     */
    public boolean hasPunchedDay(int day){
        boolean result = false;
        String daydata = preferences.getString(dayDataKey,"");
        if(daydata != null && daydata.length() >0 ){
            String[] split = daydata.split("#");
            if(split.length >0){
                String currentday = split[0];
                if(currentday.equals(SeldeRexPrefs.getTodayKey())){
                    if(currentday.length() >1){
                        for (int i = 1 ; i <split.length ; i++){
                            // Only entries after the date key are compared, as decimal strings; a
                            // record from an earlier day yields false.
                            if(split[i] != null && split[i].equals(""+day)){
                                result = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public SharedPreferences getSharedPreferences() {
        return this.preferences;
    }
}

/*
 * Stores request timestamps in one preference string. recordTime appends a time and prunes entries
 * older than an hour before it, and getCountSince counts entries after a moment. Both are
 * synchronized on the single instance, so the read-modify-write of the string does not interleave.
 */
package app.sdk.core.mopub.db;

import android.content.Context;
import android.content.SharedPreferences;

import app.mopub.dilute.MopubReqControlApi;

/**
 * The times of the app's ad requests within the last hour, kept as a comma-separated list.
 */
public class CountRecordManager {
    public static final String TIMES_KEY = "request_times";
    public static CountRecordManager sInstance;
    public final SharedPreferences mPrefs;

    public CountRecordManager(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("mopub_request_times", Context.MODE_PRIVATE);
    }

    public static synchronized CountRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CountRecordManager(context);
        }
        return sInstance;
    }

    /**
     * Adds the time and drops the times older than an hour before it.
     */
    public synchronized void recordTime(long time) {
        StringBuilder times = new StringBuilder();
        // An empty store splits into one empty string, which isEmpty skips. An entry exactly
        // ONE_HOUR before time is dropped, since the test is strict.
        for (String kept : mPrefs.getString(TIMES_KEY, "").split(",")) {
            if (!kept.isEmpty() && Long.parseLong(kept) > time - MopubReqControlApi.ONE_HOUR) {
                times.append(kept).append(',');
            }
        }
        // The new time always ends the list with no trailing comma, e.g. 100,200 plus time 250
        // gives 100,200,250 when the hour keeps both.
        times.append(time);
        mPrefs.edit().putString(TIMES_KEY, times.toString()).apply();
    }

    /**
     * How many recorded requests came after the given time.
     */
    public synchronized int getCountSince(long since) {
        int count = 0;
        for (String time : mPrefs.getString(TIMES_KEY, "").split(",")) {
            // Strictly after since: a time equal to since is not counted.
            if (!time.isEmpty() && Long.parseLong(time) > since) {
                count++;
            }
        }
        return count;
    }
}

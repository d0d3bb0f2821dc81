/*
 * Wraps one private SharedPreferences file, opened through the application context so the store
 * does not keep the passed activity alive; get returns null for an absent key, and put writes
 * synchronously with commit before returning.
 */
package app.stats.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The statistics module's own preferences file, holding the device ids it made or fetched.
 */
public class LocalStore {

    public static final String PREFS_NAME = "statistics_store";

    public final SharedPreferences prefs;

    public LocalStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }
}

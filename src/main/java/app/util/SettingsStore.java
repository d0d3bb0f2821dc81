/*
 * A single eagerly built holder of the preferences file named "settings". preferences stays null
 * until init has run, so init must come before any read.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide settings file, opened once with the application context when the app starts.
 */
public class SettingsStore {

    public static final String NAME = "settings";

    private static final SettingsStore INSTANCE = new SettingsStore();

    public SharedPreferences preferences;

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Calling init again only fetches the same named file again.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}

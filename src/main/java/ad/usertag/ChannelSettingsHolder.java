/*
 * Singleton over the application context for the user tag reports. isStatisticEnabled reads the
 * switch from the EventDispatcher of that context on each call, so it reflects the current
 * setting.
 */
package ad.usertag;

import android.content.Context;
import android.content.SharedPreferences;

import app.stats.EventDispatcher;

/**
 * The context and channel preferences of the user tag reports; the preferences are loaded on first
 * use.
 */
public class ChannelSettingsHolder {

    public static ChannelSettingsHolder sInstance;

    public final Context mContext;
    /**
     * The constructor leaves this null.
     */
    public SharedPreferences sharedPrefs;

    public static synchronized ChannelSettingsHolder getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChannelSettingsHolder(context.getApplicationContext());
        }
        return sInstance;
    }

    public ChannelSettingsHolder(Context context) {
        mContext = context;
    }

    /**
     * Whether the app's statistics upload is switched on.
     */
    public boolean isStatisticEnabled() {
        return EventDispatcher.getInstance(mContext).mEnabled;
    }
}

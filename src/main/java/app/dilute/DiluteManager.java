/*
 * Process-wide singleton that holds the application context. Its one action stores a lock flag
 * through AdSdkPrefs.
 */
package app.dilute;

import android.content.Context;

import ads.mopub.config.AdSdkPrefs;

/**
 * The ad dilute module, which adds requests of its own to an ad SDK's traffic.
 */
public class DiluteManager {
    public static DiluteManager sInstance;
    public final Context mContext;

    public DiluteManager(Context context) {
        // Keeping the application context instead of the one passed in stops the long-lived
        // singleton from holding on to an activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized DiluteManager getInstance(Context context) {
        // The method is synchronized, so two threads can't make two instances. Contexts passed on
        // later calls are ignored.
        if (sInstance == null) {
            sInstance = new DiluteManager(context);
        }
        return sInstance;
    }

    /**
     * Locks the module, so it loads no ads of its own.
     */
    public void disableAdLoadModule() {
        AdSdkPrefs.getInstance(mContext).setDiluteLock(true);
    }
}

/*
 * Gives the request limit for an ad position by reading the GAID request top limit from
 * AdSdkPrefs; the single instance keeps only the application context, so it holds no activity.
 */
package app.sdk.core.mopub.db;

import android.content.Context;

import ads.mopub.config.AdSdkPrefs;

/**
 * The request limits of the ad positions.
 */
public class DiluteCountStore {
    public static DiluteCountStore sInstance;
    public final Context mContext;

    public DiluteCountStore(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DiluteCountStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DiluteCountStore(context);
        }
        return sInstance;
    }

    /**
     * Each position allows a device the per-user (GAID) request top limit of the config; 0 blocks
     * the position.
     */
    public int getPositionLimit(int position) {
        return AdSdkPrefs.getInstance(mContext).getGaidRequestTopLimit();
    }
}

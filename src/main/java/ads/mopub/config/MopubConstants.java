/*
 * Shared constants for the MoPub code: preference and log names, an error code, and time spans in
 * milliseconds.
 */
package ads.mopub.config;

public class MopubConstants {
    public static final String MOPUB_REFRESH_FAILURE = "mopub_refresh_failure";
    /**
     * Three hours in milliseconds: 3 * 60 * 60 * 1000 = 10,800,000.
     */
    public static final long MOPUB_REFRESH_INTERVAL = 3 * 60 * 60 * 1000;

    public static final long MIN_REFRESH_SECONDS = 30;

    public static final int ERROR_CODE = -10000;

    public static final String MOPUB_DILUTE = "mopub_dilute";

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds. The product fits in an int before it is
     * widened to long.
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    public static final String APP_DIMENSION_NOTE = "App 维度补稀释:";

    public static final String TAG = "adsdk_mopub";
    public static final String MYL_DEBUG_TAG = "debug_mopub";
    public static final String MYL_TAG = "myl";
}

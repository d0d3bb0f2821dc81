/*
 * Uploads one statistic of type 1020 through BaseReporter, passing the limit as a string,
 * MopubConstants.MOPUB_DILUTE, 1 and ReportConfig.PRODUCT_ID turned into a string.
 */
package app.sdk.core.statistics;

import android.content.Context;

import ad.BaseReporter;
import ad.ReportConfig;
import ads.mopub.config.MopubConstants;

/**
 * Reports the MoPub request limit that the A/B test gave: the limit itself, -1 when the test
 * failed to load or -2 when it held no limit.
 */
public class DiluteReporter {
    public static final int REPORT_TYPE = 1020;

    public static void report(Context context, int limit) {
        BaseReporter.uploadStatistic(context, REPORT_TYPE, String.valueOf(limit), MopubConstants.MOPUB_DILUTE, 1,
                ReportConfig.PRODUCT_ID + "");
    }
}

/*
 * Sends a feed ad's impression report. uploadImpression files the ad's show info under
 * LinkInfoReporter's report type, with entrance "impression", result 1 and the product id as the
 * only tab.
 */
package ad.display;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ad.BaseReporter;
import ad.ReportConfig;

/**
 * Second phase of the feed ads' impression report: each shown ad waits in pendingImpressions until
 * its ImpressionUploadTask runs, which then uploads the ad's show info.
 */
public class TtFeedHandler {

    public static final String IMPRESSION_KEY = "impression";

    /**
     * Ad id to the upload task that is still waiting for it.
     */
    public static final Map<String, Runnable> pendingImpressions = new HashMap<>();

    public static void uploadImpression(Context context, String showInfo) {
        // For example, show info "s" with a product id of 7 gives "s||impression||1||7".
        BaseReporter.uploadStatistic(context, LinkInfoReporter.REPORT_TYPE, showInfo, IMPRESSION_KEY, 1,
                ReportConfig.PRODUCT_ID + "");
    }
}

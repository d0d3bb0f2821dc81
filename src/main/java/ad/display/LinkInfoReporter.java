/*
 * Uploads one link-info statistic of type 1020 under the key link_info with a count of 1 and the
 * product id as text, along with the ad's image, title, banner, original URL and final URL.
 */
package ad.display;

import android.content.Context;

import ad.BaseReporter;
import ad.ReportConfig;

public class LinkInfoReporter extends BaseReporter {

    //统计
    public static final int REPORT_TYPE = 1020;

    public static final String LINK_INFO_KEY = "link_info";

    public static void reportLinkInfo(Context context, String imageReal, String title,
                               String bannerUrl, String origin, String finalUrl) {

        BaseReporter.uploadStatistic(context, REPORT_TYPE, imageReal, LINK_INFO_KEY, 1,
                ReportConfig.PRODUCT_ID + "", title, bannerUrl, origin, finalUrl);
    }
}

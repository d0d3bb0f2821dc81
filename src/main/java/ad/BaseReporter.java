/*
 * Builds one statistics line from a report's fields and hands it to the app's event dispatcher.
 * Every ad report goes through uploadStatistic, which joins the fields with "||" and files the
 * line under the given report type and ReportConfig.PRODUCT_ID.
 */
package ad;

import android.content.Context;

import app.stats.EventDispatcher;
import app.stats.model.EventParam;

/**
 * Base of the ad statistics reports. A report is one line of "||"-separated fields sent through
 * the app's event dispatcher under its report type.
 */
public class BaseReporter {

    /**
     * Sends sender, entrance, result and then each tab, in that order, as one line. For example
     * ("icon", "link_info", 1, "445", "title") gives "icon||link_info||1||445||title".
     */
    public static void uploadStatistic(Context context, int reportType, String sender, String entrance,
                                       int result, String... tabs) {
        StringBuilder data = new StringBuilder();
        // The three fixed fields always lead, so a report with no tabs is still exactly
        // sender||entrance||result.
        data.append(sender).append("||").append(entrance).append("||").append(result);
        for (String tab : tabs) {
            data.append("||").append(tab);
        }
        EventDispatcher.getInstance(context).logEvent(reportType, ReportConfig.PRODUCT_ID, data.toString(),
                null, new EventParam[]{new EventParam(0, true)});
    }
}

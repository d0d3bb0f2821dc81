/*
 * Runnable that runs when an ad's impression window ends: it drops the ad from the pending set and
 * sends the second-phase impression report when show info exists.
 */
package ad.display;

import android.content.Context;
import app.util.Logger;

public final class ImpressionUploadTask implements Runnable {

    private final String adId;
    private final Context context;

    public ImpressionUploadTask(String adId, Context context) {
        this.adId = adId;
        this.context = context;
    }

    @Override
    public void run() {
        // The entry is removed first, so it is cleared even when the upload below is skipped.
        TtFeedHandler.pendingImpressions.remove(adId);
        Logger.i("jdoe", "展示统计有效期(" + 900000 + ")已到，尝试上传");

        String showInfo = AdManager.getInstance(context).getShowInfo(adId);
        // With no show info there is nothing to report, so the task logs and stops.
        if (showInfo == null) {
            Logger.e("jdoe", "uploadPhase2Impression:showInfo is null");
            return;
        }

        // 第二阶段展示上报
        TtFeedHandler.uploadImpression(context, showInfo);
    }
}

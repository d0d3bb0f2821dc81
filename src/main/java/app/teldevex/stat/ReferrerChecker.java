/*
 * Reads the referrer key from the ChannelPrefManager file. Only when it is non-empty does it post
 * a RepairUploadTask, carrying the referrer and this package's name, through
 * AsyncScheduler.postToWorker, rather than running the task itself. TextUtils.isEmpty treats null
 * and "" alike, so a missing key and an empty one both skip the report.
 */
package app.teldevex.stat;

import android.content.Context;
import android.text.TextUtils;

import app.teldevex.ChannelPrefManager;
import commerce.threadpool.AsyncScheduler;

/**
 * Looks for the install referrer the store handed over and, when there is one, sends it in a
 * repair report.
 */
public class ReferrerChecker {

    public static void check(Context context) {
        String referrer = ChannelPrefManager.getInstance(context).getSharedPreferences(context).getString("referrer", null);
        if (!TextUtils.isEmpty(referrer)) {
            AsyncScheduler.getInstance().postToWorker(new RepairUploadTask(context, new ReferrerData(referrer, context.getPackageName())));
        }
    }

    /** A referrer and who sent it. */
    public static class ReferrerData {
        public final String referrer;
        public final String mSender;

        public ReferrerData(String referrer, String sender) {
            this.referrer = referrer;
            this.mSender = sender;
        }
    }
}

/*
 * Forwards a TT feed ad load to the controller's qqHandler as message code 1, which
 * AdRequestHandler handles as TT_FEED_LOADED. Errors are sent as an empty list. A null or empty
 * loaded list sends nothing, so that handler sees no result and runs no fallback for it. Each
 * loaded ad is given the controller's context before posting.
 */
package ads.loader;

import android.app.Activity;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TtFeedListener implements TTAdNative.FeedAdListener {
    public final AdController controller;

    public TtFeedListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int code, String msg) {
        if (controller.qqHandler != null) {
            Message message = Message.obtain();
            message.what = 1;
            message.obj = new ArrayList();
            controller.qqHandler.sendMessage(message);
        }
    }

    @Override
    @RequiresApi(api = 16)
    public void onFeedAdLoad(List<TTFeedAd> adList) {
        if (adList != null && !adList.isEmpty()) {
            Iterator<TTFeedAd> iterator = adList.iterator();

            while (iterator.hasNext()) {
                TTFeedAd ad = iterator.next();
                // The controller's context must be an Activity here, or the cast throws
                // ClassCastException.
                if (controller.contextRef.get() != null) {
                    ad.setActivityForDownloadApp((Activity) controller.contextRef.get());
                }
                if (ad != null) {
                    Log.i("banneradtest", "title = " + ad.getTitle());
                }
            }

            if (controller.qqHandler != null) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = adList;
                controller.qqHandler.sendMessage(message);
            }
        }

    }
}

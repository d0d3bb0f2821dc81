/*
 * Passes on the result of the feed request started by AdController.loadTtFeedAlt to the
 * controller's qqHandler as message 7. Before the ads are posted, each one is given the
 * controller's context as its download Activity. onError posts a new empty list under the same
 * code.
 */
package ads.loader;

import android.app.Activity;
import android.os.Message;
import android.support.annotation.RequiresApi;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

public class TtFeedIteratorListener implements TTAdNative.FeedAdListener {

    public final AdController controller;

    public TtFeedIteratorListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int i, String s) {
        List<TTFeedAd> ad = new ArrayList<TTFeedAd>();
        Message message = Message.obtain();
        message.what = 7;
        message.obj = ad;
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }

    @RequiresApi(api = 16)
    @Override
    public void onFeedAdLoad(List<TTFeedAd> ad) {
        // When the result is null or empty, the method returns without posting, so the handler
        // gets no message for this case, unlike onError.
        if (ad == null || ad.isEmpty()) {
            return;
        }
        for (TTFeedAd ad1 : ad) {
            // Nothing checks for null here, so a cleared reference is cast and passed on as null;
            // a context that is not an Activity makes the cast throw ClassCastException.
            ad1.setActivityForDownloadApp((Activity) AdController.getContextOf(controller).get());
        }
        ad.get(0).getImageMode();
        ad.get(0).getImageList();
        ad.get(0).getTitle();
        ad.get(0).getDescription();
        Message message = Message.obtain();
        message.what = 7;
        message.obj = ad;
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }
}

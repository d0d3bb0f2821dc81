/*
 * Passes on the result of the feed request started by AdController.loadTtNativeAlt to the
 * controller's ttHandler as message 6. Each loaded ad first gets the controller's context as its
 * download Activity, and then the list is posted unchanged. onError posts a new empty list under
 * the same code.
 */
package ads.loader;

import android.app.Activity;
import android.os.Message;
import android.support.annotation.RequiresApi;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

public class TtFeedSimpleListener implements TTAdNative.FeedAdListener {

    public final AdController controller;

    public TtFeedSimpleListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int i, String s) {
        List<TTFeedAd> ad = new ArrayList<TTFeedAd>();
        Message message = Message.obtain();
        message.what = 6;
        message.obj = ad;
        AdLoadHandler adLoadHandler = AdController.getTtHandlerOf(controller);
        adLoadHandler.sendMessage(message);
    }

    @RequiresApi(api = 16)
    @Override
    public void onFeedAdLoad(List<TTFeedAd> ad) {
        // A null or empty result returns without posting, so only onError gives the handler an
        // empty list.
        if (ad == null || ad.isEmpty()) {
            return;
        }
        for (TTNativeAd ad1 : ad) {
            // The reference is read for each ad, and the ad is skipped once it has been cleared;
            // the cast needs the context to be an Activity or it throws ClassCastException.
            if (AdController.getContextOf(controller).get() != null) {
                ad1.setActivityForDownloadApp((Activity) AdController.getContextOf(controller).get());
            }
        }
        ad.get(0).getImageMode();
        ad.get(0).getImageList();
        ad.get(0).getTitle();
        ad.get(0).getDescription();
        Message message = Message.obtain();
        message.what = 6;
        message.obj = ad;
        AdLoadHandler adLoadHandler = AdController.getTtHandlerOf(controller);
        adLoadHandler.sendMessage(message);
    }
}

package ads.loader;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Express-ad callback; errors are dropped and nothing is posted to any handler.
 */
public class ExpressAdListener implements TTAdNative.NativeExpressAdListener {

    public final AdController controller;

    public ExpressAdListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
        // Indexes element 0 of both the ad list and the filter-word list without size checks, so
        // each must be non-empty.
        if (ad.get(0).getFilterWords() != null) {
            FilterWord filterWord = ad.get(0).getFilterWords().get(0);
        }
    }
}

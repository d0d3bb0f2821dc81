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
        // Indexes element 0 of the ad list without a size check, so it must be non-empty; the
        // filter-word list is only indexed when it has elements.
        if (ad.get(0).getFilterWords() != null && !ad.get(0).getFilterWords().isEmpty()) {
            FilterWord filterWord = ad.get(0).getFilterWords().get(0);
        }
    }
}

/*
 * Reports shows and clicks of a TT feed ad to ReportHelper under AdConfigManager.adUnitIdSlot24.
 * Creative clicks are not reported.
 */
package app.ads.nativead.view;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class TtAdInteractionListener implements TTNativeAd.AdInteractionListener {

    private final NativeAdItem nativeAdItem;

    public TtAdInteractionListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // The context is read from the item at event time and is null once the item is cleared.
        ReportHelper.reportEntryShow(nativeAdItem.mContext, "f000", AdConfigManager.adUnitIdSlot24, "517");
    }

    @Override
    public void onAdClicked(View v, TTNativeAd ad) {
        ReportHelper.reportEntryShow(nativeAdItem.mContext, "a000", AdConfigManager.adUnitIdSlot24, "517");
    }
}

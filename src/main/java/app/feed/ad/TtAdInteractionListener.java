/*
 * Reports a TT ad's clicks as "a000" and shows as "f000" through ReportHelper, with one ad unit ID
 * and code, using the slot's context at event time; creative clicks are not reported.
 */
package app.feed.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.util.ReportHelper;
import ad.config.AdConfigManager;

public class TtAdInteractionListener implements TTNativeAd.AdInteractionListener {
    private final AdSlot2 slot;

    public TtAdInteractionListener(AdSlot2 slot) {
        this.slot = slot;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        ReportHelper.reportEntryShow(slot.mContext, "a000", AdConfigManager.adUnitIdSlot11, "517");
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        ReportHelper.reportEntryShow(slot.mContext, "f000", AdConfigManager.adUnitIdSlot11, "517");
    }

}

/*
 * Reports interactions with a TT native ad through ReportHelper, using ad unit id slot 1. A
 * creative click sends the "a000" event and a show sends "f000". A plain ad click reports nothing.
 */
package app.reader.bookview;

import android.view.View;

import ad.config.AdConfigManager;
import app.util.ReportHelper;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class TTAdInteractionListener implements TTNativeAd.AdInteractionListener {
    public final BookViewActivity activity;

    public TTAdInteractionListener(BookViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only creative clicks are reported; this callback is left empty.
     */
    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {

    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        ReportHelper.reportEntryShow(activity, "a000", AdConfigManager.adUnitIdSlot1, "517");
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        ReportHelper.reportEntryShow(activity, "f000", AdConfigManager.adUnitIdSlot1, "517");
    }
}

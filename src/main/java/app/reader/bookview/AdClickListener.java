/*
 * Reports reader-screen native ad events for the ad unit in AdConfigManager.adUnitIdSlot3. The ad
 * SDK calls these methods, and each handled event writes a log line under the "adshow" tag and
 * sends a report through ReportHelper, using the book view activity as context. A creative click
 * is reported with code "a000" and an impression with code "f000".
 */
package app.reader.bookview;

import android.util.Log;
import android.view.View;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class AdClickListener implements TTNativeAd.AdInteractionListener {
    public final BookViewActivity bookViewActivity;

    public AdClickListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {

        Log.i("adshow", "onAdCreativeClick csj");
        ReportHelper.reportEntryShow(bookViewActivity, "a000", AdConfigManager.adUnitIdSlot3, "517");

    }

    @Override
    public void onAdShow(TTNativeAd tTNativeAd) {
        Log.i("adshow", "adshow csj center");
        ReportHelper.reportEntryShow(bookViewActivity, "f000", AdConfigManager.adUnitIdSlot3, "517");

    }

    @Override
    public void onAdClicked(View view, TTNativeAd tTNativeAd) {

    }
}

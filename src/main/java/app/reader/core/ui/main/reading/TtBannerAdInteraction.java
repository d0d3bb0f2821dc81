/*
 * Implements the TTNativeAd interaction callbacks with empty click handlers, so taps on the banner
 * do nothing in this class, and only the show event writes a log line under tag adshow.
 */
package app.reader.core.ui.main.reading;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Interaction listener of the reader's bottom banner when it holds a TT ad. Like the GDT banner
 * listener, it only logs the exposure.
 */
public class TtBannerAdInteraction implements TTNativeAd.AdInteractionListener {

    public final BookViewActivity activity;

    public TtBannerAdInteraction(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Log.i("adshow", "onAdShow csj banner");
    }
}

/*
 * Receives feed ads of the TTFeedAd type for the bookshelf. A null or empty list triggers a new
 * native ad load through the view model, but only when slot 1's default ad equals "jrtt". A
 * non-empty list becomes the adapter's pool, one ad is taken from it, and the list is redrawn.
 */
package app.book.rack;

import android.support.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import ad.config.AdConfigManager;

import java.util.List;

public class FeedAdObserver implements android.arch.lifecycle.Observer<List<TTFeedAd>> {

    public final JalrafenFragment fragment;
    public final JalrafenViewModel viewModel;


    public FeedAdObserver(JalrafenFragment fragment,JalrafenViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable List<TTFeedAd> ttFeedAds) {
        if (ttFeedAds == null || ttFeedAds.size() == 0) {
            if(AdConfigManager.INSTANCE.getSlot1().getDefult_ad().equals("jrtt"))
                viewModel.loadNativeAd(JalrafenFragment.getContext(fragment));
        }

        if (ttFeedAds != null && ttFeedAds.size() > 0) {
            JalrafenFragment.getAdapter(fragment).setCsjAds(ttFeedAds);
            JalrafenFragment.getAdapter(fragment).loadNextAd();
            // loadNextAd can add or remove the ad row and so change the item count, which is why
            // the whole list is refreshed.
            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}

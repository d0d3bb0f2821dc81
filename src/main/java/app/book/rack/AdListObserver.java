/*
 * Reacts to each batch of native ad data emitted for the fragment's list. An empty or null batch
 * makes the view model request feed ads again, but only when slot 1's default ad source is "gdt".
 * A non-empty batch is handed to the fragment's adapter, which then loads its next ad and redraws.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import ad.config.AdConfigManager;

import java.util.List;

// 广告列表观察者
public class AdListObserver implements Observer<List<NativeUnifiedADData>> {
    public final JalrafenFragment fragment;

    public final JalrafenViewModel viewModel;

    public AdListObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }


    @Override
    public void onChanged(@Nullable List<NativeUnifiedADData> nativeUnifiedADData) {
        // Null and an empty list both count as no ads; with any other default source an empty
        // result is left as is.
        if ((nativeUnifiedADData == null || nativeUnifiedADData.size() == 0)
                && AdConfigManager.INSTANCE.getSlot1().getDefult_ad().equals("gdt")) {
            viewModel.loadFeedAd2(JalrafenFragment.getContext(fragment));
        }

        if (nativeUnifiedADData != null && nativeUnifiedADData.size() > 0) {
            JalrafenFragment.getAdapter(fragment).setGdtAds(nativeUnifiedADData);

            JalrafenFragment.getAdapter(fragment).loadNextAd();
            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();

        }
    }
}

/*
 * AdLoader2 callback for the retry path that works like ReadAdCallback. It reports load success
 * ("a000") and impression ("f000") for ad unit slot 4 in the same way. On close, it notifies
 * videoStateListenerB rather than videoStateListener, so a closed retry ad signals a different
 * listener from the first attempt. Nothing happens on close when videoStateListenerB is unset.
 */
package app.reader.bookview;

import android.content.Context;

import ad.config.AdConfigManager;
import ad.config.AdLoader2;
import app.util.ReportHelper;

import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ReadAdRetryCallback implements AdLoader2.AdLoadCallback {
    public final ReadViewViewModel viewModel;
    public final Context context;

    public ReadAdRetryCallback(ReadViewViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError() {
        // On a load error it falls back to showFirstRewardAd with the same context.
        viewModel.showFirstRewardAd(context);

    }

    @Override
    public void onLoadSuccess() {
        ReportHelper.reportEntryShow(context, "a000", AdConfigManager.adUnitIdSlot4, "517");
    }

    @Override
    public void onAdShow() {
        ReportHelper.reportEntryShow(context, "f000", AdConfigManager.adUnitIdSlot4, "517");

    }

    @Override
    public void onAdClose() {
        if (viewModel.videoStateListenerB != null) {
            viewModel.videoStateListenerB.onAdClosed();
        }
    }
}

/*
 * Callback for an AdLoader2 load in the reading flow. Through ReportHelper it reports a successful
 * load with code "a000" and an impression with "f000" for ad unit slot 4. When the ad closes, it
 * notifies the view model's videoStateListener if one is set; load errors do nothing.
 */
package app.reader.bookview;

import android.content.Context;

import ad.config.AdConfigManager;
import ad.config.AdLoader2;
import app.util.ReportHelper;

import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ReadAdCallback implements AdLoader2.AdLoadCallback {
    public final ReadViewViewModel viewModel;
    public final Context context;

    public ReadAdCallback(ReadViewViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onError() {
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
        if (viewModel.videoStateListener != null) {
            viewModel.videoStateListener.onAdClosed();
        }
    }
}

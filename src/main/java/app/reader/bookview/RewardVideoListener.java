/*
 * Reward video callback for the view model's gdtRewardVideoAd. When the ad loads, it is shown only
 * if it has not been shown before and is still earlier than its expiry minus one second. Otherwise
 * the view model loads a fresh reward video with its mContext. Closing the ad notifies
 * videoStateListener when one is set, and the other events do nothing.
 */
package app.reader.bookview;

import android.os.SystemClock;

import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import ad.config.GdtAds;

public class RewardVideoListener implements GdtAds.GdtRewardCallback {
    public final ReadViewViewModel viewModel;

    public RewardVideoListener(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onADLoad() {
        // Nothing happens when the view model holds no ad object.
        if (viewModel.gdtRewardVideoAd != null) {
            if (!viewModel.gdtRewardVideoAd.hasShown()) {
                long delta = 1000; //1秒误差
                long currentTime = SystemClock.elapsedRealtime();
                // Example: with an expiry of 10,000 ms, the ad shows while elapsed time is below
                // 9,000 and is reloaded from 9,000 on.
                if (currentTime < (viewModel.gdtRewardVideoAd.getExpireTimestamp() - delta)) {
                    viewModel.gdtRewardVideoAd.showAD();
                } else {
                    viewModel.loadRewardVideo(viewModel.mContext);
                }
            } else {
                viewModel.loadRewardVideo(viewModel.mContext);
            }
        }

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADClose() {
        if (viewModel.videoStateListener != null) {
            viewModel.videoStateListener.onAdClosed();
        }
    }

    @Override
    public void onError() {

    }

}

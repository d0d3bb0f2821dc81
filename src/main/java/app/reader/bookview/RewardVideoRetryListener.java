/*
 * Reward video callback for the retry path, working on the view model's gdtRewardVideoAdCache. On
 * load it shows the cached ad if the ad has not been shown and is more than one second from
 * expiry. A stale or already shown ad falls back to showFirstRewardAd with the stored context,
 * while a load error moves on to showSecondRewardAd. Closing the ad notifies videoStateListenerB
 * when set.
 */
package app.reader.bookview;

import android.content.Context;
import android.os.SystemClock;

import ad.config.GdtAds;

import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class RewardVideoRetryListener implements GdtAds.GdtRewardCallback {
    public final ReadViewViewModel viewModel;
    public final Context context;

    public RewardVideoRetryListener(ReadViewViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onADLoad() {
        if (viewModel.gdtRewardVideoAdCache != null) {
            if (!viewModel.gdtRewardVideoAdCache.hasShown()) {
                long delta = 1000; //1秒误差
                long currentTime = SystemClock.elapsedRealtime();
                // Example: with an expiry of 5,000 ms, a load at 3,500 ms of elapsed time shows
                // the ad, while one at 4,000 falls back to showFirstRewardAd.
                if (currentTime < (viewModel.gdtRewardVideoAdCache.getExpireTimestamp() - delta)) {
                    viewModel.gdtRewardVideoAdCache.showAD();
                } else {
                    viewModel.showFirstRewardAd(context);
                }
            } else {
                viewModel.showFirstRewardAd(context);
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
        if (viewModel.videoStateListenerB != null) {
            viewModel.videoStateListenerB.onAdClosed();
        }
    }

    @Override
    public void onError() {
        viewModel.showSecondRewardAd(context);
    }
}

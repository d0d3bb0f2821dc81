/*
 * Reacts to a TT reward video shown by RewardVideoAdLoader, reading the view model, type and
 * amount from that loader. Showing the ad calls the listener's onAdClosed, and closing it reports
 * onRewardProgress. Video errors are only logged, and the remaining callbacks do nothing.
 */
package app.tellelix;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util.Logger;

public class RewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoAdLoader loader;
    public RewardAdInteractionListener(RewardVideoAdLoader loader) { this.loader = loader; }

    @Override
    public void onAdShow() {
        loader.viewModel.listener.onAdClosed();
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        // Progress is reported on every close, whatever onRewardVerify received.
        if (loader.viewModel.listener != null) {
            loader.viewModel.listener.onRewardProgress(loader.type, loader.rewardAmount);
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        Logger.info("testAD","错误了");
    }


    @Override
    public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {

    }

    @Override
    public void onSkippedVideo() {

    }
}

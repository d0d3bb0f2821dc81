/*
 * Forwards a bytedance reward video's playback events to the view model's RewardCallback. The view
 * model, type and amount are read through the JalrafenRewardVideoListener that attached this
 * callback.
 */
package app.book.rack;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.util.Logger;

public class RewardAdCallback implements TTRewardVideoAd.RewardAdInteractionListener {

    public final JalrafenRewardVideoListener listener;

    public RewardAdCallback(JalrafenRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        // rewardCallback is used unchecked, so it must be set before the ad shows; showing calls
        // its onAdClose.
        listener.viewModel.rewardCallback.onAdClose();
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        JalrafenViewModel.RewardCallback callback = listener.viewModel.rewardCallback;
        // Closing reports progress with the listener's type and amount, but only if a callback is
        // set at that moment.
        if(callback != null) {
            callback.onProgressUpdate(listener.type, listener.rewardAmount);
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        // Video errors are only logged.
        Logger.info("testAD","错误了");
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onSkippedVideo() {

    }


}

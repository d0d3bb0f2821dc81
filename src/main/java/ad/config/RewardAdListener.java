/*
 * Forwards show and close events of a displayed TT reward video to the AdLoadCallback held by the
 * RewardVideoLoadListener that loaded it; the other interaction events are ignored.
 */
package ad.config;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoadListener videoLoadListener;

    public RewardAdListener(RewardVideoLoadListener videoLoadListener) {
        super();
        this.videoLoadListener = videoLoadListener;
    }

    @Override
    
    public void onAdShow() {
        // The callback is read from the load listener on each event and may be null, in which case
        // the event is dropped.
        final AdLoader2.AdLoadCallback callback = videoLoadListener.callback;
        if (null != callback) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    
    public void onAdClose() {
        final AdLoader2.AdLoadCallback callback = videoLoadListener.callback;
        if (null != callback) {
            callback.onAdClose();
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onSkippedVideo() {

    }
}

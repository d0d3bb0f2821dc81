/*
 * Adapts the GDT reward video listener to GdtAds.GdtRewardCallback. Load, show, expose, close and
 * error events are forwarded, the error without its AdError details; caching, reward, click and
 * completion events are ignored.
 */
package ad.config;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public final class GdtRewardListener implements RewardVideoADListener {

    /**
     * Each forwarded event calls this without a null check, so it must be non-null.
     */
    public final GdtAds.GdtRewardCallback callback;

    public GdtRewardListener(GdtAds.GdtRewardCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onADLoad() {
        callback.onADLoad();
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
        callback.onADShow();
    }

    @Override
    public void onADExpose() {
        callback.onADExpose();
    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

        callback.onADClose();
    }

    @Override

    public void onError(AdError adError) {

        callback.onError();
    }
}

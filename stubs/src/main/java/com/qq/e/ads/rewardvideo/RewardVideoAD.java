// Stand-in for the Tencent ad SDK's RewardVideoAD: loadAD answers later on the main looper with
// a plain video for the position id; showAD plays it through show, exposure, completion, reward
// and close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RewardVideoAD {

    /** A loaded video may be shown for 30 minutes, on the elapsedRealtime clock. */
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds and onError is never called; the real load can fail.
     */
    public void loadAD() {
        main.post(new Runnable() {
            @Override
            public void run() {
                expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
                shown = false;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    /**
     * Runs show, exposure, completion, reward and close in one posted step with no video played,
     * and checks neither for a load nor for expiry; the real ad plays its video before the reward.
     */
    public void showAD() {
        shown = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onVideoComplete();
                listener.onReward();
                listener.onADClose();
            }
        });
    }
}

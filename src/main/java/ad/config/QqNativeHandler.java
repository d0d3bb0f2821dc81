/*
 * Holds the RewardVideoLoadListener of the ad it listens for, set once through the constructor.
 */
package ad.config;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download listener of a reward video, kept with the load listener that showed the ad.
 */
public class QqNativeHandler implements TTAppDownloadListener {

    public final RewardVideoLoadListener loadListener;

    public QqNativeHandler(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}

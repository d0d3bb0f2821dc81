/*
 * Keeps the JalrafenRewardVideoListener it was made for, set once in the constructor; the class
 * adds no download callbacks of its own.
 */
package app.book.rack;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download listener for the reward video loaded by JalrafenRewardVideoListener. The shelf does not
 * follow app downloads started from the ad, so nothing is reported.
 */
public class RewardVideoDownloadListener implements TTAppDownloadListener {

    public final JalrafenRewardVideoListener listener;

    public RewardVideoDownloadListener(JalrafenRewardVideoListener listener) {
        this.listener = listener;
    }
}

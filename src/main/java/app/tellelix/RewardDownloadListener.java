/*
 * Stores the RewardVideoAdLoader it is constructed with in a public final field, so each listener
 * stays tied to that one loader.
 */
package app.tellelix;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download listener for the TT reward video's app. The welfare page does not follow the download,
 * so it only keeps the loader it was made for.
 */
public class RewardDownloadListener implements TTAppDownloadListener {
    public final RewardVideoAdLoader loader;
    public RewardDownloadListener(RewardVideoAdLoader loader) { this.loader = loader; }
}

/*
 * Receives the result of AdLoader2.loadRewardVideoAd2. An error is logged and passed on. A loaded
 * video is reported as success, wired to RewardAdListener for show and close events and to a
 * download listener, and then shown if the loader still holds its Context.
 */
package ad.config;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final AdLoader2 loader;

    public final AdLoader2.AdLoadCallback callback;

    public RewardVideoLoadListener(AdLoader2 loader, final AdLoader2.AdLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;

    }

    @Override

    public void onError(int i, String s) {
        Log.i("eeee", "onError = " + s);

        if (null != callback) {
            callback.onError();
        }
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override

    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Success is reported before the listeners are attached and before the video is shown.
        if (null != callback) {
            callback.onLoadSuccess();
        }
        ad.setRewardAdInteractionListener(new RewardAdListener(this));
        ad.setDownloadListener(new QqNativeHandler(this));

        // The held Context is cast to Activity, so the loader must have been built with an
        // Activity.
        if (loader.contextRef.get() != null)
            ad.showRewardVideoAd((Activity) loader.contextRef.get());
    }
}

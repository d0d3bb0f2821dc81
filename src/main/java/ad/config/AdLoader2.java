/*
 * Requests ads from the TT ad SDK. Feed and express ads go through AdSlotFactory with an ad count
 * of 3. Reward video builds its own slot and uses a RewardVideoLoadListener, which shows the
 * loaded video on the Activity held here. Every load hands BaseApplication.appContext to the SDK,
 * while the constructor's Context is used for showing reward video.
 */
package ad.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.garbevia.freebook.app.BaseApplication;

import app.startup.TTAdManagerHolder;

import java.lang.ref.WeakReference;

public class AdLoader2 {

    /**
     * Held weakly, so the loader does not by itself keep the Context from being collected; once it
     * is cleared, a loaded reward video is not shown.
     */
    public final WeakReference<Context> contextRef;

    public AdSlotFactory slotFactory = new AdSlotFactory();

    public AdLoader2(final Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static WeakReference getContextRef(AdLoader2 loader) {
        return loader.contextRef;
    }

    /**
     * After this, RewardVideoLoadListener finds no Context and skips showing the video.
     */
    public void clearAll() {
        contextRef.clear();
    }

    public void loadFeedAd3(String codeId, int width, int height, TTAdNative.FeedAdListener callback) {

        AdSlot adSlot = slotFactory.createSlot(codeId, width, height, 3);

        TTAdManagerHolder.get().createAdNative(BaseApplication.appContext).loadFeedAd(adSlot, callback);

    }

    public void loadNativeExpressAd2(String codeId, int width, int height, TTAdNative.NativeExpressAdListener callback) {

        AdSlot adSlot = slotFactory.createSlot(codeId, width, height, 3);

        TTAdManagerHolder.get().createAdNative(BaseApplication.appContext).loadNativeExpressAd(adSlot, callback);
    }

    /**
     * Results reach callback through RewardVideoLoadListener (onLoadSuccess or onError when
     * loading), then onAdShow and onAdClose through RewardAdListener.
     */
    public void loadRewardVideoAd2(String codeId, String userId, final AdLoadCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();

        TTAdManagerHolder.get().createAdNative(BaseApplication.appContext).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, callback));

    }

    public interface AdLoadCallback {

        void onLoadSuccess();

        void onAdClose();

        void onAdShow();

        void onError();

    }

}

/*
 * Starts loads from the GDT SDK. Native ads are requested 3 at a time and delivered only to the
 * given listener. A reward video load returns the ad object and reports its events through
 * GdtRewardListener to the callback.
 */
package ad.config;

import android.content.Context;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtAds {

    public static void loadNativeAd(Context context, String posId, NativeADUnifiedListener listener) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, "YOUR_GDT_APP_ID", posId, listener);
        nativeUnifiedAD.loadData(3);
    }

    /**
     * The RewardVideoAD is returned so the caller keeps a handle on the video whose events arrive
     * through callback.
     */
    public static RewardVideoAD loadRewardVideo(Context context, String posId, GdtRewardCallback callback) {
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, posId, AdConfigManager.adCompanyIdSlot4, new GdtRewardListener(callback));

        rewardVideoAD.loadAD();
        return rewardVideoAD;

    }

    public interface GdtRewardCallback {

        void onADLoad();

        void onADShow();

        void onADExpose();

        void onADClose();

        void onError();

    }

}

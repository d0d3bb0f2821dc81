/*
 * Drives a GDT reward video ad held on the view model. Once loaded, the ad is shown only if it has
 * not been shown yet and will not expire within a second. Showing it calls the listener's
 * onAdClosed, and finishing the video grants the stored type and amount through onRewardGranted. A
 * load error falls back to the TT ad, guarded by the adLoaded flag that RewardVideoAdLoader also
 * reads and sets.
 */
package app.tellelix;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

import app.ads.ui.ToastUtils;
import app.util.Logger;

public class GdtRewardVideoListener implements RewardVideoADListener {

    public final TelleLixViewModel viewModel;
    public final int type;
    public final int rewardAmount;
    public final Context context;
    public final String userId;
    public final String codeId;

    public GdtRewardVideoListener(TelleLixViewModel viewModel, int type, int rewardAmount, Context context, String userId, String codeId) {
        this.viewModel = viewModel;
        this.type = type;
        this.rewardAmount = rewardAmount;
        this.context = context;
        this.userId = userId;
        this.codeId = codeId;
    }

    @Override
    public void onADLoad() {
        if (!viewModel.gdtRewardVideoAd.hasShown()){
            // elapsedRealtime is compared with the expire timestamp less 1000 ms; with an expiry
            // of 50000, a call at 49500 skips showing.
            if (SystemClock.elapsedRealtime() < (viewModel.gdtRewardVideoAd.getExpireTimestamp() - 1000))
            {
                viewModel.gdtRewardVideoAd.showAD();

            }
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

        viewModel.listener.onAdClosed();
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
        if (viewModel.listener != null) {
            // The reward is granted on video completion, not in onReward, which does nothing.
            viewModel.listener.onRewardGranted(type,rewardAmount);
        }
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onError(AdError adError) {
        Logger.info("whyADError",adError.getErrorMsg());
        //处理加载后台没有填充到广告或视频问题
        if (viewModel.adLoaded){
            ToastUtils.showToast(context,"没有匹配到视频，看看别的任务吧~", Gravity.BOTTOM);
        }else {
            viewModel.loadTtRewardAd(context,userId,codeId,type,rewardAmount);
            viewModel.adLoaded = true;
        }
    }

}

/*
 * Receives the result of a TT reward video request. A loaded ad is stored on the view model and
 * given interaction and download listeners that read back this loader's fields. It is then shown
 * at once in the context, which must therefore be an Activity. A load error requests the GDT ad
 * instead, guarded by the adLoaded flag it shares with GdtRewardVideoListener.
 */
package app.tellelix;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

import app.ads.ui.ToastUtils;

public class RewardVideoAdLoader implements TTAdNative.RewardVideoAdListener {

    public final TelleLixViewModel viewModel;
    public final Context context;
    public final String codeId;
    public final String userId;
    public final int type;
    public final int rewardAmount;

    public RewardVideoAdLoader(TelleLixViewModel viewModel, Context context, String codeId, String userId, int type, int rewardAmount) {
        this.viewModel = viewModel;
        this.context = context;
        this.codeId = codeId;
        this.userId = userId;
        this.type = type;
        this.rewardAmount = rewardAmount;
    }

    @Override
    public void onError(int code, String message) {
        //处理加载后台没有填充到广告或视频问题
        if (viewModel.adLoaded){
            ToastUtils.showToast(context,"没有匹配到视频，看看别的任务吧~", Gravity.BOTTOM);
        }else {
            viewModel.loadGdtRewardAd(context,codeId,userId,type,rewardAmount);
            viewModel.adLoaded = true;
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        //获取到TTRewardVideoAd对象，直接调用showRewardVideoAd之后就可以展示了。
        viewModel.ttRewardVideoAd= ttRewardVideoAd;
        // Listeners are attached before the ad is shown, so its show and close callbacks reach
        // RewardAdInteractionListener.
        viewModel.ttRewardVideoAd.setRewardAdInteractionListener(new RewardAdInteractionListener(this));
        viewModel.ttRewardVideoAd.setDownloadListener(new RewardDownloadListener(this));
        if(viewModel.ttRewardVideoAd !=null){
            // The cast throws ClassCastException if the loader was built with a non-Activity
            // context.
            viewModel.ttRewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public void onRewardVideoCached() {
    }
}

/*
 * Handles the load of a bytedance reward video for the view model. A loaded ad is stored on the
 * view model, wired to RewardAdCallback and a download listener, and shown at once. A load error
 * falls back to loadGdtRewardVideo at most once while adLoaded is clear. The remaining fields are
 * kept so those callbacks and the fallback can reuse them.
 */
package app.book.rack;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.ads.ui.ToastUtils;

public class JalrafenRewardVideoListener implements TTAdNative.RewardVideoAdListener {

     public final JalrafenViewModel viewModel;
     public final Context context;
     public final String bookId;
     public final String chapterId;
     public final int type;
     public final int rewardAmount;

    public JalrafenRewardVideoListener(JalrafenViewModel viewModel, Context context, String bookId, String chapterId, int type, int rewardAmount) {
        this.viewModel = viewModel;
        this.context = context;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.type = type;
        this.rewardAmount = rewardAmount;
    }

    @Override
    public void onError(int i, String s) {

        // When adLoaded is clear, the first error starts one fallback load and sets the flag; any
        // error after that only shows the toast.
        if(viewModel.adLoaded){
            ToastUtils.show(context,"没有匹配到视频，看看别的任务吧~", Gravity.BOTTOM);
        }else {
            viewModel.loadGdtRewardVideo(context,bookId,chapterId,type,rewardAmount);
            viewModel.adLoaded = true;
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

        viewModel.rewardVideoAd = ttRewardVideoAd;
        // Both listeners receive this object, which is how they reach the view model, type and
        // reward amount.
        viewModel.rewardVideoAd.setRewardAdInteractionListener(new RewardAdCallback(this));
        viewModel.rewardVideoAd.setDownloadListener(new RewardVideoDownloadListener(this));
        if(viewModel.rewardVideoAd != null){
            // context must be an Activity here, or the cast throws ClassCastException.
            viewModel.rewardVideoAd.showRewardVideoAd((Activity) context);
        }
    }

    @Override
    public void onRewardVideoCached() {

    }
}

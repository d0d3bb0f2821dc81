/*
 * Drives one com.qq.e reward-video ad held in viewModel.gdtRewardVideoAd. Once loaded, the ad is
 * shown, a completed video is reported as a reward through the view model's RewardCallback, and an
 * error either starts another load or shows a toast, depending on the shared adLoaded flag. The
 * type and amount given at construction are what the callback receives, while context, chapterId
 * and bookId serve the retry.
 */
package app.book.rack;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.ads.ui.ToastUtils;
import app.util.Logger;

/**
 * Listener for the second reward-video source. It mirrors JalrafenRewardVideoListener and falls
 * back to loadRewardVideo.
 */
public class GdtRewardVideoListener implements RewardVideoADListener {

     public final JalrafenViewModel viewModel;
     public final int type;
     public final int rewardAmount;
     public final Context context;
     public final String chapterId;
     public final String bookId;

    public GdtRewardVideoListener(JalrafenViewModel viewModel,int type, int rewardAmount,Context context ,String chapterId, String bookId) {
        this.viewModel = viewModel;
        this.type = type;
        this.rewardAmount = rewardAmount;
        this.context = context;
        this.chapterId = chapterId;
        this.bookId = bookId;
    }

    @Override
    public void onADLoad() {

        // Shows the ad only if it has not been shown and more than one second remains before
        // expiry; e.g. expiry 50,000 ms with elapsedRealtime 49,500 gives 49,500 < 49,000, false,
        // so nothing is shown.
        if (!viewModel.gdtRewardVideoAd.hasShown() && SystemClock.elapsedRealtime() < (viewModel.gdtRewardVideoAd.getExpireTimestamp() - 1000)) {
            viewModel.gdtRewardVideoAd. showAD();
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
        // rewardCallback is used here without a check, so it must be set before the ad shows;
        // showing calls its onAdClose.
        viewModel.rewardCallback.onAdClose();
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

        // Read once into a local so the null check and the call use the same reference.
        JalrafenViewModel.RewardCallback callback = viewModel.rewardCallback;
        if(callback != null){
            callback.onRewardUpdate(type, rewardAmount);
        }
    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onError(AdError adError) {
        Logger.info("whyADError",adError.getErrorMsg());
        // When adLoaded is clear, the error starts one reload and then sets the flag, so a later
        // error ends in the toast instead of another load.
        if(viewModel.adLoaded){
            ToastUtils.show(context,"没有匹配到视频，看看别的任务吧~", Gravity.BOTTOM);
        }else {
            viewModel.loadRewardVideo(context,chapterId,bookId,type,rewardAmount);
            viewModel.adLoaded = true;
        }
    }
}

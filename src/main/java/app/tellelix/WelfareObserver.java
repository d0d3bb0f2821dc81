/*
 * Consumes the state of a reward-claim request. Loading shows the fragment's loading view, and
 * both success and error dismiss it first. A success with data picks one display: a pending
 * dayList means a sign-in dialog. Otherwise next type -1 means a reward toast and any other value
 * a tip dialog. Then type 16 dispatches event 24, type 101 dispatches event 25, and the TelleLix
 * data is refreshed. Errors show a toast with the server message or a network message.
 */
package app.tellelix;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import android.arch.lifecycle.Observer;
import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

// 订阅领取奖励请求的 LiveData，获取领取奖励所需getData
public class WelfareObserver implements Observer<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> {

    public final TelleLixFragment telleLixFragment;

    public WelfareObserver(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<GetWelfareResponseBody>> responseBodyResource) {
        if (responseBodyResource != null){
            switch (responseBodyResource.status){
                case SUCCESS:
                    // Dismiss comes first, even when data is null, so the loading view from the
                    // LOADING case is closed on every finished request.
                    telleLixFragment.dismiss();
                    if (responseBodyResource.data != null) {
                        if (telleLixFragment.dayList == null){
                            // 当next_type == -1时，直接toast提示
                            if (responseBodyResource.data.getData().getNexttype() == -1){
                                ToastUtils.showRewardToast(telleLixFragment.mContext,responseBodyResource.data.getData().getReason(), String.valueOf(responseBodyResource.data.getData().getMoney()));
                            }else {
                                telleLixFragment.forwardTipDialog(responseBodyResource.data.getData().getReason(),responseBodyResource.data.getData().getMoney(),
                                        responseBodyResource.data.getData().getAdMoney(), responseBodyResource.data.getData().getNexttype(), responseBodyResource.data.getData().getDay());
                            }
                        }else {
                            telleLixFragment.forwardSignInDialog(responseBodyResource.data.getData().getMoney(),responseBodyResource.data.getData().getAdMoney(), telleLixFragment.dayList,responseBodyResource.data.getData().getNexttype(), responseBodyResource.data.getData().getDay());
                            // dayList is cleared after use, so only the first claim after it is
                            // set shows the sign-in dialog; later claims fall back to the toast or
                            // tip dialog.
                            telleLixFragment.dayList = null;
                        }
                        // Both type checks run after the display choice, so the events fire
                        // whichever display was used.
                        if (responseBodyResource.data.getData().getType() ==16){
                            ListenerRegistry.dispatchEvent(EventCodes.eventCode24,null);

                        }
                        if (responseBodyResource.data.getData().getType() ==101){
                            ListenerRegistry.dispatchEvent(EventCodes.eventCode25,null);
                        }
                        // Refresh happens only when data came back; a success with null data just
                        // dismisses.
                        telleLixFragment.refreshTelleLix();
                    }
                    break;
                case LOADING:
                    telleLixFragment.showLoadingFor(telleLixFragment);
                    break;
                case ERROR:
                    telleLixFragment.dismiss();
                    if (responseBodyResource.data != null) {
                        ToastUtils.showToast(telleLixFragment.mContext,responseBodyResource.data.getData().getMsg(),80);

                    }else {
                        ToastUtils.showToast(telleLixFragment.mContext,"网络连接不可用，请稍后重试",80);

                    }
                    break;
                default:
                    break;
            }
        }
    }
}

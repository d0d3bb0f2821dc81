/*
 * Consumes the state of the TelleLix request. A success with data is passed to the fragment to
 * display, cached through the view model and announced with event 25. Loading changes nothing. An
 * error shows a toast with the server message when a body came back, or a network-unavailable
 * message otherwise.
 */
package app.tellelix;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import android.arch.lifecycle.Observer;
import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

// 订阅金币中心请求的 LiveData，获取金币中心所需getData
public class TelleLixObserver implements Observer<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>> {
    public final TelleLixFragment telleLixFragment;

    public TelleLixObserver(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<TelleLixReponseBody>> telleLixReponseBodyResource) {
        // The LiveData may emit null; that case is dropped before the switch.
        if (telleLixReponseBodyResource != null){
            switch (telleLixReponseBodyResource.status) {
                case SUCCESS:
                    if (telleLixReponseBodyResource.data != null) {
                        // The data is shown, then cached under "TelleLix", then event 25 is
                        // dispatched. A success with null data does nothing.
                        telleLixFragment.forwardData(telleLixReponseBodyResource.data.getData());
                        // 保存金币中心数据
                        telleLixFragment.viewModel.saveObject("TelleLix", telleLixFragment.mContext, telleLixReponseBodyResource.data.getData());
                        ListenerRegistry.dispatchEvent(EventCodes.eventCode25, null);
                    }
                    break;
                case LOADING:
                    //loading is not needed here

                    break;
                case ERROR:
                    if (telleLixReponseBodyResource.data != null) {
                        // 80 is the value of Gravity.BOTTOM, so the toast appears at the bottom
                        // like the ad listeners' toasts.
                        ToastUtils.showToast(telleLixFragment.mContext, telleLixReponseBodyResource.data.getData().getMsg(),80);

                    }else {
                        // With no body the error is treated as a connection failure.
                        ToastUtils.showToast(telleLixFragment.mContext,"网络连接不可用，请稍后重试",80);

                    }
                    break;
                default:
                    break;
            }
        }
    }
}

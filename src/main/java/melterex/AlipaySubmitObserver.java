/*
 * Shows the outcome of submitting the Alipay account to MelteRexActivity: a waiting indicator
 * while loading, then a toast with the server's message. Only a success that carries a body
 * broadcasts melteRexSuccess through ListenerRegistry and closes the activity. Errors leave the
 * activity open.
 */
package melterex;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.melteRexAccount.MelteRexActivity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class AlipaySubmitObserver implements Observer<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>> {

    private final MelteRexActivity activity;

    public AlipaySubmitObserver(MelteRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<MelteRexResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    MelteRexActivity.showWaiting(activity);
                    break;
                case SUCCESS:
                    // A success with null data only closes the indicator: there is no toast and no
                    // event, and the activity stays on screen.
                    activity.dismiss();
                    if (resource.data != null) {
                        MelteRexResponseBody melteRexResponseBody = resource.data.getData();
                        ToastUtils.showToast(MelteRexActivity.getAppContext(activity), melteRexResponseBody.getMsg(), Gravity.BOTTOM);
                        // Dispatched before finish with a null payload, so listeners receive only
                        // the event code.
                        ListenerRegistry.dispatchEvent(EventCodes.melteRexSuccess, null);
                        activity.finish();
                    }
                    break;
                case ERROR:
                    activity.dismiss();
                    // With a body, the server's own message is shown; without one, a fixed
                    // network-unavailable message is shown instead.
                    if (resource.data != null) {
                        MelteRexResponseBody melteRexResponseBody = resource.data.getData();
                        ToastUtils.showToast(MelteRexActivity.getContext(activity), melteRexResponseBody.getMsg(), Gravity.BOTTOM);
                    } else {
                        ToastUtils.showToast(MelteRexActivity.getHostContext(activity), "网络连接不可用，请稍后重试", Gravity.BOTTOM);
                    }
                    break;
            }
        }
    }
}

/*
 * Observer for the withdrawal submit request. On success it shows a dialog with a "去看看" button,
 * marks WeChat as authed, reloads the screen's initial data and broadcasts withdrawSuccess. On
 * error it toasts the server message, and while loading it always shows the spinner; a null
 * resource is ignored.
 */
package app.withdraw.listener;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.withdraw.dialog2.WithdrawApplyDialog;

import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class WithDrawObserver implements Observer<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>> {
    public final WithDrawActivity withDrawActivity;

    public WithDrawObserver(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<WithDrawResponseBody>> volcanonovleResponseBodyResource) {
        if (volcanonovleResponseBodyResource != null) {
            switch (volcanonovleResponseBodyResource.status) {
                case SUCCESS:
                    withDrawActivity.dismiss();
                    if (volcanonovleResponseBodyResource.data != null) {
                        // A fresh dialog is created on each success, and its callback comes from
                        // getUserInfoCallback.
                        WithDrawActivity.setWithdrawApplyDialog(withDrawActivity, new WithdrawApplyDialog(withDrawActivity.mContext));
                        WithDrawActivity.getBindDialog(withDrawActivity).setCallback(WithDrawActivity.getUserInfoCallback(withDrawActivity));
                        WithDrawActivity.getBindDialog(withDrawActivity).setButtonText("去看看");
                        WithDrawActivity.getBindDialog(withDrawActivity).show();
                        // Setting the flag before callRequestInitData makes InitWithDrawObserver
                        // skip its loading spinner during the refresh.
                        WithDrawActivity.setWechatAuthed(withDrawActivity, true);
                        WithDrawActivity.callRequestInitData(withDrawActivity);

                        // Sent with a null payload to whatever is registered for
                        // EventCodes.withdrawSuccess.
                        ListenerRegistry.dispatchEvent(EventCodes.withdrawSuccess, null);
                    }
                    break;

                case ERROR:
                    withDrawActivity.dismiss();
                    if (volcanonovleResponseBodyResource.data != null) {
                        ToastUtils.show(withDrawActivity.mContext, volcanonovleResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;

                case LOADING:
                    // Unlike the init observer, this shows loading whatever the auth flag is.
                    withDrawActivity.showLoading();
                    break;

                default:
                    break;
            }
        }
    }
}

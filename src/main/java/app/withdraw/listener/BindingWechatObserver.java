/*
 * Reacts to each state of the WeChat binding request on the withdraw screen. A loading state shows
 * the activity's loading indicator, an error either opens a binding dialog or toasts the server
 * message, and success toasts the message and then reloads the user and page data. It reaches the
 * activity's state only through WithDrawActivity's static accessors, so the dialog it creates is
 * stored on the activity rather than kept here.
 */
package app.withdraw.listener;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import userinfo.dialog.WechatBindingDialog;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class BindingWechatObserver implements Observer<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> {

    private final WithDrawActivity activity;

    public BindingWechatObserver(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BindingWechatResponseBody>> resource) {
        // A null resource is ignored entirely, leaving any loading indicator as it was.
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    activity.showLoading();
                    break;

                case ERROR:
                    activity.dismiss();
                    // The server message lives in the inner data object; when either level is
                    // missing, the error ends with only the indicator dismissed and nothing shown.
                    if ((resource.data != null) && resource.data.getData() != null) {
                        // code 504 is shown in a dialog instead of a toast
                        if (resource.data.getData().getCode() == 504) {
                            // The dialog is stored on the activity first and then read back for
                            // each setup call, so the callback, the text and show all act on that
                            // same stored instance.
                            WithDrawActivity.setWechatBindingDialog(activity, new WechatBindingDialog(activity));
                            WithDrawActivity.getWechatBindingDialog(activity).setCallback(WithDrawActivity.getWechatBindingCallback(activity));
                            WithDrawActivity.getWechatBindingDialog(activity).setBindingText(resource.data.getData().getMsg(), WithDrawActivity.getWechatBindingDialog(activity));
                            WithDrawActivity.getWechatBindingDialog(activity).show();
                        } else {
                            ToastUtils.show(activity.mContext, resource.data.getData().getMsg(), Gravity.BOTTOM);
                        }
                    }
                    break;
                case SUCCESS:
                    activity.dismiss();
                    if ((resource.data != null) && resource.data.getData() != null) {
                        ToastUtils.show(activity.mContext, resource.data.getData().getMsg(), Gravity.BOTTOM);
                        // Reloading user info and then the initial withdraw data refreshes the
                        // screen after a bind; both run only when a body came back with the
                        // success.
                        WithDrawActivity.callLoadUserInfo(activity);
                        WithDrawActivity.callRequestInitData(activity);
                    }
                    break;
            }
        }
    }
}

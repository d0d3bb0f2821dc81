/*
 * Handles the send-code request's states on BindingPhoneActivity. LOADING opens a loading dialog.
 * SUCCESS closes it and starts the resend countdown. ERROR closes it and shows a message.
 */
package app.ui.mine.bindingphone;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneActivity;

public class BindingPhoneSendCodeObserver implements Observer<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> {

    public final BindingPhoneActivity activity;


    public BindingPhoneSendCodeObserver(BindingPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>> resource) {
        if (resource == null) return;
        switch (resource.status) {
            case SUCCESS:
                activity.dismiss();
                if (resource.data != null
                        && resource.data.getData() != null) {
                    // The countdown starts only when both the response and its inner payload are
                    // present; otherwise the send button is left unchanged.
                    BindingPhoneActivity.getCountDownTimer(activity).start();
                }
                break;
            case ERROR:
                activity.dismiss();
                // A response body without an inner payload shows nothing, while a missing response
                // body gets the fixed connection-failure text.
                if (resource.data != null) {
                    if (resource.data.getData() != null) {
                        Toast.makeText(activity.getBaseContext(), resource.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This text appears at the bottom of the screen through ToastUtils, whereas
                    // the server message above uses a plain Toast.
                    ToastUtils.showToast(BindingPhoneActivity.getContext(activity), "网络连接不可用，请稍后重试", Gravity.BOTTOM);
                }
                break;
            case LOADING:
                BindingPhoneActivity.showLoadingDialog(activity);
                break;
            default:
                break;
        }
    }
}

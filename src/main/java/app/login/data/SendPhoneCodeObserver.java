/*
 * Handles the states of the send-code request on the login screen: loading shows a dialog, and
 * error or success dismisses it. On error it toasts the server message when a payload exists, or a
 * generic notice when the body is missing. On success with a payload it starts the activity's
 * countdown timer, which then drives the resend button.
 */
package app.login.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

public class SendPhoneCodeObserver implements Observer<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> {
    public final LoginActivity loginActivity;

    public SendPhoneCodeObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>> todayListRes) {
        if (todayListRes != null) {
            switch (todayListRes.status) {
                case LOADING:
                    //在这里激活加载框
                    LoginActivity.showLoadingForLogin(loginActivity);
                    break;
                case ERROR:
                    loginActivity.dismiss();
                    // A body that is present but carries no payload shows nothing.
                    if (todayListRes.data != null) {
                        if (todayListRes.data.getData() != null) {
                            Toast.makeText(loginActivity.getBaseContext(), todayListRes.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtils.showToast(LoginActivity.getActivityContext(loginActivity),
                                "请求失败，请检查网络情况",Gravity.BOTTOM);
                    }
                    break;
                case SUCCESS:
                    // Unlike OtherLoginObserver, success also dismisses the dialog here.
                    loginActivity.dismiss();
                    if (todayListRes.data != null) {
                        if (todayListRes.data.getData() != null) {
                            // The countdown starts only when a payload arrived; a body with a null
                            // payload neither starts it nor shows a toast.
                            LoginActivity.getCountDownTimer(loginActivity).start();
                        }
                    } else {
                        // A success with no body at all is treated as a connection problem.
                        ToastUtils.showToast(LoginActivity.getTaskContext(loginActivity),
                                "网络连接不可用，请稍后重试",Gravity.BOTTOM);
                    }
                    break;
            }
        }
    }
}

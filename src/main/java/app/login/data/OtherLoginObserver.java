/*
 * Reacts to the states of the third-party login request on the login screen. Loading shows a
 * dialog. An error dismisses it and toasts either the server message or a generic network notice.
 * Success records the login locally, then calls requestUserInfo. The flags it sets on the activity
 * on success are read later by UserInfoObserver when the user-info result arrives, so they must be
 * written before the user-info request is made.
 */
package app.login.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import app.network.result.Resource;
import app.ads.ui.ToastUtils;
import app.util.PrefsHelper;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

public class OtherLoginObserver implements Observer<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> {
    public final LoginActivity loginActivity;

    public OtherLoginObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<OtherLoginResponseBody>> todayListRes) {
        if (todayListRes != null) {
            switch (todayListRes.status) {
                // The dialog is dismissed here only on error; the success branch leaves it open.
                case ERROR:
                    loginActivity.dismiss();
                    // A body without a data payload shows no toast at all; only a missing body
                    // gets the generic network notice.
                    if (todayListRes.data != null) {
                        if (todayListRes.data.getData() != null) {
                            Toast.makeText(LoginActivity.getWindowContext(loginActivity), todayListRes.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtils.showToast(LoginActivity.getViewContext(loginActivity),
                                "网络连接不可用，请稍后重试",Gravity.BOTTOM);
                    }
                    break;
                case SUCCESS:
                    if (todayListRes.data != null) {
                        if (todayListRes.data.getData() != null) {
                            // Success without a payload does nothing: no analytics event, no prefs
                            // write and no user-info request.
                            OtherLoginResponseBody otherLoginResponseBody = todayListRes.data.getData();
                            //第三方登录成功，发送友盟事件
                            MobclickAgent.onEvent(LoginActivity.getRootContext(loginActivity),
                                    loginActivity.getResources().getString(R.string.my_click_login_successful));
                            //把是否为游客改为否
                             PrefsHelper.getInstance(LoginActivity.getAppContext(loginActivity),"userLogin").putInt("isTourist", 0);
                            //保存用户登陆id
                             PrefsHelper.getInstance(LoginActivity.getLoginContext(loginActivity),"userLogin").putString("userId", otherLoginResponseBody.getId());
                            // A sendStatus of 1 sets the login-succeeded flag and stores getReason
                            // as the phone number and getMoney as the login type. UserInfoObserver
                            // later passes these values to the login reward toast.
                            if (todayListRes.data.getData().getSendStatus() == 1) {
                                LoginActivity.setLoginSucceeded(loginActivity, true);
                                LoginActivity.setPhoneNumber(loginActivity, todayListRes.data.getData().getReason());
                                LoginActivity.setLoginType(loginActivity, todayListRes.data.getData().getMoney());
                            }
                            // Runs after the userId is saved and the flags are set, so the
                            // user-info result can read them.
                            LoginActivity.requestUserInfo(loginActivity);
                            // Sets the static flag on MainActivity before telling the main view
                            // model about the login through the host context.
                            MainActivity.exitFlag = true;
                            LoginActivity.getMainViewModel(loginActivity).onLoginSuccess(LoginActivity.getHostContext(loginActivity));
                        }
                    }
                    break;
                case LOADING:
                    //在这里激活加载框
                    LoginActivity.showLoadingFromInner(loginActivity);
                    break;
            }
        }
    }
}

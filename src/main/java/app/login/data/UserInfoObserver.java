/*
 * Finishes the login flow once the user's profile arrives. Loading shows a dialog, and error or
 * success dismisses it. A successful result with a payload is saved to the user cache, together
 * with any third-party data kept on the activity. A reward toast may then show, the login event is
 * sent to registered listeners and the activity finishes.
 */
package app.login.data;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.user.UserInfoCache;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

import app.network.result.Resource;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {
    public final LoginActivity loginActivity;

    public UserInfoObserver(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> todayListRes) {
        if (todayListRes != null) {
            switch (todayListRes.status) {
                case ERROR:
                    loginActivity.dismiss();
                    // Unlike the other observers, the generic error toast appears only when a body
                    // is present; a missing body dismisses the dialog silently.
                    if (todayListRes.data != null) {
                        ToastUtils.showToast(LoginActivity.getPackageContext(loginActivity),
                                "网络错误，请稍后重试",Gravity.BOTTOM);
                    }
                    break;
                case SUCCESS:
                    loginActivity.dismiss();
                    if (todayListRes.data != null && todayListRes.data.getData() != null) {
                        // A missing body or user payload skips saving, the event and finish, so the
                        // screen stays open.
                        UserInfoResponseBody userInfoResponseBody = (UserInfoResponseBody) todayListRes.data.getData();
                        //保存用户信息
                        UserInfoCache.getInstance().saveUserLogin(userInfoResponseBody);
                        // Extra params are set by the third-party authorization callback; when
                        // none were kept, only the profile is saved.
                        if (LoginActivity.getExtraParams(loginActivity) != null) {
                            //保存第三方登录返回的信息
                            UserInfoCache.getInstance().saveWxLogin(LoginActivity.getExtraParams(loginActivity));
                        }
                        // The flag and the two values shown come from OtherLoginObserver, which
                        // sets them when its sendStatus is 1.
                        if (LoginActivity.isLoginSucceeded(loginActivity)) {
                            ToastUtils.showLoginReward(LoginActivity.getResourceContext(loginActivity),
                                    LoginActivity.getPhoneNumber(loginActivity), String.valueOf(LoginActivity.getLoginType(loginActivity)));
                        }
                        //分发登录事件
                        ListenerRegistry.dispatchEvent(EventCodes.userLoginEvent, null);
                        // Closes the login screen only after the cache is updated and the event is
                        // sent.
                        loginActivity.finish();
                    }
                    break;
                case LOADING:
                    //在这里激活加载框
                    LoginActivity.showLoadingForCode(loginActivity);
                    break;
            }
        }
    }
}

/*
 * Receives the result of a third-party authorization and turns a successful one into a login
 * request. On completion it keeps the raw returned map on the activity, where UserInfoObserver
 * later saves it. It then fills a login request body from that map and passes it to the view
 * model's setOtherLogin. Errors and cancellations only show a toast, and start is only logged.
 */
package app.login.data;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginViewModel;

import app.ads.ui.ToastUtils;
import app.util.Logger;

import java.util.Map;

public class ShareAuthListener implements UMAuthListener {
    public final LoginActivity loginActivity;

    public ShareAuthListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.info("wx", "登录开始,平台==" + platform);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        LoginActivity.setExtraParams(loginActivity, data);
        // Reuses the request body the view model already holds when there is one, so its fields
        // are overwritten in place. Otherwise a new body is built with the activity's context.
        if (((LoginViewModel) LoginActivity.getBaseViewModel(loginActivity)).getOtherLoginRequest().getValue() == null) {
            LoginActivity.setOtherLoginBody(loginActivity, new OtherLoginRequestBody(LoginActivity.getGlobalContext(loginActivity)));
        } else {
            LoginActivity.setOtherLoginBody(loginActivity, (OtherLoginRequestBody) ((LoginViewModel) LoginActivity.getLoginViewModel(loginActivity)).getOtherLoginRequest().getValue());
        }
        // Map.get returns null for any key the platform did not supply, so those fields are set to
        // null rather than left untouched.
        LoginActivity.getOtherLoginBody(loginActivity).setOpenid(data.get("openid"));
        LoginActivity.getOtherLoginBody(loginActivity).setType(1);
       LoginActivity.getOtherLoginBody(loginActivity).setNick_name(data.get("name"));
        LoginActivity.getOtherLoginBody(loginActivity).setSex(data.get("gender"));
        LoginActivity.getOtherLoginBody(loginActivity).setHeadimg_url(data.get("iconurl"));

        ((LoginViewModel) LoginActivity.getSharedViewModel(loginActivity)).setOtherLogin(LoginActivity.getOtherLoginBody(loginActivity));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.showToast(LoginActivity.getServiceContext(loginActivity),
                t.getMessage(),Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.showToast(LoginActivity.getThemeContext(loginActivity),
                "用户取消授权",Gravity.BOTTOM);
    }
}

/*
 * Receives the outcome of a third-party authorization through the Umeng UMAuthListener callbacks.
 * On completion the returned map is stored on the activity and passed, together with the
 * activity's status code, to callBindWechatInfo. Errors and cancellation are shown as bottom
 * toasts, and the start of authorization is only logged.
 */
package app.userinfo.handler;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.ads.ui.ToastUtils;
import app.util.Logger;

import java.util.Map;

public class ShareAuthListener implements UMAuthListener {
    /**
     * Outer activity reference.
     */
    private final UserInfoActivity activity;

    public ShareAuthListener(UserInfoActivity act) {
        activity = act;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.i("wx", "登录开始,平台==" + share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Storing the map first lets UserInfoObserver later copy its "expiration", "uid" and
        // "openid" entries into prefs once user info loads.
        UserInfoActivity.setWechatInfo(activity, map);
        // The status code was set beforehand, for example to 1 by LogoutDialogListener.
        UserInfoActivity.callBindWechatInfo(activity,UserInfoActivity.getStatusCode(activity), map);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // The toast text is the throwable's own message.
        ToastUtils.show(UserInfoActivity.getContext16(activity), throwable.getMessage(), Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtils.show(UserInfoActivity.getContext18(activity), "用户取消授权", Gravity.BOTTOM);
    }
}

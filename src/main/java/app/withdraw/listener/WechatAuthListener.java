/*
 * Receives the result of the WeChat authorization that the withdraw screen starts through the
 * social SDK. On completion it stores the returned data on the activity and at once starts the
 * bind request with the current withdraw count. Errors and cancellation only show a toast.
 */
package app.withdraw.listener;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

import app.ads.ui.ToastUtils;
import app.util.Logger;

import java.util.Map;

public class WechatAuthListener implements UMAuthListener {

    private final WithDrawActivity activity;

    public WechatAuthListener(WithDrawActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // Logs the platform at start for tracing.
        Logger.info("wx", "登录开始,平台==" + share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Stored first so that, once the bind succeeds and user info is reloaded, the user-info
        // observer can save this same map to the cache.
        WithDrawActivity.setWechatUserInfo(activity, data);
        WithDrawActivity.callBindWechat(activity, WithDrawActivity.getWithdrawTimes(activity), data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        ToastUtils.show(activity.mContext, t.getMessage(), Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.show(activity.mContext, "用户取消授权", Gravity.BOTTOM);
    }

}

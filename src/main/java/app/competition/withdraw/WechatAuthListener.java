/*
 * Receives the outcome of a WeChat authorization through the Umeng social library. A completed
 * login stores the returned key-value data in the activity and binds it using the activity's
 * current bind type. Errors and cancellation only show a toast, and onStart only logs.
 */
package app.competition.withdraw;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.ads.ui.ToastUtils;
import app.util.Logger;

import java.util.Map;

public class WechatAuthListener implements UMAuthListener {

    public final GoldWithDrawActivity owner;

    public WechatAuthListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        Logger.info("wx", "登录开始,平台==" + platform);
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action,
                           Map<String, String> data) {
        // Stored before binding, so UserInfoObserver can later save the same map to the user
        // cache.
        GoldWithDrawActivity.setWechatInfo(owner, data);
        // The bind type is read at completion time, so it reflects what RefreshListener or another
        // caller last stored.
        GoldWithDrawActivity.bindWechatInfo(owner, GoldWithDrawActivity.getBindType(owner), data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action,
                        Throwable t) {
        // The throwable's message is shown as it is, with no fallback text.
        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), t.getMessage(), Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), "用户取消授权", Gravity.BOTTOM);
    }
}

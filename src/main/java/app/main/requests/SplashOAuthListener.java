/*
 * Bridges the social-auth callbacks on the splash screen to the login request. A completed
 * authorization copies the returned profile map into an OtherLoginRequestBody and passes it to
 * mineViewModel.setOtherLoginBody. Errors and cancellations only show a toast.
 */
package app.main.requests;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.ui.main.SplashActivity;

import app.ads.ui.ToastUtils;
import app.util.Logger;
import app.util.MiscUtils;

import java.util.Map;

public class SplashOAuthListener implements UMAuthListener {

    public final SplashActivity splashActivity;

    public SplashOAuthListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.i("wx","登录开始,平台=="+share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // The raw map is kept on the activity as extraParams before the request is built, so keys
        // not copied below stay reachable.
        splashActivity.extraParams = map;
        OtherLoginRequestBody otherLoginRequestBody = new OtherLoginRequestBody(splashActivity);
        // Map.get returns null for an absent key, so missing profile fields become null fields;
        // the type is fixed at 1 for every request built here.
        otherLoginRequestBody.setOpenid(map.get("openid"));
        otherLoginRequestBody.setType(1);
        otherLoginRequestBody.setNick_name(map.get("name"));
        otherLoginRequestBody.setSex(map.get("gender"));
        otherLoginRequestBody.setHeadimg_url(map.get("iconurl"));
        // uid is the device's Android ID, not an id taken from the auth map.
        otherLoginRequestBody.setUid(MiscUtils.getAndroidID(splashActivity));
        splashActivity.mineViewModel.setOtherLoginBody(otherLoginRequestBody);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        ToastUtils.showToast(splashActivity, throwable.getMessage(), Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtils.showToast(splashActivity, "用户取消授权", Gravity.BOTTOM);
    }
}

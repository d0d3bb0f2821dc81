/*
 * Receives the outcome of a social-platform authorization from the UMeng SDK. On completion it
 * stores the raw user map on the fragment and builds a third-party login body from it. It then
 * hands that body to the fragment's MineViewModel. Errors and cancellation only show a toast.
 */
package app.mine;

import android.view.Gravity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;

import app.ads.ui.ToastUtils;
import app.util.Logger;

import java.util.Map;

public class ShareAuthListener implements UMAuthListener {
    public final MineFragment mineFragment;

    public ShareAuthListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.i("wx", "登录开始,平台==" + share_media);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // The raw map is kept on the fragment so that UserInfoObserver can later save it with
        // saveWxLogin when user info succeeds.
        MineFragment.setThirdPartyInfo(mineFragment,map);
        // An existing login input in the view model is reused, so any fields already set on it are
        // kept; a fresh body is created only when none exists.
        if (MineFragment.getMineViewModel(mineFragment).getOtherLoginInput().getValue() == null) {
            MineFragment.setOtherLoginBody(mineFragment,new OtherLoginRequestBody(MineFragment.getPageContext(mineFragment)));
        } else {
            MineFragment.setOtherLoginBody(mineFragment,MineFragment.getMineViewModel(mineFragment).getOtherLoginInput().getValue());
        }
        // Map.get returns null for a missing key, so an absent openid, name, gender or iconurl
        // becomes a null field.
        MineFragment.getOtherLoginBody(mineFragment).setOpenid(map.get("openid"));
        MineFragment.getOtherLoginBody(mineFragment).setType(1);
        MineFragment.getOtherLoginBody(mineFragment).setNick_name(map.get("name"));
        MineFragment.getOtherLoginBody(mineFragment).setSex(map.get("gender"));
        MineFragment.getOtherLoginBody(mineFragment).setHeadimg_url(map.get("iconurl"));
        // Handing the filled body to the view model is the final step, after every field has been
        // set.
        MineFragment.getMineViewModel(mineFragment).setOtherLoginBody(MineFragment.getOtherLoginBody(mineFragment));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // The toast text is the throwable's message, which may be null.
        ToastUtils.showToast(MineFragment.getViewContext(mineFragment),throwable.getMessage(),Gravity.BOTTOM);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        ToastUtils.showToast(MineFragment.getShareContext(mineFragment),"用户取消授权",Gravity.BOTTOM);
    }
}

/*
 * Handles the user-info request on the withdraw screen. Loading shows the activity's indicator, an
 * error toasts the server's message, and success stores the fetched profile in the user cache.
 * When the activity also holds WeChat authorization data, that map is saved to the cache too, so
 * both records end up there together.
 */
package app.withdraw.listener;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.user.UserInfoCache;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {

    private final WithDrawActivity activity;

    public UserInfoObserver(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case LOADING:
                    activity.showLoading();
                    break;

                case ERROR:
                    activity.dismiss();
                    // The message is read from the inner data object, so an error without a body
                    // produces no toast.
                    if ((resource.data != null && resource.data.getData() != null)) {
                        ToastUtils.show(activity.mContext, resource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;
                case SUCCESS:
                    activity.dismiss();
                    if (resource.data != null && resource.data.getData() != null) {
                        UserInfoResponseBody userInfoResponseBody = resource.data.getData();
                        // Written through the cache's shared instance rather than onto the
                        // activity.
                        UserInfoCache.getInstance().saveUserLogin(userInfoResponseBody);
                        // The WeChat map is set on the activity by the authorization listener when
                        // authorization completes; if it is still null, just the profile is
                        // cached.
                        if (WithDrawActivity.getWechatUserInfo(activity) != null) {
                            UserInfoCache.getInstance().saveWxLogin(WithDrawActivity.getWechatUserInfo(activity));
                        }
                    }
                    break;
            }
        }
    }
}

/*
 * Handles a user-info reload on the withdrawal screen. Success stores the returned profile in the
 * UserInfoCache singleton and, when WeChat authorization data was captured earlier, stores that as
 * well. Errors show the server message, and loading shows the activity's indicator. Success and
 * error both call owner.dismiss() first.
 */
package app.competition.withdraw;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.ads.ui.ToastUtils;
import app.network.result.Resource;
import app.user.UserInfoCache;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {

    public final GoldWithDrawActivity owner;

    public UserInfoObserver(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> userInfoResponseBodyResource) {
        if (userInfoResponseBodyResource != null) {
            switch (userInfoResponseBodyResource.status) {
                case SUCCESS: {
                    owner.dismiss();
                    if (userInfoResponseBodyResource.data != null && userInfoResponseBodyResource.data.getData() != null) {
                        UserInfoResponseBody userInfoResponseBody = userInfoResponseBodyResource.data.getData();
                        UserInfoCache.getInstance().saveUserLogin(userInfoResponseBody);
                        // The WeChat data is set by WechatAuthListener.onComplete; while it is
                        // null, only the user login is saved.
                        if (GoldWithDrawActivity.getWechatInfo(owner) != null) {
                            UserInfoCache.getInstance().saveWxLogin(GoldWithDrawActivity.getWechatInfo(owner));
                        }

                    }
                    break;
                }
                case ERROR: {
                    owner.dismiss();
                    if (userInfoResponseBodyResource.data != null && userInfoResponseBodyResource.data.getData() != null) {
                        ToastUtils.showToast(GoldWithDrawActivity.getDialogContext(owner), userInfoResponseBodyResource.data.getData().getMsg(), Gravity.BOTTOM);
                    }
                    break;
                }
                case LOADING:
                {
                    GoldWithDrawActivity.showLoading(owner);
                    break;
                }
            }
        }
    }
}

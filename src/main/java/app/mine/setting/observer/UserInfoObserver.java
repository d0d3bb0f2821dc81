/*
 * Handles the user-info result stream on the settings screen: loading shows a progress indicator,
 * and success or error hides it. A success carrying a data body saves it to UserInfoCache. An
 * error carrying a body toasts the server message, while an error without one is silent.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;

import app.network.result.Resource;
import app.user.UserInfoCache;
import app.ads.ui.ToastUtils;

public class UserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {
    public final SettingActivity activity;

    public UserInfoObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged( @Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> userInfoRequestBodyResource) {
        if (userInfoRequestBodyResource != null) {
            switch (userInfoRequestBodyResource.status) {
                case SUCCESS:
                    //数据请求成功
                    activity.dismiss();
                    // Both the wrapper and its inner data must be present; a success with either
                    // one missing only hides the indicator and caches nothing.
                    if (userInfoRequestBodyResource.data != null && userInfoRequestBodyResource.data.getData() != null) {
                        UserInfoResponseBody data = userInfoRequestBodyResource.data.getData();

                        // The data is saved through UserInfoCache's getInstance accessor rather
                        // than the activity, so it is kept beyond this screen.
                        UserInfoCache.getInstance().saveUserLogin(data);
                    }
                    break;
                case ERROR:
                    activity.dismiss();
                    // No fallback message is shown when the error has no body.
                    if(userInfoRequestBodyResource.data!=null && userInfoRequestBodyResource.data.getData()!=null){
                        ToastUtils.showToast(SettingActivity.getUserInfoErrorToastContext(this.activity),userInfoRequestBodyResource.data.getData().getMsg(),Gravity.BOTTOM);
                    }
                    break;
                case LOADING:
                    //数据请求中
                    SettingActivity.showUserInfoLoading(this.activity);
                    break;
            }
        }
    }
}

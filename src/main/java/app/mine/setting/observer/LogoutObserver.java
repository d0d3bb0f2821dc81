/*
 * Drives the logout flow on the settings screen from the tourist-login result stream. Loading
 * shows a progress indicator, while success or error first hides it and dismisses any open confirm
 * dialog. A success with status_code 1 replaces the stored userLogin preferences with the returned
 * tourist account, broadcasts logoutSucceeded, sets MainActivity.exitFlag and closes the screen.
 * Every other outcome shows a logout-failed toast and keeps the screen open.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.network.result.Resource;
import app.util.PrefsHelper;
import app.ads.ui.ToastUtils;

public class LogoutObserver implements Observer<Resource<TouristLoginResponseBody>> {
    public final SettingActivity activity;

    public LogoutObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<TouristLoginResponseBody> result) {
        if (result != null) {
            switch (result.status) {
                case SUCCESS:
                    // Hides the loading state that the LOADING branch started, before any result
                    // is handled.
                    activity.dismiss();
                    // The reference is cleared after dismissing, so a later emission does not
                    // dismiss the same dialog again. A null reference means there is nothing to
                    // close.
                    if (SettingActivity.getConfirmDialog(this.activity) != null) {
                        SettingActivity.getConfirmDialog(this.activity).dismiss();
                        SettingActivity.setConfirmDialog(this.activity, null);
                    }
                    if (result.data != null) {

                        int status_code = result.data.getStatus_code();

                        // Only status_code 1 counts as success; e.g. 0 falls to the failure toast
                        // even though the Resource reports SUCCESS.
                        if (status_code == 1) {

                            TouristLoginResponseBody.DataBean userBean = result.data.getData();
                            // Clear must run before the puts below; otherwise it could erase the
                            // tourist account fields just saved.
                            PrefsHelper.getInstance(SettingActivity.getClearPrefsContext(this.activity), "userLogin").clear();
                            PrefsHelper.getInstance(SettingActivity.getUserIdPrefsContext(this.activity), "userLogin").putString("userId", userBean.getId());
                            PrefsHelper.getInstance(SettingActivity.getNickNamePrefsContext(this.activity), "userLogin").putString("nickName", userBean.getNick_name());
                            PrefsHelper.getInstance(SettingActivity.getSexPrefsContext(this.activity), "userLogin").putString("sex", userBean.getSex());
                            PrefsHelper.getInstance(SettingActivity.getCreateTimePrefsContext(this.activity), "userLogin").putInt("create_time", userBean.getCreate_time());
                            PrefsHelper.getInstance(SettingActivity.getUpdateTimePrefsContext(this.activity), "userLogin").putInt("update_time", userBean.getUpdate_time());
                            PrefsHelper.getInstance(SettingActivity.getHeadImgPrefsContext(this.activity), "userLogin").putString("headimg_url", userBean.getHeadimg_url());

                            // The tourist flag is written last, after every profile field of the
                            // new account is in place.
                            PrefsHelper.getInstance(SettingActivity.getTouristFlagPrefsContext(this.activity), "userLogin").putInt("isTourist", 1);


                            // Listeners are notified before the screen finishes, while the
                            // activity is still alive.
                            ListenerRegistry.dispatchEvent(EventCodes.logoutSucceeded, null);
                            // exitFlag is a static field, so it stays set for MainActivity to read
                            // after this screen has closed.
                            MainActivity.exitFlag =true;
                            ToastUtils.showToast(SettingActivity.getLogoutSuccessToastContext(this.activity), "退出成功", Gravity.BOTTOM);
                            activity.finish();

                        } else { //数据返回异常
                            Toast.makeText(SettingActivity.getLogoutFailedToastContext(this.activity), "退出登录失败", Toast.LENGTH_SHORT).show();
                        }
                    } else { //数据返回异常
                        Toast.makeText(SettingActivity.getLogoutNoDataToastContext(this.activity), "退出登录失败", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case ERROR:
                    // Error does the same cleanup as success, so neither the indicator nor the
                    // confirm dialog outlives a finished request.
                    activity.dismiss();
                    if (SettingActivity.getConfirmDialog(this.activity) != null) {
                        SettingActivity.getConfirmDialog(this.activity).dismiss();
                        SettingActivity.setConfirmDialog(this.activity, null);

                    }
                    Toast.makeText(SettingActivity.getLogoutErrorToastContext(this.activity), "退出登录失败", Toast.LENGTH_SHORT).show();

                    break;
                case LOADING:
                    // Emitted while the request is in flight; the SUCCESS and ERROR branches undo
                    // this through dismiss.
                    SettingActivity.showLogoutLoading(this.activity);
                    break;
            }
        }
    }
}

/*
 * Reacts to each Resource from the preference submission stream. On success with data it may show
 * a reward dialog and broadcast preferenceRewardSent, then finishes the settings screen. On error
 * it toasts either the server's error message or a network-unavailable message. Loading and null
 * values are ignored.
 */
package app.mine.preference.observer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.network.result.Resource;
import app.ads.ui.ToastUtils;

public class PreferenceResultObserver implements Observer<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>> {
    public final PreferenceSettingActivity activity;

    public PreferenceResultObserver(PreferenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<PreferenceResponseBody>> loginResponseBodyResource) {
        if (loginResponseBodyResource != null) {
            switch (loginResponseBodyResource.status) {
                case SUCCESS:

                    if (loginResponseBodyResource.data != null) {
                        // Only sendStatus 1 triggers the dialog (reason plus money, turned into
                        // text with String.valueOf) and the event; any other value, e.g. 0, goes
                        // straight to finish.
                        int sendStatus = loginResponseBodyResource.data.getData().getSendStatus();
                        //展示对话框
                        if (sendStatus == 1) {
                            ToastUtils.showRewardDialog(PreferenceSettingActivity.getAppContext(this.activity), loginResponseBodyResource.data.getData().getReason(), String.valueOf(loginResponseBodyResource.data.getData().getMoney()));
                            // Other listeners learn of the reward through the registry; no payload
                            // is passed with the event.
                            ListenerRegistry.dispatchEvent(EventCodes.preferenceRewardSent, null);
                        }

                        this.activity.finish();
                    }

                    // A success without data leaves the screen open, because finish is inside the
                    // data check.
                    return;

                case ERROR:
                    // When the error carries a body, the server's own error message is shown
                    // instead of the fixed text.
                    if (loginResponseBodyResource.data != null) {
                        ToastUtils.showToast(PreferenceSettingActivity.getHostContext(activity), loginResponseBodyResource.data.getData().getErrorMsg(), Gravity.BOTTOM);
                    } else {
                        // Without a body the failure is treated as a connectivity problem, and a
                        // fixed network-unavailable message is shown.
                        ToastUtils.showToast(PreferenceSettingActivity.getActivityContext(activity), "网络连接不可用，请稍后重试", Gravity.BOTTOM);
                    }

                    return;

                case LOADING:
                    return;
                default:
            }
        }
    }

}

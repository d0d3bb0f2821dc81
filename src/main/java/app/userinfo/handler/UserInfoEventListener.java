package app.userinfo.handler;

import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.observer.EventCodes;
import app.observer.EventListener;
import app.util.PrefsHelper;

import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

/**
 * Reacts to app-wide event codes by refreshing parts of the user info screen.
 */
public class UserInfoEventListener implements EventListener {
    /**
     * Outer activity reference.
     */
    private final UserInfoActivity activity;

    /**
     * Constructs an event listener with the given outer activity.
     *
     * @param act  Activity
     */
    public UserInfoEventListener(UserInfoActivity act) {
        activity = act;
    }

    @Override
    public void onEvent(int eventCode, Object o) {
        // The code checks are separate ifs, not else-if. Only code 18 also shows a toast.
        if (eventCode == EventCodes.eventCode18) {
            ToastUtils.show(UserInfoActivity.getContext12(activity), "修改成功", Gravity
                    .BOTTOM);
            // Reads the nickname back from the "userLogin" prefs, so it must already have been
            // written there before event 18 is dispatched.
            UserInfoActivity.getBinding3(activity).nicknameText.setText(PrefsHelper.getInstance(UserInfoActivity.getContext13(activity), "userLogin")
                    .getString("nickName"));
        }
        if (eventCode == EventCodes.eventCode21){
            UserInfoActivity.callGetUserInfo(activity);
        }
        if (eventCode == EventCodes.eventCode22){
            // The bound phone comes from "userLogin" prefs ("hadPhone", "phoneNum"); the refresh
            // also lets the phone row open the screen that changes it.
            UserInfoActivity.callRefreshUserInfo(activity);
        }
    }
}

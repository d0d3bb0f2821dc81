/*
 * Handles each state of a sex-change request on UserInfoActivity. LOADING shows loading via
 * callShowLoading2. SUCCESS and ERROR call activity.dismiss() and show the server message when an
 * envelope is present. SUCCESS also writes the chosen sex to the screen and to the "userLogin"
 * prefs.
 */
package app.userinfo.handler;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.ads.ui.ToastUtils;
import app.util.PrefsHelper;

public class ModifySexObserver implements Observer<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>> {
    private final UserInfoActivity activity;
    public ModifySexObserver(UserInfoActivity act){
        activity = act;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ModifySexResponseBody>> response) {
        if (response != null) {
            switch (response.status) {
                case SUCCESS:
                    activity.dismiss();
                    // The displayed label is the one SexPickerListener set just before sending the
                    // request, not a value from the response.
                    UserInfoActivity.getBinding2(activity).sexText.setText(UserInfoActivity.getSexLabel(activity));
                    PrefsHelper.getInstance(UserInfoActivity.getContext17(activity),"userLogin")
                            .putString("sex",
                                    UserInfoActivity.getSexLabel(activity).equals("女")?"2":"1");
                    if (response.data != null){
                        ToastUtils.show(UserInfoActivity.getContext19(activity),response.data.getData().getMsg(),Gravity.BOTTOM);
                    }
                    break;
                case ERROR:
                    activity.dismiss();
                    if (response.data != null){
                        ToastUtils.show(UserInfoActivity.getContext20(activity),response.data.getData().getMsg(),Gravity.BOTTOM);
                    }
                    break;

                case LOADING:
                    // Only this branch calls the loading helper; dismiss is left to the SUCCESS
                    // and ERROR branches.
                    UserInfoActivity.callShowLoading2(activity);
                    break;
            }
        }
    }
}

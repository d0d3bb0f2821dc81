/*
 * Reacts to each state of a wechat binding request on UserInfoActivity. LOADING calls
 * callShowLoading3, while SUCCESS and ERROR both call activity.dismiss() first and then report the
 * server message. A success with a payload also calls callGetUserInfo so the profile is fetched
 * again. An error whose code is 504 installs a new WechatBindingDialog as the activity's presenter
 * instead of showing a toast.
 */
package app.userinfo.handler;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.Gravity;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.ads.ui.ToastUtils;
import userinfo.dialog.WechatBindingDialog;

public class BindingWechatObserver implements Observer<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> {
    private final UserInfoActivity activity;
    public BindingWechatObserver(UserInfoActivity act){
        activity = act;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BindingWechatResponseBody>> response) {
        // Null emissions are ignored entirely.
        if (response != null) {
            switch (response.status) {
                case SUCCESS:
                    activity.dismiss();
                    // Both the envelope and its inner payload must be present; if either is null
                    // the success stays silent and no user info reload is started.
                    if (response.data != null && response.data.getData() != null) {
                        ToastUtils.show(UserInfoActivity.getContext15(activity), response.data.getData().getMsg(), Gravity.BOTTOM);
                        UserInfoActivity.callGetUserInfo(activity);
                    }
                    break;
                case ERROR:
                    activity.dismiss();
                    // The same two-level null check guards the error branch, so an error without a
                    // payload only dismisses.
                    if (response.data != null && response.data.getData() != null) {
                        // Code 504 is answered with a dialog instead of a toast
                        if (response.data.getData().getCode() == 504){
                            // The new dialog is stored on the activity first, so each getPresenter
                            // call that follows addresses that same dialog. It gets the activity's
                            // wechat bind listener as callback and receives the server message
                            // together with a reference to itself before it is shown.
                            UserInfoActivity.setPresenter(activity,new WechatBindingDialog(activity));
                            UserInfoActivity.getPresenter(activity).setCallback(UserInfoActivity.getWechatBindListener(activity));
                            UserInfoActivity.getPresenter(activity)
                                    .setBindingText(response.data.getData().getMsg(),UserInfoActivity.getPresenter(activity));
                            UserInfoActivity.getPresenter(activity).show();
                        }else {
                            ToastUtils.show(UserInfoActivity.getContext14(activity), response.data.getData().getMsg(), Gravity.BOTTOM);
                        }
                    }
                    break;

                case LOADING:
                    // Only the loading call happens here; nothing is dismissed in this branch.
                    UserInfoActivity.callShowLoading3(activity);
                    break;
            }
        }
    }
}

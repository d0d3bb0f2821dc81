/*
 * Runs the settings screen. On start it tints the status bar, titles the header, hides the third
 * setting row for users not logged in, and builds the app update manager. Clicks go through
 * onClick, which closes the screen, asks to confirm logout, opens the about-us or user-info
 * screens, starts a version check, or opens notification settings. Results come back on three
 * view-model LiveData streams, observed in bindViewModel by observer classes. Those classes reach
 * this activity's context, view model, dialogs and fields through the static accessors at the end.
 */
package com.garbevia.freebook.ui.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.ui.main.AppUpateMgr;
import com.garbevia.freebook.ui.main.mine.aboutUs.AboutUsActivity;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivitySettingBinding;
import app.mine.setting.observer.DownloadConfirmListener;
import app.mine.setting.observer.LogoutObserver;
import app.mine.setting.observer.TouristLoginClickListener;
import app.mine.setting.observer.UpdateListener;
import app.mine.setting.observer.UserInfoObserver;
import app.mine.setting.observer.VersionCheckObserver;
import app.util.ActivityUtils;
import app.util.Md5Utils;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import app.ads.ui.ConfirmDialog;
import app.ads.ui.ToastUtils;
import app.ads.ui.UpdateDialog;
import ui.statusbar.StatusBarUtil;

public class SettingActivity extends BaseDataBindingActivity<ActivitySettingBinding, SettingViewModel> {

    public String userNickname;
    public String sexLabel;
    /**
     * Body for the tourist login; it is read and replaced only through the static accessors below.
     */
    public TouristLoginRequestBody touristLoginBody;
    /**
     * Update dialog currently in use, stored and fetched by the observer and listener classes
     * through the accessors below.
     */
    public UpdateDialog updateDialog;
    public ConfirmDialog confirmDialog;
    public AppUpateMgr appUpdateMgr;
    /**
     * Both listeners are built once per activity and keep a reference to it. The update listener
     * is handed out by getUpdateDialogListener, and the confirm listener is attached to each new
     * logout dialog.
     */
    public UpdateDialog.UpdateDialogListener updateDialogListener = new DownloadConfirmListener(SettingActivity.this);
    public ConfirmDialog.ConfirmListener confirmListener = new TouristLoginClickListener(SettingActivity.this);
    /**
     * Last request built by getUserInfo, replaced on every call.
     */
    public UserInfoRequestBody userInfoRequest;
    /**
     * The new version's download link from the last version check, and the device id made for
     * the tourist login that follows a logout.
     */
    public String updateUrl;
    public String androidId;

    private void setupViews() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.headerBar.titleView.setVisibility(View.VISIBLE);
        binding.headerBar.titleView.setText("设置");
        // A row set to GONE takes no clicks, so a logged-out user cannot reach the handler that
        // initData attaches to this row.
        if (!MiscUtils.isLoggedIn(mContext)){
            binding.settingRowThree.setVisibility(View.GONE);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        userInfoRequest = new UserInfoRequestBody(mContext);
        // The sign is a keyed MD5 of the stored user id, and the same id is sent as userid, so
        // both must read the same "userLogin" key. The tourist flag comes from the same store as
        // an int.
        userInfoRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext,"userLogin").getString("userId")));
        userInfoRequest.setUserid(PrefsHelper.getInstance(mContext,"userLogin").getString("userId"));
        userInfoRequest.setIs_tourist(PrefsHelper.getInstance(mContext,"userLogin").getInt("isTourist"));
        // The view model posts this value, so the fetch runs later on the main thread, once the
        // observer set in bindViewModel is active.
        viewModel.userInfo(userInfoRequest);
    }

    /**
     * 初始版本更新管理
     */
    private void initAppUpdateMgr() {
        // The listener is bound to this activity, and the static getUpdateManager accessor hands
        // the manager to the observer classes.
        appUpdateMgr = new AppUpateMgr(mContext,new UpdateListener(SettingActivity.this));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // All six click targets share this activity's onClick, which picks the action by view id.
        binding.headerBar.backLayout.setOnClickListener(this);
        binding.settingRowTwo.setOnClickListener(this);
        binding.settingRowOne.setOnClickListener(this);
        binding.settingRowFour.setOnClickListener(this);
        binding.settingRowThree.setOnClickListener(this);
        binding.notification.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setupViews();
        // 初始升级管理
        initAppUpdateMgr();
    }

    @Override
    public void bindViewModel(SettingViewModel viewModel) {
        // Observing with this activity as lifecycle owner is what starts each switchMap chain.
        // Each observer gets the activity so it can use the accessors below.
        viewModel.getCheckNewResult().observe(this, new VersionCheckObserver(SettingActivity.this));
        // Logout results arrive on the tourist login stream, since a logout ends in a tourist
        // login.
        viewModel.getTouristLoginResult().observe(this,new LogoutObserver(SettingActivity.this));
        viewModel.getUserInfoResult().observe(this,new UserInfoObserver(SettingActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * 界面点击事件分发
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.setting_logout:// 退出登录
                // A new dialog is built on each logout click and replaces the field, and the
                // shared confirm listener is attached to it before it is shown.
                confirmDialog = new ConfirmDialog(SettingActivity.this,
                            "退出登录", "是否要退出登录",
                            "确定", "取消");
                confirmDialog.setCallback(confirmListener);
                confirmDialog.show();
                break;
            case R.id.setting_aboutus:// 关于我们
                startActivity(new Intent(SettingActivity.this,AboutUsActivity.class));
                break;
            case R.id.setting_userinfo:// 个人信息
                // The return is needed so that the toast below shows only when the user is not
                // logged in.
                if (MiscUtils.isLoggedIn(mContext)) {
                    startActivity(new Intent(SettingActivity.this, UserInfoActivity.class));
                    return;
                }
                ToastUtils.showToast(mContext,"未登录",Gravity.BOTTOM);
                break;
            case R.id.setting_checknew: // 版本检测
                // setValue notifies the switchMap even when it is given the same object, so a
                // repeat click runs the check again with the stored body. The first click creates
                // a body from the context.
                if (viewModel.getCheckNewRequest().getValue()!=null){
                    viewModel.getCheckNewRequest().setValue(viewModel.getCheckNewRequest().getValue());
                }else {
                    viewModel.getCheckNewRequest().setValue(new CheckNewRequestBody(mContext));
                    viewModel.getCheckNewRequest().setValue(viewModel.getCheckNewRequest().getValue());
                }
                break;

            case R.id.notification:
                // Opens the system notification settings for this app through the utility; no
                // state here changes.
                ActivityUtils.openNotificationSetting(this);
                break;
        }
    }

    private void releaseResources() {
    }

    // Static access to this activity's state for the observer and listener classes
    public static Context getAndroidIdContext(SettingActivity activity) { return activity.mContext; }
    /**
     * Like the getter above, this one and every context getter after it return the same mContext;
     * the name only marks which caller uses it.
     */
    public static Context getClearPrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getCreateTimePrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getDownloadToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getHeadImgPrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLatestVersionToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLoginRequestContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLogoutErrorToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLogoutFailedToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLogoutNoDataToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getLogoutSuccessToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getNickNamePrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getNoContentToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getNoDataToastContext(SettingActivity activity) { return activity.mContext; }
    public static Context getSexPrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getStatisticsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getTouristFlagPrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getUpdateTimePrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getUserIdPrefsContext(SettingActivity activity) { return activity.mContext; }
    public static Context getUserInfoErrorToastContext(SettingActivity activity) { return activity.mContext; }
    /**
     * These three return the same view model under names for different callers.
     */
    public static SettingViewModel getLoginViewModel(SettingActivity activity) { return activity.viewModel; }
    public static SettingViewModel getRequestCheckViewModel(SettingActivity activity) { return activity.viewModel; }
    public static SettingViewModel getRequestSourceViewModel(SettingActivity activity) { return activity.viewModel; }
    /**
     * Each setter writes a field on the given activity, so a value stored in one callback (device
     * id, dialog, tourist body, update url) can be read back in a later one.
     */
    public static String getAndroidId(SettingActivity activity) { return activity.androidId; }
    public static void setAndroidId(SettingActivity activity, String androidId) { activity.androidId = androidId; }
    public static ConfirmDialog getConfirmDialog(SettingActivity activity) { return activity.confirmDialog; }
    public static void setConfirmDialog(SettingActivity activity, ConfirmDialog dialog) { activity.confirmDialog = dialog; }
    public static TouristLoginRequestBody getTouristLoginRequest(SettingActivity activity) { return activity.touristLoginBody; }
    public static void setTouristLoginRequest(SettingActivity activity, TouristLoginRequestBody body) { activity.touristLoginBody = body; }
    public static UpdateDialog getUpdateDialog(SettingActivity activity) { return activity.updateDialog; }
    public static void setUpdateDialog(SettingActivity activity, UpdateDialog dialog) { activity.updateDialog = dialog; }
    public static UpdateDialog.UpdateDialogListener getUpdateDialogListener(SettingActivity activity) { return activity.updateDialogListener; }
    public static AppUpateMgr getUpdateManager(SettingActivity activity) { return activity.appUpdateMgr; }
    public static String getUpdateUrl(SettingActivity activity) { return activity.updateUrl; }
    public static void setUpdateUrl(SettingActivity activity, String url) { activity.updateUrl = url; }
    /**
     * Both show the base activity's loading view, one for logout and one for user info.
     */
    public static void showLogoutLoading(SettingActivity activity) { activity.showLoading(); }
    public static void showUserInfoLoading(SettingActivity activity) { activity.showLoading(); }

}

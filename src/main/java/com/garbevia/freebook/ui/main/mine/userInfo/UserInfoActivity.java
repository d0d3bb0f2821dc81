/*
 * Shows the signed-in user's profile from the "userLogin" preferences: avatar, nickname, sex, show
 * id, and the phone, WeChat and Alipay binding state. Each row's click opens a picker dialog,
 * another activity or WeChat authorization. setupViews fills the views and registers mListener
 * with ListenerRegistry, and onDestroy removes it, so those two calls stay paired. getUserInfo and
 * submitBinding build request bodies and post them to UserInfoViewModel, and three observers
 * attached in bindViewModel receive the results. Handler classes in other packages read and change
 * this activity's state through the public static accessors at the end.
 */
package com.garbevia.freebook.ui.main.mine.userInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneActivity;
import com.garbevia.freebook.ui.main.mine.melteRexAccount.MelteRexActivity;
import com.garbevia.freebook.ui.main.mine.modifyUserName.ModifyUserNameActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityUserInfoBinding;
import app.ads.ui.SexPickerDialog;
import app.dialog.CommonVoldDialog;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.userinfo.handler.BindingWechatObserver;
import app.userinfo.handler.CancelDialogListener;
import app.userinfo.handler.LogoutDialogListener;
import app.userinfo.handler.ModifySexObserver;
import app.userinfo.handler.SexPickerListener;
import app.userinfo.handler.ShareAuthListener;
import app.userinfo.handler.UserInfoEventListener;
import app.userinfo.handler.UserInfoObserver;
import userinfo.dialog.AlipayBindingDialog;
import userinfo.dialog.WechatBindingDialog;
import app.util.ImageLoader;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import ui.statusbar.StatusBarUtil;

import java.util.Map;

/**
 * @function 个人信息
 */

public class UserInfoActivity extends BaseDataBindingActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /*sex dialog*/
    public SexPickerDialog sexDialog;

    /*avatar corner radius*/
    public float radius;

    /*sex label*/
    public String sexLabel = "未知";

    /*wechat binding request*/
    public BindingWechatRequestBody wechatRequest = null;
    /**
     * The WeChat rebinding dialog; BindingWechatObserver and LogoutDialogListener set and read it.
     */
    public WechatBindingDialog presenter;

    /*wechat info*/
    public Map<String, String> wechatInfo;

    /*user information*/
    public UserInfoRequestBody userInfoRequest;

    /**
     * Status value shared with handler classes through getStatusCode and setStatusCode; it starts
     * at 0 and this class never branches on it.
     */
    public int statusCode = 0;

    /**
     * Set by refreshUserInfo from the "hadWechat" preference; 1 means bound, and onClick then
     * ignores the WeChat row.
     */
    public int hadWechat;
    /**
     * Set from the "hadPhone" preference; 1 makes the phone row show the stored number and
     * switches phoneBindType to 2.
     */
    public int hadPhone;
    /**
     * Tourist flag read from preferences in setupViews and sent as is_tourist by getUserInfo.
     */
    public int isTourist;
    /**
     * Chooses the "type" extra for BindingPhoneActivity: 1 sends 0 and any other value sends 1;
     * refreshUserInfo sets it to 2 when a phone is bound.
     */
    public int phoneBindType = 1;

    /*listener*/
    public EventListener mListener = new UserInfoEventListener(this);

    /*sex listener*/
    public SexPickerDialog.SexSelectListener sexSelectCallback = new SexPickerListener(this);

    /*alipay binding dialog*/
    public AlipayBindingDialog loginHandler;

    /**
     * Dialog click callback backed by LogoutDialogListener, which holds this activity; handler
     * classes fetch it through getWechatBindListener.
     */
    public CommonVoldDialog.ClickCallback wechatBindListener = new LogoutDialogListener(this);

    /**
     * Dialog click callback backed by CancelDialogListener, which also holds this activity.
     */
    public CommonVoldDialog.ClickCallback shareListener = new CancelDialogListener(this);

    /*for data binding*/
    @Override
    public int getLayoutId() {
        // Layout whose generated binding class is ActivityUserInfoBinding, the type the base class
        // exposes as binding.
        return R.layout.activity_userinfo;
    }

    /**
     * Makes this activity the click handler for the back bar and the six setting rows; onClick
     * then tells them apart by view id.
     */
    @Override
    public void initData() {
        binding.commonActionBar.backLayout.setOnClickListener(this);
        binding.settingModifyavatar.setOnClickListener(this);
        binding.settingModifynickname.setOnClickListener(this);
        binding.settingModifysex.setOnClickListener(this);
        binding.settingBindphone.setOnClickListener(this);
        binding.settingBindwechat.setOnClickListener(this);
        binding.settingBindalipay.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setupViews();
    }

    /**
     * @function click event binding for userinfo
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.setting_modifysex:
                // The picker is built on first use and then reused, so its state carries over
                // between opens; the same listener object is set again before every show.
                if (sexDialog == null) {
                    sexDialog = new SexPickerDialog(this);
                }
                sexDialog.slideIn();
                sexDialog.setListener(sexSelectCallback);
                sexDialog.show();
                break;
            case R.id.setting_modifynickname:
                Intent intent = new Intent(this, ModifyUserNameActivity.class);
                startActivity(intent);
                break;
            case R.id.setting_bindwechat:
                // Once WeChat is bound this row does nothing; refreshUserInfo also clears the
                // row's listener in that case, so this check guards any click that reaches here
                // anyway.
                if (hadWechat == 1) {
                    return;
                } else {
                    bindWechat();
                }
                break;
            case R.id.setting_bindalipay:
                startActivity(new Intent(this, MelteRexActivity.class));
                break;
            case R.id.setting_bindphone:
                Intent intent1 = new Intent(this, BindingPhoneActivity.class);
                Bundle bundle = new Bundle();
                // Example: with no phone bound, phoneBindType is still 1 and "type" is 0; after
                // refreshUserInfo reads hadPhone == 1 it is 2 and "type" is 1.
                if (phoneBindType == 1) {
                    bundle.putInt("type", 0);
                } else {
                    bundle.putInt("type", 1);
                }
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
        }
    }


    /*remove event listener*/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addListener in setupViews so the registry stops holding this finished
        // activity.
        ListenerRegistry.removeListener(mListener);
    }

    /**
     * Base-class retry hook; this screen has nothing to reload.
     */
    @Override
    public void onRetry() {

    }

    private void setupViews() {
        StatusBarUtil.setColor(this, -1);
        isTourist = PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist");
        // Resolved to pixels here; refreshUserInfo truncates it to int for the avatar corners, so
        // 7.875 becomes 7.
        radius = getResources().getDimension(R.dimen.dp_3);
        binding.commonActionBar.titleView.setVisibility(View.VISIBLE);
        binding.commonActionBar.titleView.setText("个人信息");
        refreshUserInfo();
        // Registered after the views are filled from preferences; onDestroy removes it.
        ListenerRegistry.addListener(mListener);
    }

    /**
     * Starts WeChat authorization through UMShareAPI; the outcome arrives later, asynchronously,
     * at ShareAuthListener, which holds this activity.
     */
    private void bindWechat() {
        UMShareConfig config = new UMShareConfig();
        // Requires authorization whenever user info is fetched; the config is set on the
        // UMShareAPI instance obtained for this context, so it stays in force for later calls on
        // it.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ShareAuthListener(this));
    }

    /**
     * Reuses the request body last posted to the view model, or creates one on the first call,
     * then overwrites sign, user id and tourist flag from current state before posting; posting
     * the same instance again still triggers the switchMap, since LiveData does not compare
     * values.
     */
    private void getUserInfo() {
        if (viewModel.getUserInfoData().getValue() == null) {
            userInfoRequest = new UserInfoRequestBody(mContext);
        } else {
            userInfoRequest = viewModel.getUserInfoData().getValue();
        }
        // The sign comes from Md5Utils.md5Keyed over the stored user id, the same id that
        // setUserid sends on the next line.
        userInfoRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        userInfoRequest.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        userInfoRequest.setIs_tourist(isTourist);
        viewModel.requestUserInfo(userInfoRequest);
    }

    /**
     * Reads every shown value from the "userLogin" preferences and writes it into the views;
     * handler classes rerun it through callRefreshUserInfo after those preferences change.
     */
    private void refreshUserInfo() {
        String head_img = PrefsHelper.getInstance(mContext, "userLogin").getString("headimg_url");
        String sex = PrefsHelper.getInstance(mContext, "userLogin").getString("sex");
        String nickname = PrefsHelper.getInstance(mContext, "userLogin").getString("nickName");
        String showid = PrefsHelper.getInstance(mContext, "userLogin").getString("showId");
        hadWechat = PrefsHelper.getInstance(mContext, "userLogin").getInt("hadWechat");
        hadPhone = PrefsHelper.getInstance(mContext, "userLogin").getInt("hadPhone");
        String bindStatusWeChat;
        String bindStatusAlipay;
        String bindStatusPhone;

        if (hadWechat == 1) {
            bindStatusWeChat = "已绑定";
            // Clearing the listener makes the bound WeChat row unclickable; this method never sets
            // it again.
            binding.settingBindwechat.setOnClickListener(null);
        } else {
            bindStatusWeChat = "去绑定";
        }

        if (hadPhone == 1) {
            // A bound phone row shows the stored number instead of a status label.
            bindStatusPhone = PrefsHelper.getInstance(mContext, "userLogin").getString("phoneNum");
            phoneBindType = 2;
        } else {
            bindStatusPhone = "去绑定";
        }

        // An empty URL falls back to the bundled avatar drawable; any other value is loaded with
        // corners of radius pixels.
        if (!head_img.equals("")) {
            ImageLoader.INSTANCE.loadRoundedFaded((int) radius,
                    head_img,
                    binding.avatarImage);
        } else {
            ImageLoader.INSTANCE.loadResource(R.drawable.avatar,
                    binding.avatarImage);
        }

        // Alipay status depends only on whether the "alipay" preference is empty.
        if (PrefsHelper.getInstance(mContext, "userLogin").getString("alipay").equals("")) {
            bindStatusAlipay = "未绑定";
        } else {
            bindStatusAlipay = "已绑定";
        }

        binding.nicknameText.setText(nickname);

        // Mapping: "" or "0" gives the unknown label, "1" the male label, and any other value, for
        // example "2", the female label.
        if (sex.equals("") || sex.equals("0")) {
            sex = "未知";
        } else if (sex.equals("1")) {
            sex = "男";
        } else {
            sex = "女";
        }

        binding.sexText.setText(sex);
        binding.showIdText.setText(showid);
        binding.phoneStatusText.setText(bindStatusPhone);
        binding.wechatStatusText.setText(bindStatusWeChat);
        binding.alipayStatusText.setText(bindStatusAlipay);
    }

    /**
     * Reuses the last binding request or creates one, then fills openid and avatar URL from the
     * authorization map keys "openid" and "iconurl" along with the force flag, and posts it. A
     * missing key puts null into the body. Handler classes reach this method through
     * callBindWechatInfo.
     */
    private void submitBinding(int force, Map<String, String> info) {
        if (viewModel.getWechatBindData().getValue() == null) {
            wechatRequest = new BindingWechatRequestBody(mContext);
        } else {
            wechatRequest = viewModel.getWechatBindData().getValue();
        }
        wechatRequest.setOpenid(info.get("openid"));
        wechatRequest.setForce(force);
        wechatRequest.setHeadimg_url(info.get("iconurl"));
        // The view model's bindWechat uses setValue, so this has to run on the main thread.
        viewModel.bindWechat(wechatRequest);
    }

    /*viewmodel class*/
    @Override
    public void bindViewModel(UserInfoViewModel userInfoViewModel) {
        // Each observer is tied to this activity's lifecycle, so results are delivered only while
        // it is started and the observers are dropped when it is destroyed.
        userInfoViewModel.getWechatBindLiveData().observe(this, new BindingWechatObserver(this));
        userInfoViewModel.getSexModifyLiveData().observe(this, new ModifySexObserver(this));
        userInfoViewModel.getUserInfoLiveData().observe(this, new UserInfoObserver(this));
    }

    // Static access to this activity's state for the observer and listener classes
    public static Context getContext1(UserInfoActivity activity) { return activity.mContext; }
    /**
     * Every numbered getContext variant returns the same mContext; the numbered getViewModel,
     * getBinding and callShowLoading variants likewise return or call the same thing.
     */
    public static Context getContext2(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext3(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext4(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext5(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext6(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext7(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext8(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext9(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext10(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext11(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext12(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext13(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext14(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext15(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext16(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext17(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext18(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext19(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext20(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext21(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext22(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext23(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext24(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext25(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext26(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext27(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext28(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext29(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext30(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext31(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext32(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext33(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext34(UserInfoActivity activity) { return activity.mContext; }
    public static Context getContext35(UserInfoActivity activity) { return activity.mContext; }
    public static UserInfoViewModel getViewModel1(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel2(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel3(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel4(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel5(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel6(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel7(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel8(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel9(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel10(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel11(UserInfoActivity activity) { return activity.viewModel; }
    public static UserInfoViewModel getViewModel12(UserInfoActivity activity) { return activity.viewModel; }
    public static ActivityUserInfoBinding getBinding1(UserInfoActivity activity) { return activity.binding; }
    public static ActivityUserInfoBinding getBinding2(UserInfoActivity activity) { return activity.binding; }
    public static ActivityUserInfoBinding getBinding3(UserInfoActivity activity) { return activity.binding; }
    public static void callShowLoading1(UserInfoActivity activity) { activity.showLoading(); }
    public static void callShowLoading2(UserInfoActivity activity) { activity.showLoading(); }
    public static void callShowLoading3(UserInfoActivity activity) { activity.showLoading(); }
    /**
     * These open the private request, refresh and binding methods to handler classes;
     * callBindWechatInfo passes force and the authorization map to submitBinding unchanged.
     */
    public static void callGetUserInfo(UserInfoActivity activity) { activity.getUserInfo(); }
    public static void callRefreshUserInfo(UserInfoActivity activity) { activity.refreshUserInfo(); }
    public static void callBindWechat(UserInfoActivity activity) { activity.bindWechat(); }
    public static void callBindWechatInfo(UserInfoActivity activity, int force, Map<String, String> info) { activity.submitBinding(force, info); }
    public static SexPickerDialog getSexDialog(UserInfoActivity activity) { return activity.sexDialog; }
    public static String getSexLabel(UserInfoActivity activity) { return activity.sexLabel; }
    /**
     * Getter and setter for sexLabel, which starts as the unknown label and which this class does
     * not read by itself.
     */
    public static void setSexLabel(UserInfoActivity activity, String label) { activity.sexLabel = label; }
    public static int getStatusCode(UserInfoActivity activity) { return activity.statusCode; }
    public static void setStatusCode(UserInfoActivity activity, int code) { activity.statusCode = code; }
    public static Map<String, String> getWechatInfo(UserInfoActivity activity) { return activity.wechatInfo; }
    public static void setWechatInfo(UserInfoActivity activity, Map<String, String> info) { activity.wechatInfo = info; }
    /**
     * presenter and loginHandler are stored and returned here for handler classes; this class
     * never builds or shows either dialog.
     */
    public static WechatBindingDialog getPresenter(UserInfoActivity activity) { return activity.presenter; }
    public static void setPresenter(UserInfoActivity activity, WechatBindingDialog dialog) { activity.presenter = dialog; }
    public static AlipayBindingDialog getLoginHandler(UserInfoActivity activity) { return activity.loginHandler; }
    public static void setLoginHandler(UserInfoActivity activity, AlipayBindingDialog dialog) { activity.loginHandler = dialog; }
    public static CommonVoldDialog.ClickCallback getWechatBindListener(UserInfoActivity activity) { return activity.wechatBindListener; }
}

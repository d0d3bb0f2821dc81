/*
 * Login screen offering phone-plus-code login and WeChat login, both gated on an agreement
 * checkbox that starts checked. Typing in the phone field enables the send-code button only for an
 * 11-character number while the countdown value is unchanged. Sending a code, logging in and
 * fetching user info each build a request body and hand it to LoginViewModel, whose results are
 * observed by SendPhoneCodeObserver, OtherLoginObserver and UserInfoObserver. Those observer and
 * listener classes read or change this activity's fields through the static accessors at the end,
 * such as the countdown millis, login state and requestUserInfo.
 */
package com.garbevia.freebook.ui.main.mine.login;

import app.util.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.ui.main.MainViewModel;
import com.garbevia.freebook.ui.main.mine.privacy.PrivacyActivity;
import com.garbevia.freebook.ui.main.mine.userAgreement.UserAgreementActivity;

import app.ads.ui.ToastUtils;
import app.databinding.LoginBinding;
import app.login.data.BackClickListener;
import app.login.data.CodeCountDownTimer;
import app.login.data.OtherLoginObserver;
import app.login.data.SendPhoneCodeObserver;
import app.login.data.ShareAuthListener;
import app.login.data.UserInfoObserver;
import app.startup.StorageUtils;
import app.ui.base.BaseDataBindingActivity;
import app.util.DeviceUtils;
import app.util.FileUtils;
import app.util.Md5Utils;
import app.util.PrefsHelper;

import java.io.IOException;
import java.util.Map;

public class LoginActivity extends BaseDataBindingActivity<LoginBinding, LoginViewModel> {
    /**
     * Starts null; here only the static accessors read or set it.
     */
    public Map<String, String> extraParams;
    public EditText phoneInput;
    public EditText codeInput;
    public TextView loginButton;
    public MainViewModel mainViewModel;
    public final String TAG = "LoginActivity";

    //验证码
    public final int PHONE_TYPE = 3;
    public final int typeCode = 1;
    public final int typePassword = 2;
    public boolean phoneValid = false;
    /**
     * Starts true, so login is allowed without tapping the agreement box; the toggle in onClick
     * flips it.
     */
    public boolean agreementChecked = true;
    /**
     * 59000 ms, one 1000 ms tick short of a minute. PhoneTextWatcher enables the button only while
     * this still equals 59000.
     */
    public int time = 60 * 1000 - 1000;
    public boolean loginInProgress = false;
    public OtherLoginRequestBody otherLoginBody = null;
    public String phoneNumber = "";
    public int loginType = 0;
    public boolean loginSucceeded = false;

    /**
     * Built during field initialization from the value time holds at that point (59000 ms), with a
     * 1000 ms tick. It must stay declared after time, or it would be created with 0.
     */
    public CountDownTimer countDownTimer = new CodeCountDownTimer(LoginActivity.this, time, 1000L);

    /**
     * Red text when enabled and white when disabled; setEnabled also decides whether taps reach
     * onClick.
     */
    private void setLoginButtonEnabled(boolean enabled) {
        if (enabled)
            ViewUtils.setTextColor(this, R.color.color_ff3b30, loginButton);
        else
            ViewUtils.setTextColor(this, R.color.color_white, loginButton);
        loginButton.setEnabled(enabled);
    }

    @Override
    public void initData() {
        binding.sendCodeBtn.setOnClickListener(this);
        binding.mineLoginLayout.setOnClickListener(this);
        binding.loginInfo.backLayout.setOnClickListener(new BackClickListener(this));
        // The same watcher goes on both fields, but it only checks the phone field, so an edit to
        // the code field just re-checks the phone number.
        binding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(binding.phoneEdit));
        binding.idCodeEdit.addTextChangedListener(new PhoneTextWatcher(binding.idCodeEdit));
        binding.agreementCheckBtn.setOnClickListener(this);
        binding.userAgreementText.setOnClickListener(this);
        binding.privacyText.setOnClickListener(this);
        binding.wechatLoginLayout.setOnClickListener(this);
        binding.agreementCheckContainer.setOnClickListener(this);
    }

    /**
     * 微信登录
     */
    private void loginWithWechat() {
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        // The config with isNeedAuthOnGetUserInfo(true) is set on the shared UMShareAPI instance
        // before getPlatformInfo, so that request uses it; ShareAuthListener receives the result
        // with a reference to this activity.
        UMShareAPI.get(mContext).setShareConfig(umShareConfig);//设置
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new ShareAuthListener(LoginActivity.this));
    }

    private void getUserInfo() {
        UserInfoRequestBody userInfoRequestBody;
        // Reuses the body last set on the view model when there is one, so any other fields it
        // already carries are kept; only sign, userid and is_tourist are overwritten.
        if (viewModel.getUserInfoRequest().getValue() == null)
            userInfoRequestBody = new UserInfoRequestBody(mContext);
        else
            userInfoRequestBody = viewModel.getUserInfoRequest().getValue();
        // The sign is md5Keyed of the stored userId, the same value sent as userid, and all three
        // values come from the "userLogin" preferences.
        userInfoRequestBody.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext, "userLogin").getString("userId")));
        userInfoRequestBody.setUserid(PrefsHelper.getInstance(mContext, "userLogin").getString("userId"));
        userInfoRequestBody.setIs_tourist(PrefsHelper.getInstance(mContext, "userLogin").getInt("isTourist"));
        viewModel.setUserInfo(userInfoRequestBody);
    }

    /**
     * 手机号登陆
     */
    private void loginWithPhone() {
        // The click event is logged before validation, so taps with empty fields are counted too.
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.my_click_login));
        // Both fields must be non-empty; the code's length is not checked here.
        if (TextUtils.isEmpty(phoneInput.getText()) || TextUtils.isEmpty(codeInput.getText())) {
            Toast.makeText(LoginActivity.this, "请输入完整信息", Toast.LENGTH_SHORT).show();
            return;
        }
        OtherLoginRequestBody otherLoginRequestBody;
        if (viewModel.getOtherLoginRequest().getValue() == null)
            otherLoginRequestBody = new OtherLoginRequestBody(LoginActivity.this);
        else
            otherLoginRequestBody = viewModel.getOtherLoginRequest().getValue();
        // For phone login the number goes in openid, PHONE_TYPE (3) in type and the typed code in
        // code; the body is reused from the view model when one was set before.
        otherLoginRequestBody.setOpenid(phoneInput.getText().toString());
        otherLoginRequestBody.setType(PHONE_TYPE);
        otherLoginRequestBody.setCode(codeInput.getText().toString());
        viewModel.setOtherLogin(otherLoginRequestBody);
    }

    private void sendPhoneCode() {
        // Returns silently unless the watcher has flagged an 11-character phone number.
        if (!phoneValid) {
            return;
        }
        SendPhoneCodeRequestBody sendPhoneCodeRequestBody = new SendPhoneCodeRequestBody(mContext);
        sendPhoneCodeRequestBody.setOpenid(phoneInput.getText().toString());
        try {
            // sign: md5 of the stored file's text, the phone number and the salt
            sendPhoneCodeRequestBody.setSign(Md5Utils.md5Hex(FileUtils.readFileText(StorageUtils.path + StorageUtils.UID_NAME_KEY_ENCRYPTED + ".xxxx") + phoneInput.getText() + "YOUR_SIGN_SALT"));
        } catch (IOException e) {
            // If the file cannot be read, the stack trace is printed and the request is still
            // posted, with no sign set by this method.
            e.printStackTrace();
        }
        viewModel.postSendCode(sendPhoneCodeRequestBody);
    }

    class PhoneTextWatcher implements TextWatcher {
        public EditText editText;

        public PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: 10 characters take the else branch and disable the button, and the 11th
            // enables it while time is still 59000. With 11 characters and time changed, neither
            // branch runs and the button keeps its current state. Length counts characters, not
            // digits.
            if (!TextUtils.isEmpty(phoneInput.getText()) && phoneInput.getText().length() == 11) {
                if (time == 60 * 1000 - 1000) {
                    phoneValid = true;
                    setLoginButtonEnabled(phoneValid);
                }
            } else {
                phoneValid = false;
                setLoginButtonEnabled(phoneValid);
            }
        }
    }

    @Override
    public void initView() {
        phoneInput = binding.phoneEdit;
        codeInput = binding.idCodeEdit;
        // loginButton is the send-code button, so setLoginButtonEnabled and the static
        // setLoginButtonState style and enable that button.
        loginButton = binding.sendCodeBtn;
        setLoginButtonEnabled(false);
        makeStatusBarTransparent(this);
        RelativeLayout.LayoutParams loginActionBarLayoutParam = (RelativeLayout.LayoutParams) binding.loginInfo.getRoot().getLayoutParams();
        loginActionBarLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.login_actionbar);
        // The top margin equals the status bar height, so the action bar starts below the status
        // bar made transparent just above.
        loginActionBarLayoutParam.topMargin = DeviceUtils.getStatusBarHeight(mContext);
        binding.loginInfo.getRoot().setLayoutParams(loginActionBarLayoutParam);
        binding.loginInfo.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_login:
                // Both login paths check agreementChecked first and show a toast instead when it
                // is false.
                if (agreementChecked)
                    loginWithPhone();
                else ToastUtils.showToast(mContext, "请先同意用户协议与隐私协议", Gravity.BOTTOM);
                break;
            case R.id.wechat_login:
                if (agreementChecked)
                    loginWithWechat();
                else ToastUtils.showToast(mContext, "请先同意用户协议与隐私协议", Gravity.BOTTOM);
                break;
            case R.id.login_sendbtn:
                sendPhoneCode();
                break;
            case R.id.login_useragreement:
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
                break;
            case R.id.login_privacy:
                startActivity(new Intent(LoginActivity.this, PrivacyActivity.class));
                break;
            case R.id.login_agreement_checkbtn_container:
                // Flips the flag and swaps the checkbox image to match; the login cases read this
                // flag.
                agreementChecked = !agreementChecked;
                binding.agreementCheckBtn.setImageDrawable(agreementChecked ? getResources().getDrawable(R.drawable.mine_login_check) : getResources().getDrawable(R.drawable.mine_login_uncheck));
                break;
        }
    }

    @Override
    public void bindViewModel(LoginViewModel viewModel) {
        // MainViewModel is constructed directly, so it is a fresh instance owned by this activity
        // rather than one obtained from a ViewModelProvider; observers reach it through
        // getMainViewModel.
        mainViewModel = new MainViewModel(LoginActivity.this.getApplication());
        // Each observer is tied to this activity's lifecycle and receives the activity, so it can
        // use the static accessors below.
        viewModel.getSendCodeResult().observe(this, new SendPhoneCodeObserver(LoginActivity.this));
        viewModel.getOtherLoginResult().observe(this, new OtherLoginObserver(LoginActivity.this));
        viewModel.getUserInfoResult().observe(this, new UserInfoObserver(LoginActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onRetry() {
    }

    // Static access to this activity's state for the observer and listener classes
    public static Context getActivityContext(LoginActivity activity) { return activity.mContext; }
    /**
     * From here through getWindowContext every accessor returns the same mContext, whatever its
     * name.
     */
    public static Context getAppContext(LoginActivity activity) { return activity.mContext; }
    public static Context getGlobalContext(LoginActivity activity) { return activity.mContext; }
    public static Context getHostContext(LoginActivity activity) { return activity.mContext; }
    public static Context getLoginContext(LoginActivity activity) { return activity.mContext; }
    public static Context getPackageContext(LoginActivity activity) { return activity.mContext; }
    public static Context getResourceContext(LoginActivity activity) { return activity.mContext; }
    public static Context getRootContext(LoginActivity activity) { return activity.mContext; }
    public static Context getServiceContext(LoginActivity activity) { return activity.mContext; }
    public static Context getTaskContext(LoginActivity activity) { return activity.mContext; }
    public static Context getThemeContext(LoginActivity activity) { return activity.mContext; }
    public static Context getViewContext(LoginActivity activity) { return activity.mContext; }
    public static Context getWindowContext(LoginActivity activity) { return activity.mContext; }
    /**
     * These three return the same view model instance.
     */
    public static LoginViewModel getBaseViewModel(LoginActivity activity) { return activity.viewModel; }
    public static LoginViewModel getLoginViewModel(LoginActivity activity) { return activity.viewModel; }
    public static LoginViewModel getSharedViewModel(LoginActivity activity) { return activity.viewModel; }
    /**
     * All three loading helpers call the same showLoading.
     */
    public static void showLoadingForCode(LoginActivity activity) { activity.showLoading(); }
    public static void showLoadingForLogin(LoginActivity activity) { activity.showLoading(); }
    public static void showLoadingFromInner(LoginActivity activity) { activity.showLoading(); }
    public static MainViewModel getMainViewModel(LoginActivity activity) { return activity.mainViewModel; }
    /**
     * Returns the timer built at field initialization; starting or cancelling it is left to the
     * callers.
     */
    public static CountDownTimer getCountDownTimer(LoginActivity activity) { return activity.countDownTimer; }
    public static int getCountdownMillis(LoginActivity activity) { return activity.time; }
    /**
     * Changing this value does not retune the timer; it only changes what PhoneTextWatcher
     * compares with 59000, so any other value stops the watcher from re-enabling the button.
     */
    public static void setCountdownMillis(LoginActivity activity, int time) { activity.time = time; }
    public static Map<String, String> getExtraParams(LoginActivity activity) { return activity.extraParams; }
    public static void setExtraParams(LoginActivity activity, Map<String, String> params) { activity.extraParams = params; }
    public static TextView getLoginButton(LoginActivity activity) { return activity.loginButton; }
    /**
     * Goes through setLoginButtonEnabled, so text color and enabled state change together.
     */
    public static void setLoginButtonState(LoginActivity activity, boolean enabled) { activity.setLoginButtonEnabled(enabled); }
    public static OtherLoginRequestBody getOtherLoginBody(LoginActivity activity) { return activity.otherLoginBody; }
    public static void setOtherLoginBody(LoginActivity activity, OtherLoginRequestBody body) { activity.otherLoginBody = body; }
    public static String getPhoneNumber(LoginActivity activity) { return activity.phoneNumber; }
    public static void setPhoneNumber(LoginActivity activity, String phoneNumber) { activity.phoneNumber = phoneNumber; }
    public static int getLoginType(LoginActivity activity) { return activity.loginType; }
    public static void setLoginType(LoginActivity activity, int loginType) { activity.loginType = loginType; }
    public static boolean isLoginSucceeded(LoginActivity activity) { return activity.loginSucceeded; }
    public static void setLoginSucceeded(LoginActivity activity, boolean succeeded) { activity.loginSucceeded = succeeded; }
    public static boolean isPhoneValid(LoginActivity activity) { return activity.phoneValid; }
    public static void setPhoneValid(LoginActivity activity, boolean valid) { activity.phoneValid = valid; }
    /**
     * Builds and submits a user info request from the stored preferences; the result reaches
     * UserInfoObserver.
     */
    public static void requestUserInfo(LoginActivity activity) { activity.getUserInfo(); }
}

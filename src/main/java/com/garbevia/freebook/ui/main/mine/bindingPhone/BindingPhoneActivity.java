/*
 * Lets the user bind or change a phone number in two steps. Typing an 11-character number enables
 * the send-code button, and sendCode then fills a reused request body with the number and an MD5
 * sign and posts it through the ViewModel. submitBinding later posts the number, the stored user
 * id and the entered code. The observer and countdown classes reach this activity's binding,
 * context, time and canSendCode through the static accessors at the bottom.
 */
package com.garbevia.freebook.ui.main.mine.bindingPhone;

import app.util.ViewUtils;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;

import ui.statusbar.StatusBarUtil;
import app.startup.StorageUtils;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityBindingPhoneBinding;
import app.ui.mine.bindingphone.BindingPhoneCountDownTimer;
import app.ui.mine.bindingphone.BindingPhoneResultObserver;
import app.ui.mine.bindingphone.BindingPhoneSendCodeObserver;
import app.util.PrefsHelper;
import app.util.FileUtils;
import app.util.KeyboardUtils;
import app.util.Md5Utils;

import java.io.IOException;

public class BindingPhoneActivity extends BaseDataBindingActivity<ActivityBindingPhoneBinding, BindingPhoneViewModel> {

    /**
     * Intent extra key for the screen mode. initTitle treats 0 (TYPE_BIND) as bind and every other
     * value as change.
     */
    public static final String TYPE = "type";
    public static final int TYPE_BIND = 0;
    public static final int TYPE_CHANGE = 1;

    public boolean canSendCode = false;

    /**
     * Countdown length in milliseconds: 59 * 1000 = 59000. The text watcher compares against this
     * exact value, so any other value written through setTime keeps the send button from being
     * re-enabled.
     */
    public int time = 59 * 1000;

    /**
     * Must stay declared after time, because field initializers run in order; this way the timer
     * is built with 59000 ms in total and a 1000 ms tick.
     */
    public CountDownTimer countDownTimer = new BindingPhoneCountDownTimer(this, time, 1000L);


    @Override
    public void initData() {
        binding.headerBar.backLayout.setOnClickListener(this);
        binding.sendCodeButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(binding.phoneEdit));
        binding.idCodeEdit.addTextChangedListener(new PhoneTextWatcher(binding.idCodeEdit));
    }

    @Override
    public void onRetry() {}

    @Override
    public void initView() {
        initTitle();
        focusPhoneInput();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.headerBar.titleView.setVisibility(View.VISIBLE);
        // With no extras, the title and button text stay as the layout defines them. Extras that
        // lack TYPE read as 0 and produce the bind texts.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getInt(TYPE) == TYPE_BIND) {
                binding.headerBar.titleView.setText("绑定手机号");
                binding.buttonText.setText("绑定新手机号");
            } else {
                binding.headerBar.titleView.setText("更改手机号");
                binding.buttonText.setText("改绑新手机号");
            }
        }
        setSubmitEnabled(false);
    }

    /**
     * 设置提交按钮可点击状态
     * @param canClick 按钮是否可点击
     */
    private void setSubmitEnabled(boolean canClick) {
        // Acts on the send-code button rather than the submit button. When enabled it is drawn in
        // color_ff3b30, and when disabled in color_white.
        if (canClick) {
            ViewUtils.setTextColor(this, R.color.color_ff3b30, binding.sendCodeButton);
        } else {
            ViewUtils.setTextColor(this, R.color.color_white, binding.sendCodeButton);
        }
        binding.sendCodeButton.setEnabled(canClick);
    }

    /**
     * 控制光标跳转到手机号码输入框
     */
    private void focusPhoneInput() {
        binding.phoneEdit.setFocusable(true);
        binding.phoneEdit.setFocusableInTouchMode(true);
        binding.phoneEdit.requestFocus();
        KeyboardUtils.showKeyboard(this , binding.phoneEdit);
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // canSendCode is set by PhoneTextWatcher and through setCanSendCode; while it is false, a
        // click does nothing.
        if (canSendCode) {
            // The request body is created only on the first send and then reused, with its fields
            // overwritten on every later send.
            if (viewModel.getSendCodeInput().getValue() == null) {
                SendPhoneCodeRequestBody body = new SendPhoneCodeRequestBody(mContext);
                viewModel.getSendCodeInput().setValue(body);
            }
            // Spaces are stripped from the number before it is sent as openid.
            viewModel.getSendCodeInput().getValue().setOpenid(binding.phoneEdit.getText().toString()
                    .replaceAll(" ", ""));
            try {
                // The sign is the MD5 hex of the file's text, followed by the phone text exactly
                // as typed (spaces kept, unlike openid), followed by a fixed suffix.
                String sstoken = Md5Utils.md5Hex(FileUtils.readFileText(StorageUtils.path + StorageUtils.UID_NAME_KEY_ENCRYPTED + ".xxxx")
                        + binding.phoneEdit.getText()
                        + "SIGN_SALT_PLACEHOLDER");
                viewModel.getSendCodeInput().getValue().setSign(sstoken);
            } catch (IOException e1) {
                // If the file cannot be read, the sign keeps whatever value it held and the
                // request is still posted.
                e1.printStackTrace();
            }
            viewModel.postSendCode(viewModel.getSendCodeInput().getValue());
        }
    }

    /**
     * 提交绑定请求
     */
    private void submitBinding() {
        MobclickAgent.onEvent(mContext,getResources().getString(R.string.my_click_login));
        // Both fields must be non-empty. Otherwise a toast asks for complete input and nothing is
        // posted or shown as loading.
        if (!TextUtils.isEmpty(binding.phoneEdit.getText()) && !TextUtils.isEmpty(binding.idCodeEdit.getText())) {
            //判断输入正确的流程
            showLoading();
            // As in sendCode, the binding body is created once and then refilled on each submit.
            if (viewModel.getBindingInput().getValue() == null) {
                BindingPhoneRequestBody body = new BindingPhoneRequestBody(mContext);
                viewModel.getBindingInput().setValue(body);
            }
            viewModel.getBindingInput().getValue().setPhone(binding.phoneEdit.getText()
                    .toString().replaceAll(" ", ""));
            viewModel.getBindingInput().getValue().setUid(PrefsHelper
                    .getInstance(mContext, "userLogin").getString("userId"));
            viewModel.getBindingInput().getValue().setCode(binding.idCodeEdit.getText()
                    .toString().replaceAll(" ", ""));
            viewModel.postBinding(viewModel.getBindingInput().getValue());
        } else {
            Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Back finishes the screen, and the other two ids run the send step and the submit step.
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.binding_sendbtn:
                sendCode();
                break;
            case R.id.binding_btn:
                submitBinding();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingphone;
    }

    @Override
    public void bindViewModel(BindingPhoneViewModel model) {
        // The results are observed with this activity as lifecycle owner. The observers therefore
        // receive values only while it is started, and they are removed when it is destroyed.
        model.getSendCodeResult().observe(this, new BindingPhoneSendCodeObserver(this));
        model.getBindingResult().observe(this, new BindingPhoneResultObserver(this));
    }

    /**
     * 文本框监听器
     */
    class PhoneTextWatcher implements TextWatcher {
        public EditText editText;

        public PhoneTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both edit fields share this watcher, and it always checks phoneEdit, so typing in
            // the code field re-runs the same check. The length test counts raw characters,
            // including spaces. With exactly 11 characters, sending is enabled only while time
            // still equals 59000; any other length disables it.
            if (!TextUtils.isEmpty(binding.phoneEdit.getText())
                    && binding.phoneEdit.getText().length() == 11) {
                if (time == 59 * 1000) {
                    canSendCode = true;
                    setSubmitEnabled(canSendCode);
                }
            } else {
                canSendCode = false;
                setSubmitEnabled(canSendCode);
            }
        }
    }

    // Static access to this activity's state for the observer and timer classes
    public static ActivityBindingPhoneBinding getBinding(BindingPhoneActivity activity) { return activity.binding; }
    /**
     * getBinding, getBindingForCount and getBindingForReset all return the same binding. The three
     * context getters return the same mContext, and both loading helpers call showLoading.
     */
    public static ActivityBindingPhoneBinding getBindingForCount(BindingPhoneActivity activity) { return activity.binding; }
    public static ActivityBindingPhoneBinding getBindingForReset(BindingPhoneActivity activity) { return activity.binding; }
    public static Context getContext(BindingPhoneActivity activity) { return activity.mContext; }
    public static Context getContextForSuccessToast(BindingPhoneActivity activity) { return activity.mContext; }
    public static Context getContextForToast(BindingPhoneActivity activity) { return activity.mContext; }
    public static void showLoadingDialog(BindingPhoneActivity activity) { activity.showLoading(); }
    public static void showLoadingIndicator(BindingPhoneActivity activity) { activity.showLoading(); }
    public static CountDownTimer getCountDownTimer(BindingPhoneActivity activity) { return activity.countDownTimer; }
    /**
     * getTime, setTime, isCanSendCode and setCanSendCode let the timer and observer classes change
     * the same state that the watcher and sendCode check.
     */
    public static int getTime(BindingPhoneActivity activity) { return activity.time; }
    public static void setTime(BindingPhoneActivity activity, int time) { activity.time = time; }
    public static boolean isCanSendCode(BindingPhoneActivity activity) { return activity.canSendCode; }
    public static void setCanSendCode(BindingPhoneActivity activity, boolean canSendCode) { activity.canSendCode = canSendCode; }
    /**
     * Routes to the private setSubmitEnabled, which toggles the send-code button.
     */
    public static void setSubmitEnabled(BindingPhoneActivity activity, boolean canClick) { activity.setSubmitEnabled(canClick); }
}

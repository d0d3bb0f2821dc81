/*
 * Fragment for signing up to a red-packet competition. It loads signup info for the activity_id
 * intent extra, lets the user pick a quantity and a payment method, shows the total on the signup
 * button, and submits the signup. SignupViewModel holds two LiveData results: SignupInfoObserver2
 * feeds loaded info back through applySignupInfo, and SignupResultObserver2 reads getPayType to
 * choose how to pay. QuantityWatcher and the add button both cap the quantity at max_quota. The
 * public getters expose binding and mContext to those helper classes.
 */
package app.signup.redpacket;

import android.arch.lifecycle.ViewModelProviders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.signup.SignupViewModel;

import app.databinding.FragmentSignupRedPacketBinding;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import e.p.a.pay.PayCallback;
import app.signup.SignupResultCallback;
import app.signup.SignupSuccessDialog;
import app.ui.base.BaseDataBindingFragment;
import app.util.MiscUtils;
import app.util.ResponseUtils;

import java.math.BigDecimal;

/*******************************************************************************
 *
 * Purpose: 报名页面fragment
 ******************************************************************************/
public class SignupFragment2 extends BaseDataBindingFragment<FragmentSignupRedPacketBinding> {
    public SignupResultCallback activityCallback;
    public SignupViewModel viewModel;
    /**
     * Selected payment method: 1 Alipay, 2 WeChat, 3 account balance. The three payment buttons
     * set it, and it starts as Alipay to match the selection made in initView.
     */
    public int mPayType = 1;
    /**
     * getTextWatcher returns this same instance, so QuantityWatcher can detach and reattach
     * itself.
     */
    public TextWatcher mTextWatcher = new QuantityWatcher(this);
    public PayCallback competitionCallback = new CompetitionEnterCallback(this);
    /**
     * Added to ListenerRegistry in initView and removed in onDestroy, so it is registered only
     * while the fragment exists.
     */
    public EventListener eventListener = new CompetitionEventListener(this);

    @Override
    public int getLayoutId() {
        return com.garbevia.freebook.R.layout.fragment_signup_red_packet;
    }

    /**
     * 里面的内容开始从网络请求
     * 网络请求的结果:SignupInfoResponseBody
     * 参数:Activity_id
     */
    private void getData() {
        // Does nothing unless the host intent carries an activity_id extra other than -1. The
        // result arrives through SignupInfoObserver2.
        if (getActivity() != null && getActivity().getIntent() != null) {
            if (getActivity().getIntent().getExtras() != null) {

                int activity_id = getActivity().getIntent().getExtras().getInt("activity_id", -1);

                if (activity_id != -1) {
                    viewModel.requestSignupInfo(mContext, activity_id);
                }
            }
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void initView() {
        // Must run first, because getData below calls viewModel.requestSignupInfo.
        initViewModel();
        binding.inputCount.setSelection(binding.inputCount.getText().toString().length());
        // Alipay is preselected, matching the initial mPayType of 1.
        binding.signupAlipayBtn.setSelected(true);
        binding.signupWechatBtn.setSelected(false);
        binding.signupAccountBtn.setSelected(false);
        getData();  //里面的内容开始从网络请求
        ListenerRegistry.addListener(eventListener);
        binding.inputCount.addTextChangedListener(mTextWatcher);
    }

    @Override
    public void initData() {
        binding.add.setOnClickListener(this);
        binding.reduce.setOnClickListener(this);

        binding.signupAlipayBtn.setOnClickListener(this);
        binding.signupWechatBtn.setOnClickListener(this);
        binding.signupAccountBtn.setOnClickListener(this);
        binding.signupBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        // Empty text counts as 0, so add gives 1. Otherwise the value goes up by one and is capped
        // at max_quota, or at 99 when info is missing. With max_quota "10" and "10" shown, tCount
        // becomes 11, a toast names the limit, and 10 is kept.
        if (id == R.id.add) {
            String tStr = binding.inputCount.getText().toString();
            int tCount = 1;
            if (tStr.length() > 0) {
                tCount = Integer.valueOf(tStr) + 1;
            }
            int maxQuota = 99;

            if (ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())) {
                if (viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota() != null &&
                        viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota().length() > 0) {
                    maxQuota = Integer.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota());
                }
            }

            if (tCount > maxQuota) {
                Toast.makeText(mContext, "购买最大份数不能超过" + maxQuota +
                        "份", Toast.LENGTH_SHORT).show();
                tCount = maxQuota;
            }

            // setText also fires QuantityWatcher, which re-checks the value; updateTotal below
            // then refreshes the button label.
            binding.inputCount.setText(tCount + "");
            binding.inputCount.setSelection(binding.inputCount.getText().toString().length());

            updateTotal();
        } else if (id == com.garbevia.freebook.R.id.reduce) {
            String tStr = binding.inputCount.getText().toString();
            // Reduce never goes below 1: empty text gives 0 and "1" gives 0, and both are clamped
            // to 1.
            int tCount = 0;
            if (tStr.length() > 0) {
                tCount = Integer.valueOf(tStr) - 1;
            }
            if (tCount < 1)
                tCount = 1;

            binding.inputCount.setText(tCount + "");
            binding.inputCount.setSelection(binding.inputCount.getText().toString().length());

            updateTotal();
        } else if (id == com.garbevia.freebook.R.id.signup_alipay_btn) {
            // Each payment button selects itself, clears the other two and sets mPayType, which
            // SignupResultObserver2 later reads.
            binding.signupAlipayBtn.setSelected(true);
            binding.signupWechatBtn.setSelected(false);
            binding.signupAccountBtn.setSelected(false);
            mPayType = 1;
        } else if (id == com.garbevia.freebook.R.id.signup_wechat_btn) {
            binding.signupAlipayBtn.setSelected(false);
            binding.signupWechatBtn.setSelected(true);
            binding.signupAccountBtn.setSelected(false);
            mPayType = 2;
        } else if (id == com.garbevia.freebook.R.id.signup_account_btn) {
            binding.signupAlipayBtn.setSelected(false);
            binding.signupWechatBtn.setSelected(false);
            binding.signupAccountBtn.setSelected(true);
            mPayType = 3;
        } else if (id == com.garbevia.freebook.R.id.signup_btn) {
            // A logged-out user is sent to login with request code 1000. onActivityResult
            // refetches signup info once the user comes back logged in.
            if (!MiscUtils.isLoggedIn(mContext)) {
                navigateForResult(LoginActivity.class, null, 1000);
                return;
            }

            // Submission stops without any message if the intent lacks activity_id, the quantity
            // field is empty, or signup info has not loaded, since the price needs bet_amount.
            if (getActivity() != null && getActivity().getIntent() != null) {
                if (getActivity().getIntent().getExtras() == null)
                    return;

                int activity_id = getActivity().getIntent().getExtras().getInt("activity_id", -1);

                if (activity_id == -1)
                    return;

                String tStr = binding.inputCount.getText().toString();
                if (tStr.length() == 0)
                    return;
                int tCount = Integer.valueOf(tStr);
                if (ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())) {
                    // The price is bet_amount times count, rounded half-up to two decimals. For
                    // example, "0.35" times 3 gives a float near 1.05, which is stored as 1.05.
                    float tMoney = Float.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getBet_amount()) * tCount;
                    tMoney = new BigDecimal(tMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    // The request sends mPayType + 1, so Alipay goes as 2, WeChat as 3 and account
                    // as 4.
                    viewModel.requestSignup(mContext, activity_id, mPayType + 1, tMoney, tCount);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refetches whenever the user is logged in, whatever the request or result code, which
        // covers the return from the login screen.
        if (MiscUtils.isLoggedIn(mContext)) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry.removeListener(eventListener);
    }

    /*==========================================初始化数据/操作业务逻辑函数=========================================*/

    /**
     * 初始化ViewModel
     */
    public void initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment.
        viewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        // Both observers follow this fragment's view lifecycle.
        viewModel.getSignupInfoResult().observe(getViewLifecycleOwner(), new SignupInfoObserver2(this));
        viewModel.getSignupResult().observe(getViewLifecycleOwner(), new SignupResultObserver2(this));
    }

    /**
     * 更新总费用
     */
    private void updateTotal() {
        // Without loaded info there is no bet_amount, so the label is left unchanged.
        if (!ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())) {
            return;
        }

        int count = 0;
        if (binding.inputCount.getText().toString().length() > 0) {
            count = Integer.valueOf(binding.inputCount.getText().toString());
        }
        // Same formula as submission: count times bet_amount, rounded half-up to two places. An
        // empty field shows 0.0.
        float tMoney = count * Float.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getBet_amount());
        tMoney = new BigDecimal(tMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        binding.signupBtn.setText(tMoney + "个红包  立即报名");
    }

    /*==========================================初始化视图函数=========================================*/

    private void showRedPacketDialog() {
        SignupSuccessDialog dialog = new SignupSuccessDialog(getActivity());
        dialog.setItemTimes("2月2日", "2月3日 12:12", "2月5日 12:12", "2月5日");
        dialog.show();
    }


    /**
     * 将服务器返回的信息set到UI
     */
    private void showSignupInfo(SignupInfoResponseBody signupInfoBean) {
        // The balance is shown in parentheses in the count view.
        binding.count.setText("(" + signupInfoBean.getBalance() + ")");

        // Reads the info back from the LiveData even though it is also passed in. When the
        // LiveData has no data, the tips and the price label are skipped.
        if (ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())) {
            int count = binding.inputCount.getText().toString().length() > 0 ? Integer.valueOf(binding.inputCount.getText().toString()) : 0;
            float tMoney = count * Float.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getBet_amount());
            tMoney = new BigDecimal(tMoney).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            // Up to three tips fill the three fixed title and text slots. Missing or null entries
            // leave their slots as they were.
            if (signupInfoBean.getTips() != null) {
                if (signupInfoBean.getTips().size() > 0 && signupInfoBean.getTips().get(0) != null) {
                    binding.title1.setText(signupInfoBean.getTips().get(0).getTitle());
                    binding.text1.setText(signupInfoBean.getTips().get(0).getText());
                }
                if (signupInfoBean.getTips().size() > 1 && signupInfoBean.getTips().get(1) != null) {
                    binding.title2.setText(signupInfoBean.getTips().get(1).getTitle());
                    binding.text2.setText(signupInfoBean.getTips().get(1).getText());
                }
                if (signupInfoBean.getTips().size() > 2 && signupInfoBean.getTips().get(2) != null) {
                    binding.title3.setText(signupInfoBean.getTips().get(2).getTitle());
                    binding.text3.setText(signupInfoBean.getTips().get(2).getText());
                }
            }

            // Buy tips are joined with newlines, with none after the last, so ["a","b"] becomes
            // "a\nb".
            if (signupInfoBean.getBuy_tips() != null && signupInfoBean.getBuy_tips().size() > 0) {
                String buyTips = "";
                for (int i = 0; i < signupInfoBean.getBuy_tips().size(); i++) {
                    buyTips = buyTips + signupInfoBean.getBuy_tips().get(i);
                    if (i != signupInfoBean.getBuy_tips().size() - 1)
                        buyTips = buyTips + "\n";
                }

                binding.tips.setText(buyTips);
            }

            binding.signupBtn.setText(tMoney + "个红包  立即报名");
        }

        // When the cost is strictly below the balance, the account button is clicked in code,
        // reusing onClick to select account payment. For example, count 2, bet 1.5 and balance "5"
        // give 3.0 < 5, so mPayType becomes 3; an equal balance does not switch.
        int count = binding.inputCount.getText().toString().length() > 0 ? Integer.valueOf(binding.inputCount.getText().toString()) : 0;
        if (count * Float.valueOf(signupInfoBean.getBet_amount()) < Float.valueOf(signupInfoBean.getBalance())) {
            onClick(binding.signupAccountBtn);
        }
    }

    /**
     * Public entry point for SignupInfoObserver2, which cannot call the private showSignupInfo.
     */
    public void applySignupInfo(SignupInfoResponseBody data) {
        showSignupInfo(data);
    }

    /**
     * This and every other getter ending in Binding return the same binding; they differ only in
     * which QuantityWatcher step uses them.
     */
    public FragmentSignupRedPacketBinding getQuantityBinding() {
        return binding;
    }

    public void showLoading() {
        super.showLoading();
    }

    public FragmentSignupRedPacketBinding getSelectionBinding() {
        return binding;
    }

    /**
     * getHostContext, getPayContext, getToastContext and getQuantityToastContext all return
     * mContext.
     */
    public Context getHostContext() {
        return mContext;
    }

    public FragmentSignupRedPacketBinding getWatcherBinding() {
        return binding;
    }

    /**
     * Public bridge so QuantityWatcher can run the private updateTotal.
     */
    public void updateTotalFromWatcher() {
        updateTotal();
    }

    public int getPayType() {
        return mPayType;
    }

    public FragmentSignupRedPacketBinding getCheckBinding() {
        return binding;
    }

    public PayCallback getCompetitionCallback() {
        return competitionCallback;
    }

    public Context getPayContext() {
        return mContext;
    }

    public Context getToastContext() {
        return mContext;
    }

    public FragmentSignupRedPacketBinding getLimitBinding() {
        return binding;
    }

    public FragmentSignupRedPacketBinding getResetBinding() {
        return binding;
    }

    public FragmentSignupRedPacketBinding getValueBinding() {
        return binding;
    }

    public SignupViewModel getViewModel() {
        return viewModel;
    }

    public Context getQuantityToastContext() {
        return mContext;
    }

    /**
     * launchWithBundle and launchWithBundleEvent both just call navigate; the pay callback uses
     * the first and the event listener the second.
     */
    public void launchWithBundle(Class<?> cls, Bundle bundle) {
        navigate(cls, bundle);
    }

    public TextWatcher getTextWatcher() {
        return mTextWatcher;
    }

    public void launchWithBundleEvent(Class<?> cls, Bundle bundle) {
        navigate(cls, bundle);
    }

    public FragmentSignupRedPacketBinding getCaretBinding() {
        return binding;
    }

    public FragmentSignupRedPacketBinding getSetTextBinding() {
        return binding;
    }
}

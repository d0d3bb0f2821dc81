/*
 * Collects a real name, phone number and account from alipayEditText, checks them and sends them
 * through MelteRexViewModel, after asking the view model for withdrawal-init data when the screen
 * is built. Each request body comes from the view model's LiveData when it already holds one; it
 * is filled with fields and an Md5Utils.md5Keyed sign, then handed back to the view model. Results
 * reach the two observers registered in bindViewModel, and helper classes reach the binding,
 * context and loading view only through the static accessors below.
 */
package com.garbevia.freebook.ui.main.mine.melteRexAccount;

import app.util.StringUtils2;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;

import app.databinding.MelteRexBaseBinding;
import melterex.AlipayInfoObserver;
import melterex.AlipaySubmitObserver;
import app.ui.base.BaseDataBindingActivity;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.ads.ui.ToastUtils;
import ui.statusbar.StatusBarUtil;

public class MelteRexActivity extends BaseDataBindingActivity<MelteRexBaseBinding,MelteRexViewModel> {
    public InitWithDrawRequestBody withDrawInitRequest;
    /**
     * The same object is mutated and resent on each valid tap once the view model holds a body.
     */
    public MelteRexRequestBody alipayRequest;
    @Override
    public int getLayoutId() {
        return R.layout.activity_melterex;
    }

    private void initTitleBar(){
        StatusBarUtil.setColor(this, Color.WHITE);
        this.binding.commonActionBar.titleView.setVisibility(View.VISIBLE);
        this.binding.commonActionBar.titleView.setText("支付宝信息");
        this.binding.commonActionBar.backLayout.setOnClickListener(this);

    }



    @Override
    public void initData() {
        this.binding.bindingBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        this.initTitleBar();

        this.requestWithDrawInit();
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.common_action_bar_back:
                this.finish();
                break;
            case R.id.binding_btn:
                // Emptiness is tested on the raw text, before spaces are stripped.
                if(this.binding.nameEditText.getText().toString().equals("") || this.binding.phoneEditText.getText().toString().equals("") || this.binding.alipayEditText.getText().toString().equals("")){
                    ToastUtils.showToast(mContext,"请填写完整信息",80);
                }else {
                    // Length is counted before spaces are removed, so eleven digits typed with two
                    // spaces (13 characters) are rejected.
                    if(this.binding.phoneEditText.getText().length() != 11){
                        ToastUtils.showToast(mContext,"请输入正确格式的手机号码",80);
                    }else {
                        submitAlipayAccount();
                    }
                }
                break;
        }
    }

    private void submitAlipayAccount(){
        String userId = PrefsHelper.getInstance(mContext,"userLogin").getString("userId");


        // Reusing the existing body still starts a new request, because LiveData.setValue
        // dispatches even when given the same object.
        if(viewModel.getAlipayRequest().getValue() == null){
            alipayRequest = new MelteRexRequestBody(mContext);
        }else {
            alipayRequest = viewModel.getAlipayRequest().getValue();
        }

        // The sign covers userId followed by the account with spaces removed, which is the same
        // string stored as alipay_account, so change both derivations together.
        alipayRequest.setSign(Md5Utils.md5Keyed(StringUtils2.newBuilder(userId).append(this.binding.alipayEditText.getText().toString().replaceAll(" ","")).toString()));

        // replaceAll(" ", "") is a regex matching only the ordinary space, so tabs and other
        // whitespace remain in the values.
        alipayRequest.setAlipay_account(this.binding.alipayEditText.getText().toString().replaceAll(" ",""));
        alipayRequest.setReal_name(this.binding.nameEditText.getText().toString().replaceAll(" ",""));
        alipayRequest.setTel_number(this.binding.phoneEditText.getText().toString().replaceAll(" ",""));

        viewModel.submitAlipay(alipayRequest);
    }



    @Override
    public void bindViewModel(MelteRexViewModel viewModel) {
        viewModel.getWithDrawInitResult().observe(this,new AlipayInfoObserver(this));
        viewModel.getAlipayResult().observe(this,new AlipaySubmitObserver(this));
    }

    @Override
    public void onRetry() {

    }

    // Static access to this activity's binding, context and loading view for helper classes
    public static ViewDataBinding getBinding(MelteRexActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the same binding as getBinding and getBindingView. Likewise, showLoadingDialog and
     * showWaiting both call showLoading, and getContext, getAppContext and getHostContext all
     * return mContext.
     */
    public static ViewDataBinding getBindingRef(MelteRexActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding getBindingView(MelteRexActivity activity) {
        return activity.binding;
    }

    public static void showLoadingDialog(MelteRexActivity activity) {
        activity.showLoading();
    }

    public static Context getContext(MelteRexActivity activity) {
        return activity.mContext;
    }

    public static void showWaiting(MelteRexActivity activity) {
        activity.showLoading();
    }

    public static Context getAppContext(MelteRexActivity activity) {
        return activity.mContext;
    }

    public static Context getHostContext(MelteRexActivity activity) {
        return activity.mContext;
    }

    /**
     * Called from initView. Here the sign covers userId alone, unlike the submission sign, and
     * is_tourist is fixed to 0 whatever the stored login state.
     */
    private void requestWithDrawInit(){
        if(viewModel.getWithDrawInitRequest().getValue() == null){
            withDrawInitRequest = new InitWithDrawRequestBody(mContext);
        }else{
            withDrawInitRequest = viewModel.getWithDrawInitRequest().getValue();
        }
        withDrawInitRequest.setSign(Md5Utils.md5Keyed(PrefsHelper.getInstance(mContext,"userLogin").getString("userId")));
        withDrawInitRequest.setUserid(PrefsHelper.getInstance(mContext,"userLogin").getString("userId"));
        withDrawInitRequest.setIs_tourist(0);
        // Unlike submitAlipay, the view model uses postValue here, which defers delivery to the
        // main thread; a second post before then replaces the first.
        viewModel.submitWithDrawInit(withDrawInitRequest);
    }
}

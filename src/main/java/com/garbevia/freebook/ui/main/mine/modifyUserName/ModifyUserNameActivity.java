/*
 * Lets the user edit the stored nickname. On start it focuses the input, opens the keyboard and
 * fills the field from the "userLogin" preferences. On confirm it checks the length and either
 * closes unchanged or sends a ModifyUserNameRequestBody through the view model. The result arrives
 * at the ModifyUserNameObserver registered in bindViewModel, and the static accessors give helper
 * classes the binding, context and loading view.
 */
package com.garbevia.freebook.ui.main.mine.modifyUserName;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;

import app.databinding.ModifyUsernameBinding;
import modifyusername.ModifyUserNameObserver;
import app.ui.base.BaseDataBindingActivity;
import app.ads.ui.ToastUtils;
import ui.statusbar.StatusBarUtil;
import app.util.KeyboardUtils;
import app.util.PrefsHelper;

public class ModifyUserNameActivity extends BaseDataBindingActivity<ModifyUsernameBinding,ModifyUserNameViewModel> {

    /**
     * Nickname read from preferences at start; submitUserName compares the edited text against it.
     */
    public String userName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modifyusername;
    }

    @Override
    public void initData() {
        binding.commonActionBar.backLayout.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        this.initTitleBar();

        // Runs before loadUserName, so its cursor move applies to the layout's initial text;
        // loadUserName moves the cursor again after filling the field.
        initNameInput();

        loadUserName();
    }

    private void initTitleBar(){
        StatusBarUtil.setColor(this, Color.WHITE);
        this.binding.commonActionBar.titleView.setVisibility(View.VISIBLE);
        this.binding.commonActionBar.titleView.setText("修改昵称");

    }

    private void initNameInput(){
        binding.usernameEditText.setFocusable(true);
        binding.usernameEditText.setFocusableInTouchMode(true);
        binding.usernameEditText.requestFocus();
        KeyboardUtils.showKeyboard(this,binding.usernameEditText);
        if (binding.usernameEditText.getText().length()>0){
            binding.usernameEditText.setSelection(binding.usernameEditText.getText().length());
        }
    }

    private void loadUserName(){
        userName = PrefsHelper.getInstance(mContext,"userLogin").getString("nickName");
        binding.usernameEditText.setText(userName);
        // Puts the cursor after the last character, for example at 6 for a 6-character name.
        binding.usernameEditText.setSelection(userName.length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.common_action_bar_back:
                this.finish();
                break;
            case R.id.btn:
                // Counts raw characters with spaces included, so 26 characters holding 3 spaces
                // are rejected though only 23 would be sent; an empty field passes.
                if(binding.usernameEditText.getText().length() > 24){
                    ToastUtils.showToast(mContext,"长度不能超过24个字",80);
                }else {
                    submitUserName();
                }
                break;
        }
    }

    private void submitUserName(){
        // If the name is unchanged once spaces are removed, the screen just closes and no request
        // is sent.
        if(userName.equals(binding.usernameEditText.getText().toString().replaceAll(" ",""))){
            this.finish();
        }else {
            ModifyUserNameRequestBody requestBody ;
            // A previous body is reused, and setValue still dispatches it again even though it is
            // the same object.
            if(viewModel.getModifyUserNameRequest().getValue() == null){
                requestBody = new ModifyUserNameRequestBody(mContext);
            }else {
                requestBody = viewModel.getModifyUserNameRequest().getValue();
            }

            requestBody.setName(binding.usernameEditText.getText().toString().replaceAll(" ",""));

            viewModel.submitModifyUserName(requestBody);
        }

    }



    @Override
    public void bindViewModel(ModifyUserNameViewModel viewModel) {
        viewModel.getModifyUserNameResult().observe(this,new ModifyUserNameObserver(this));
    }

    @Override
    public void onRetry() {

    }

    // Static access to this activity's binding, context and loading view for helper classes
    public static ViewDataBinding getBinding(ModifyUserNameActivity activity) {
        return activity.binding;
    }

    public static Context getAppContext(ModifyUserNameActivity activity) {
        return activity.mContext;
    }

    public static void showLoadingDialog(ModifyUserNameActivity activity) {
        activity.showLoading();
    }

    public static Context getHostContext(ModifyUserNameActivity activity) {
        return activity.mContext;
    }

    public static Context getActivityContext(ModifyUserNameActivity activity) {
        return activity.mContext;
    }
}

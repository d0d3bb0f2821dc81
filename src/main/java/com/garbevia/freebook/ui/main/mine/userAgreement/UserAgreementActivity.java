/*
 * Shows the user agreement page in a web view under a white status bar and a header titled with
 * the page name. The base activity calls initView to load the page and initData to hook up the
 * back control, and a back click ends the activity. The view model holds no work here.
 */
package com.garbevia.freebook.ui.main.mine.userAgreement;

import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;

import app.network.ServerUrl;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.AgreementActivityBinding;
import ui.statusbar.StatusBarUtil;

public class UserAgreementActivity  extends BaseDataBindingActivity<AgreementActivityBinding, UserAgreementViewModel>{
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        binding.includedLayout.backLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.includedLayout.titleView.setVisibility(View.VISIBLE);
        binding.includedLayout.titleView.setText("用户协议");

        binding.agreementWebview.loadUrl(ServerUrl.of("https://books.example/webApp/aboutMe/android/serviceTerms.html"));
    }

    @Override
    public void bindViewModel(UserAgreementViewModel viewModel) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onClick(View v) {
        // The listener sits on the header's back layout, and only the action-bar back id closes
        // the screen; other ids are ignored.
        if (v.getId()== R.id.common_action_bar_back){
            finish();
        }            
    }
}

/*
 * Shows the privacy policy page in a web view under a white status bar and a header titled with
 * the page name. The base activity calls initView to build the page and initData to hook up the
 * back control, and a back click ends the activity. The view model is not used.
 */
package com.garbevia.freebook.ui.main.mine.privacy;

import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;

import app.network.ServerUrl;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.AgreementActivityBinding;
import ui.statusbar.StatusBarUtil;

public class PrivacyActivity  extends BaseDataBindingActivity<AgreementActivityBinding, PrivacyViewModel>{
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
        binding.includedLayout.titleView.setText("隐私条款");

        binding.agreementWebview.loadUrl(ServerUrl.of("https://books.example/webApp/aboutMe/android/privacyPolicy.html"));
    }


    @Override
    public void bindViewModel(PrivacyViewModel viewModel) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void onClick(View v) {
        // The listener is set on the header's back layout, and only a view with the action-bar
        // back id closes the screen; any other id does nothing.
        if (v.getId()== R.id.common_action_bar_back){
            finish();
        }

    }
}

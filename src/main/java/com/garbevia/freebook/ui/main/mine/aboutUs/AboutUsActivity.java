/*
 * Shows the about screen. initView sets a white status bar and the title, while initData wires the
 * back row to AboutUsCloseListener and routes the privacy, user agreement and contact rows through
 * onClick, which opens the matching screen. The version line is built at runtime from the app's
 * version name.
 */
package com.garbevia.freebook.ui.main.mine.aboutUs;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.mine.feedback.FeedBackActivity;
import com.garbevia.freebook.ui.main.mine.privacy.PrivacyActivity;
import com.garbevia.freebook.ui.main.mine.userAgreement.UserAgreementActivity;

import ui.statusbar.StatusBarUtil;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.AboutUsBinding;
import app.ui.mine.aboutus.AboutUsCloseListener;
import app.util.DeviceUtils;

public class AboutUsActivity extends BaseDataBindingActivity<AboutUsBinding, AboutUsViewModel> {

    @Override
    public void initData() {
        binding.childBinding.backLayout.setOnClickListener(new AboutUsCloseListener(this));
        binding.aboutPrivacy.setOnClickListener(this);
        binding.aboutUserAgreement.setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        // The label is the fixed prefix followed by the version name, so a version name of 1.2.0
        // shows as 版本：V1.2.0.
        StringBuilder builder = new StringBuilder();
        builder.append("版本：V")
                .append(DeviceUtils.getVersionName(mContext));
        binding.version.setText(builder.toString());
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.childBinding.titleView.setVisibility(View.VISIBLE);
        binding.childBinding.titleView.setText("关于我们");
    }

    @Override
    public void onClick(View v) {
        // Only the three rows registered in initData reach this switch; any other id falls through
        // and does nothing, and the contact row opens FeedBackActivity.
        switch(v.getId()){
            case R.id.mine_about_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.mine_about_useragreement:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.mine_contact:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_aboutus;
    }

    /**
     * The ViewModel exposes no LiveData, so nothing is observed here and onRetry has nothing to
     * reload.
     */
    @Override
    public void bindViewModel(AboutUsViewModel model) {

    }
}

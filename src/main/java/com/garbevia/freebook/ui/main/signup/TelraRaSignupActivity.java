/*
 * Screen that hosts the signup flow. initView picks one of two signup fragments from the page type
 * extra, and the logo image acts as a back button. As a SignupResultCallback it records success in
 * the static signedUp flag and opens MyCompetitionActivity with the step messages; leaving through
 * onBackPressed reports that flag to the caller as result code 101.
 */
package com.garbevia.freebook.ui.main.signup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.SignupBinding;
import app.signup.DismissDialogClickListener;
import app.signup.SignupResultCallback;
import app.signup.SignupSuccessDialog;
import app.signup.redpacket.SignupFragment;
import app.signup.redpacket.SignupFragment2;
import ui.statusbar.StatusBarUtil;

/**
 * 打卡活动的报名页面
 */
public class TelraRaSignupActivity extends BaseDataBindingActivity<SignupBinding, SignupViewModel>
        implements SignupResultCallback {
    public static final String ACTIVITY_ID_KEY = "activity_id";
    public static final String PAGE_TYPE_KEY = "page_type";

    /**
     * Static, so it outlives this instance and is shared by all of them; initView resets it to
     * false each time the screen is built.
     */
    public static boolean signedUp;

    public SignupFragment firstStepFragment;
    public SignupFragment2 secondStepFragment;

    public SignupSuccessDialog signupDialog;

    public static SignupSuccessDialog getSignupDialog(TelraRaSignupActivity activity) {
        return activity.signupDialog;
    }

    /**
     * Returns the dialog it stored, so the assignment can be used as an expression.
     */
    public static SignupSuccessDialog setSignupDialog(TelraRaSignupActivity activity, SignupSuccessDialog dialog) {
        activity.signupDialog = dialog;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public void initData() {
        binding.logoImage.setOnClickListener(this);
    }

    @Override
    public void initView() {
        signedUp=false;
        StatusBarUtil.setColor(this, Color.WHITE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // getExtras() returns null when the starting Intent has no extras, so callers must supply
        // PAGE_TYPE_KEY; a missing key inside existing extras reads as 0.
        int pageType = getIntent().getExtras().getInt(PAGE_TYPE_KEY);
        // Only 1 selects the first-step fragment; any other value, including 0 from a missing key,
        // shows the second-step fragment.
        if (pageType == 1) {
            firstStepFragment = new SignupFragment();
            transaction.add(R.id.main_layout, firstStepFragment).commit();
        } else {
            secondStepFragment = new SignupFragment2();
            transaction.add(R.id.main_layout, secondStepFragment).commit();
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(SignupViewModel viewModel) {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.logoImage) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 101 with a boolean signup extra lets the starting screen know whether
        // signing up succeeded before the user left.
        Intent data=new Intent();
        if (signedUp) {
            data.putExtra("signup", true);
        } else {
            data.putExtra("signup",false);
        }
        setResult(101,data);
        finish();
    }

    @Override
    public void onSignupSuccess(SignupResponseBody data) {
        // Does not finish this screen, so returning from MyCompetitionActivity lands here and a
        // later back press reports signup as true. All four step objects must be non-null.
        signedUp = true;
        Bundle bundle = new Bundle();
        bundle.putString("title", data.getTitle());
        bundle.putString("signupdata1", data.getStep_1().getMsg());
        bundle.putString("signupdata2", data.getStep_2().getMsg());
        bundle.putString("signupdata3", data.getStep_3().getMsg());
        bundle.putString("signupdata4", data.getStep_4().getMsg());
        navigate(MyCompetitionActivity.class, bundle);
    }

    private void showSignupDialog(SignupResponseBody data) {
        // Dismissing any existing dialog first keeps at most one on screen.
        if (signupDialog != null) {
            signupDialog.dismiss();
            signupDialog = null;
        }
        signupDialog = new SignupSuccessDialog(this);

        signupDialog.setItemTimes(data.getStep_1().getMsg(),
                data.getStep_2().getMsg(), data.getStep_3().getMsg(), data.getStep_4().getMsg());
        signupDialog.show();
        signupDialog.setOnClickListenerById(R.id.sure_btn, new DismissDialogClickListener(this));

    }
}

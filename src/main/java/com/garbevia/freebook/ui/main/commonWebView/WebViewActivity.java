/*
 * Shows a web page under a title bar. initView runs setupIntentData, which paints the status bar
 * white and makes the title view visible. When the launching intent carries extras, it also sets
 * the title from KEY_TITLE and loads the page from KEY_URL. initData attaches a close listener,
 * given this activity, to the back area of the action bar.
 */
package com.garbevia.freebook.ui.main.commonWebView;

import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityCommonWebViewBinding;
import app.ui.webview.WebViewCloseListener;
import ui.statusbar.StatusBarUtil;

public class WebViewActivity extends BaseDataBindingActivity<ActivityCommonWebViewBinding, WebViewViewModel>  {
    /**
     * Extra keys a caller puts in the intent for the title text and the page address.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    private void setupIntentData() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.actionbar.titleView.setVisibility(View.VISIBLE);
        // Without extras neither the title nor the page is set, leaving an empty page under the
        // visible title area.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                setTitle(getIntent().getExtras().getString(KEY_TITLE));
                setContent(getIntent().getExtras().getString(KEY_URL));
            }
        }
    }

    private void setContent(String url) {
        binding.webview.loadUrl(url);
    }

    private void setTitle(String title) {
        binding.actionbar.titleView.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonwebview;
    }

    @Override
    public void initData() {

        binding.actionbar.backLayout.setOnClickListener(new WebViewCloseListener(this) );
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void initView() {
        setupIntentData();
    }

    @Override
    public void bindViewModel(WebViewViewModel viewModel) {

    }
}

/*
 * Gold-coin rules page: initView sets a white status bar, shows the title and loads the rules web
 * page, with its address passed through ServerUrl.of, into the layout's WebView.
 */
package com.garbevia.freebook.ui.main.telleLix.goldRule;

import android.graphics.Color;
import android.view.View;

import com.garbevia.freebook.R;

import app.network.ServerUrl;
import app.databinding.GoldRuleBinding;
import app.ui.base.BaseDataBindingActivity;
import ui.statusbar.StatusBarUtil;

public class GoldRuleActivity extends BaseDataBindingActivity<GoldRuleBinding, GoldRuleViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_goldrule;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.containerBinding.titleView.setVisibility(View.VISIBLE);
        binding.containerBinding.titleView.setText("金币规则");
        binding.webView.loadUrl(ServerUrl.of("https://web.example/xuan/webApp/huoBook/coin/Goldrule.html"));
    }

    @Override
    public void initData() {
        // The activity is the click listener for the back layout, and clicks reach onClick.
        binding.containerBinding.backLayout.setOnClickListener(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        // finish runs only if the clicked view's id is common_action_bar_back, so the back layout
        // must carry that id.
        if (v.getId() == R.id.common_action_bar_back) {
            finish();
        }
    }

    @Override
    public void bindViewModel(GoldRuleViewModel goldRuleViewModel) {

    }
}

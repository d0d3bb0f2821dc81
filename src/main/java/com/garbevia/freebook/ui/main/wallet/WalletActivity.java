/*
 * Hosts the wallet ViewPager with a gold page and a red packet page and sends header taps to it.
 * initView builds the two fragments in a fixed order, so the page indexes 0 and 1 used in onClick
 * match them. initData then registers this activity as the click listener for the back button and
 * both tabs. The static accessors let WalletPageChangeListener, which is given this activity, read
 * the binding and record which wallet is showing.
 */
package com.garbevia.freebook.ui.main.wallet;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garbevia.freebook.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityWalletBinding;
import app.main.requests.FragmentTabAdapter;
import app.ui.base.BaseDataBindingActivity;
import app.wallet.WalletPageChangeListener;
import app.wallet.fragment.GoldFragment;
import app.wallet.fragment.RedPacketFragment;
import ui.statusbar.StatusBarUtil;

/**
 * The wallet: page 0 is the gold wallet and page 1 the red packet wallet. The two header tabs
 * switch the pager, and WalletPageChangeListener restyles them when the page changes.
 */
public class WalletActivity extends BaseDataBindingActivity<ActivityWalletBinding, WalletViewModel> {
    /**
     * True at start, matching page 0; this class changes it only through setGoldWallet.
     */
    public boolean goldWallet = true;
    public WalletPageChangeListener pageChangeListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.walletTab.title.setText("我的钱包");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GoldFragment());
        fragments.add(new RedPacketFragment());
        binding.vp.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // Kept in a field because initView also calls it directly, below.
        pageChangeListener = new WalletPageChangeListener(this);
        binding.vp.addOnPageChangeListener(pageChangeListener);
        // The pager starts on page 0 without a selection callback, so the header is styled here.
        pageChangeListener.onPageSelected(0);
    }

    @Override
    public void initData() {
        // onClick tells these three views apart by comparing identity with the binding's views.
        binding.walletTab.backButton.setOnClickListener(this);
        binding.goldBtn.setOnClickListener(this);
        binding.redPacketBtn.setOnClickListener(this);
    }

    @Override
    public void bindViewModel(WalletViewModel viewModel) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.walletTab.backButton) {
            finish();
        } else if (v == binding.goldBtn) {
            // When the page actually changes, the pager calls the page change listener, which
            // restyles the tabs; tapping the tab already shown gives no callback.
            binding.vp.setCurrentItem(0);
        } else if (v == binding.redPacketBtn) {
            binding.vp.setCurrentItem(1);
        }
    }

    /**
     * Sets the flag on the activity it is given.
     */
    public static void setGoldWallet(WalletActivity activity, boolean goldWallet) {
        activity.goldWallet = goldWallet;
    }

    public static ActivityWalletBinding getBinding(WalletActivity activity) {
        return activity.binding;
    }
}

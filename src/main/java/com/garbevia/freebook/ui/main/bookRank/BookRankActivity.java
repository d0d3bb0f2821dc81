/*
 * Hosts two ranking lists, one per channel, in a single container and switches between them from a
 * pair of toggle buttons in the action bar. initView shows and labels the toggles, then calls
 * loadChannel, which reads an optional channel and filter from the intent extras. initData makes
 * the activity the click listener for the toggles and the back area. Both the initial load and a
 * toggle tap set mChannel, restyle the toggles through updateTabStyles and call switchFragment,
 * whose returned transaction the caller must commit. currentFragment records which fragment is
 * visible so the next switch knows what to hide.
 */
package com.garbevia.freebook.ui.main.bookRank;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.BookRankBinding;
import app.ui.bookrank.male.BookRankFragment;
import app.ui.bookrank.male.MaleRankFragment;
import ui.statusbar.StatusBarUtil;

public class BookRankActivity extends BaseDataBindingActivity<BookRankBinding,BookRankViewModel> {

    /**
     * Records the fragment shown last so switchFragment can hide it; it starts as a bare Fragment
     * that is never added to the container.
     */
    public Fragment                                 currentFragment = new Fragment();
    public final static String                      FILTER          = "filter";
    public final static String                      CHANNEL         = "channel";                    // 排行榜的频道
    public               MaleRankFragment           boyRankFragment  = new MaleRankFragment();
    public BookRankFragment                                       girlRankFragment = new BookRankFragment();
    /**
     * Set from the intent extra or a toggle tap; updateTabStyles and loadChannel treat 1 as the
     * boys' list and any other value as the girls' list.
     */
    public int                                      mChannel        = 1;                            // 排行榜的频道（1：男生  2：女生）

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookrank;
    }

    @Override
    public void bindViewModel(BookRankViewModel viewModel) {

    }

    @Override
    public void initData() {

        // The activity itself is the listener, so these taps arrive in onClick.
        binding.actionBar.toggleButton1.setOnClickListener(this);
        binding.actionBar.toggleButton2.setOnClickListener(this);
        binding.actionBar.backLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        binding.actionBar.toggleContainer.setVisibility(View.VISIBLE) ;
        binding.actionBar.toggleButton1.setText("男生排行榜");
        binding.actionBar.toggleButton2.setText("女生排行榜");
        StatusBarUtil.setColor(this, Color.WHITE);
        loadChannel();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Shows the selected toggle in black at dp_19 and the other in grey at dp_17. It also logs an
     * analytics event for the selected list on every call, including a tap on a tab that is
     * already selected. getDimension returns pixels, hence COMPLEX_UNIT_PX.
     */
    private void updateTabStyles () {
        if (mChannel == 1) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.bookrank_boyrank));
            binding.actionBar.toggleButton1.setTextColor(getResources().getColor(R.color.color_black)) ;
            binding.actionBar.toggleButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_19));
            binding.actionBar.toggleButton2.setTextColor(getResources().getColor(R.color.color_999999)) ;
            binding.actionBar.toggleButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_17));
        } else {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.bookrank_girlrank));
            binding.actionBar.toggleButton1.setTextColor(getResources().getColor(R.color.color_999999)) ;
            binding.actionBar.toggleButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_17));
            binding.actionBar.toggleButton2.setTextColor(getResources().getColor(R.color.color_black)) ;
            binding.actionBar.toggleButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_19));
        }
    }


    /**
     * 初始化加载频道
     */
    private void loadChannel() {
        // Without extras the boys' list opens with no arguments and updateTabStyles is not called,
        // so the toggles keep their layout styling and no event is logged.
        if (getIntent().getExtras() == null) {

                switchFragment(boyRankFragment, R.id
                        .bookrank_fragment, null).commit();

        } else {
            Bundle args = new Bundle();
            args.putInt(FILTER, getIntent().getExtras().getInt(FILTER));
            // Bundle.getInt returns 0 for a missing key, so extras without CHANNEL open the girls'
            // list, and a missing FILTER is passed on as 0.
            mChannel = getIntent().getExtras().getInt(CHANNEL);

            updateTabStyles();
            switchFragment(mChannel == 1? boyRankFragment : girlRankFragment,
                    R.id.bookrank_fragment, args).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls through and is ignored. Toggle taps pass null arguments, which
        // only matters if the fragment is being added for the first time.
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;
            case R.id.common_action_bar_toggle_btn1:
                mChannel = 1 ;
                updateTabStyles();
                switchFragment(boyRankFragment, R.id.bookrank_fragment, null).commit();
                break;
            case R.id.common_action_bar_toggle_btn2:
                mChannel = 2 ;
                updateTabStyles();
                switchFragment(girlRankFragment, R.id.bookrank_fragment, null).commit();
                break;
        }
    }

    /**
     * fragment切换
     */
    private FragmentTransaction switchFragment(Fragment fragment, int
            rootId, Bundle bundle) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();

        // A fragment is added only once; later switches just hide and show, so both lists stay in
        // the container and keep their state. Arguments are set only on this first add, so a later
        // null bundle never clears them.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            fragment.setArguments(bundle);
            transaction.add(rootId, fragment, null);
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }

}

/*
 * Shows a leaderboard with two tabs, coin and red packet, each a pull-to-refresh layout wrapping
 * its own list, paged by a ViewPager with a tab indicator bound to it. loadRank turns a tab index
 * into a request: it stores the index in page and sends first_type page+1 to the view model.
 * Results come back through the LiveData observed in bindViewModel. Pull-to-refresh on either tab
 * reloads the current page. The static accessors let the observer, page listener and indicator
 * adapter read and change this activity's views, adapters and page.
 */
package com.garbevia.freebook.ui.main.competition.rank;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.ui.main.competition.rank.RvAdapter.RankRvAdapter;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityRankBinding;
import app.ui.rank.RankDataObserver;
import app.ui.rank.RankIndicatorAdapter;
import app.ui.rank.RankPageListener;
import app.ui.rank.pager.RankListPagerAdapter;
import ui.statusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankActivity extends BaseDataBindingActivity<ActivityRankBinding, RankViewModel> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {


    public RankRequestBody rankRequestBody;
    public RankListPagerAdapter rankPagerAdapter;
    public List<String> tabTitles = new ArrayList<>(Arrays.asList("金币", "红包"));
    public RecyclerView coinRecyclerView, redPacketRecyclerView;
    public RankRvAdapter coinAdapter, redPacketAdapter;
    public SmartRefreshLayout coinRefreshLayout, redPacketRefreshLayout;
    /**
     * Index of the tab last requested. initView's loadRank(0) overwrites the starting value of 1
     * before any refresh can use it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(RankViewModel viewModel) {
        // Observes with this activity as lifecycle owner, so results stop being delivered once it
        // is destroyed.
        viewModel.getRankResult().observe(this, new RankDataObserver(this));
    }


    @Override
    public void initView() {
        // Views are built before loadRank(0), so both list adapters exist by the time the first
        // result can be delivered.
        initMagicIndicator();
        initToolbar();
        initViewPager();
        loadRank(0);
    }

    private void initViewPager () {
        coinRefreshLayout = new SmartRefreshLayout(mContext);
        redPacketRefreshLayout = new SmartRefreshLayout(mContext);
        // Refresh layouts are configured before their lists are added, and both share this
        // activity as refresh listener.
        setupRefreshLayout(coinRefreshLayout);
        setupRefreshLayout(redPacketRefreshLayout);
        //初始化recycler
        coinRecyclerView = new RecyclerView(mContext);
        redPacketRecyclerView = new RecyclerView(mContext);
        coinRefreshLayout.addView(coinRecyclerView);
        redPacketRefreshLayout.addView(redPacketRecyclerView);

        // Page order fixes the tab mapping: coin is index 0 and red packet is index 1, matching
        // the order of tabTitles.
        List<SmartRefreshLayout> pages = new ArrayList<>(Arrays.asList(coinRefreshLayout, redPacketRefreshLayout));
        rankPagerAdapter = new RankListPagerAdapter(mContext);
        rankPagerAdapter.setItems(pages);


        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewpager.setAdapter(rankPagerAdapter);
        // Added after the adapter is set. The listener receives this activity so it can change the
        // page and request data through the static accessors.
        addPageChangeListener();
        initRecyclerViews();
    }
    private void initRecyclerViews() {
        coinAdapter = new RankRvAdapter(mContext);
        redPacketAdapter = new RankRvAdapter(mContext);

        coinRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        redPacketRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        coinRecyclerView.setAdapter(coinAdapter);
        redPacketRecyclerView.setAdapter(redPacketAdapter);

    }

    private void addPageChangeListener() {
        binding.viewpager.addOnPageChangeListener(new RankPageListener(this));
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new RankIndicatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so tab taps and swipes stay in step.
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);
    }
    @Override
    public void initData() {
        // The back layout reports its clicks to onClick below.
        binding.includedBinding.backLayout.setOnClickListener(this);
    }

    private void initToolbar() {
        StatusBarUtil.setColor(this, -1);
        binding.includedBinding.titleView.setVisibility(View.VISIBLE);
        binding.includedBinding.titleView.setText("排行榜");
    }

    /**
     * Example: tab 1 (red packet) stores page 1 and sends first_type 2, while tab 0 sends
     * first_type 1. A new request body is built on every call.
     */
    private void loadRank(int i) {
        page = i;
        rankRequestBody = new RankRequestBody(mContext);
        rankRequestBody.setFirst_type(page+1);
        viewModel.request(rankRequestBody);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the tab index held in page, whichever layout was pulled, so it relies on page
        // tracking the visible tab.
        loadRank(page);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.common_action_bar_back) {
            finish();
        }
    }
    /**
     * Static accessors for the observer, page listener and indicator adapter given this activity.
     */
    public static List<String> getTabTitles(RankActivity ac) {
        return ac.tabTitles;
    }

    public static ActivityRankBinding getBinding(RankActivity ac) {
        return ac.binding;
    }

    public static int getPage(RankActivity ac) {
        return ac.page;
    }

    public static void setPage(RankActivity ac, int page) {
        ac.page = page;
    }

    public static void requestPage(RankActivity ac, int page) {
        ac.loadRank(page);
    }

    public static SmartRefreshLayout getCoinRefreshLayout(RankActivity ac) {
        return ac.coinRefreshLayout;
    }

    public static SmartRefreshLayout getRedPacketRefreshLayout(RankActivity ac) {
        return ac.redPacketRefreshLayout;
    }

    public static RankRvAdapter getCoinAdapter(RankActivity ac) {
        return ac.coinAdapter;
    }

    public static RankRvAdapter getRedPacketAdapter(RankActivity ac) {
        return ac.redPacketAdapter;
    }

    private void setupRefreshLayout(SmartRefreshLayout refreshLayout) {
        com.scwang.smartrefresh.layout.header.ClassicsHeader refreshHeader = new com.scwang.smartrefresh.layout.header.ClassicsHeader(mContext);
        refreshHeader.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        refreshHeader.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        refreshLayout.setRefreshHeader(refreshHeader);
        // Load more is off, so only the pull-down refresh reaches onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
    }
}

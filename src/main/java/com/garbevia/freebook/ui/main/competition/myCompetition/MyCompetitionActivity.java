/*
 * Shows the user's competitions in three tabs inside a ViewPager linked to a MagicIndicator strip;
 * each tab is a pull-to-refresh layout wrapping a RecyclerView. On start it does one of three
 * things: shows a signup-success dialog from Intent extras, requests signup info for an activity
 * id, or requests the competition list. The view model's list and signup results are observed by
 * helper classes that get this activity. Those helpers, together with the item-click, page-change
 * and event listeners, reach the activity's views, adapters and dialog through its public fields
 * and static accessors.
 */
package com.garbevia.freebook.ui.main.competition.myCompetition;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;

import ui.statusbar.StatusBarUtil;
import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.RvAdapter.MyCompetitionRvAdapter;

import app.util.PrefsHelper;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.MyCompetitionBinding;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.competition.mycompetition.ActivityItemClickListener;
import app.competition.mycompetition.CompetitionEventListener;
import app.competition.mycompetition.CompetitionListObserver;
import app.competition.mycompetition.CompetitionNavigatorAdapter;
import app.competition.mycompetition.DismissDialogClickListener;
import app.competition.mycompetition.DismissListener;
import app.client.core.ui.main.competition.mycompetition.PageChangeListener;
import app.competition.mycompetition.SignupObserver;
import app.signup.SignupSuccessDialog;
import app.ui.pager.ListPagerAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCompetitionActivity extends BaseDataBindingActivity<MyCompetitionBinding, MyCompetitionViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Intent extra keys read in initView. The title and the four signup strings fill the success
     * dialog, and the activity id triggers a signup info request.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_SIGNUP_DATA1 = "signupdata1";
    public static final String KEY_SIGNUP_DATA2 = "signupdata2";
    public static final String KEY_SIGNUP_DATA3 = "signupdata3";
    public static final String KEY_SIGNUP_DATA4 = "signupdata4";
    public static final String KEY_ACTIVITY_ID = "activityid";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycompetition;
    }

    private void initActionBar() {
        StatusBarUtil.setColor(this, -1);
        binding.includedBinding.titleView.setVisibility(View.VISIBLE);
        binding.includedBinding.titleView.setText("我的比赛");
    }

    /**
     * Labels for the three tabs, in the same order as the refresh layouts and adapters built in
     * initViewPager.
     */
    public List<String> tabTitles = new ArrayList<String>(Arrays.asList("比赛中","未开始","已开奖"));

    public MyCompetitionRequestBody myCompetitionRequest;

    private void requestMyCompetition() {
        // A new request body is built on every call, with the user id read from the userLogin
        // preferences file, so a refresh sends whatever id is currently stored.
        myCompetitionRequest = new MyCompetitionRequestBody(mContext);
        PrefsHelper prefsHelper = PrefsHelper.getInstance(mContext, "userLogin");
        myCompetitionRequest.setUserid(prefsHelper.getString("userId"));

        viewModel.requestMyCompetition(myCompetitionRequest);
    }

    private void addPageChangeListener() {
        binding.viewpager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public ListPagerAdapter pagerAdapter;

    private void initIndicator() {
        MagicIndicator magicIndicator = binding.indicator;
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Tab labels and tab clicks come from the navigator adapter, which receives this activity.
        // ViewPagerHelper.bind then keeps the indicator in step with page scrolls and selections.
        commonNavigator.setAdapter(new CompetitionNavigatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);
    }

    /**
     * Must run after initViewPager has created the three RecyclerViews, which is why initViewPager
     * calls it last. The number passed to each adapter tells the first, second and third tab's
     * lists apart, and all three share one item-click listener.
     */
    private void initRecyclerViews() {
        firstAdapter = new MyCompetitionRvAdapter(mContext, 1);
        firstAdapter.setOnItemClickListener(mOnItemClickListener);

        secondAdapter = new MyCompetitionRvAdapter(mContext, 2);
        secondAdapter.setOnItemClickListener(mOnItemClickListener);

        thirdAdapter = new MyCompetitionRvAdapter(mContext, 3);
        thirdAdapter.setOnItemClickListener(mOnItemClickListener);

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        firstRecyclerView.setAdapter(firstAdapter);
        secondRecyclerView.setAdapter(secondAdapter);
        thirdRecyclerView.setAdapter(thirdAdapter);
    }

    public SmartRefreshLayout firstRefreshLayout;
    public SmartRefreshLayout secondRefreshLayout;
    public SmartRefreshLayout thirdRefreshLayout;

    public RecyclerView firstRecyclerView;
    public RecyclerView secondRecyclerView;
    public RecyclerView thirdRecyclerView;

    public MyCompetitionRvAdapter firstAdapter;
    public MyCompetitionRvAdapter secondAdapter;
    public MyCompetitionRvAdapter thirdAdapter;
    /**
     * Builds the pages in code rather than from a layout. Each tab is a SmartRefreshLayout
     * wrapping a new RecyclerView, and the list of refresh layouts becomes the ViewPager's pages
     * in tab order.
     */
    private void initViewPager() {
        firstRefreshLayout = new SmartRefreshLayout(mContext);
        secondRefreshLayout = new SmartRefreshLayout(mContext);
        thirdRefreshLayout = new SmartRefreshLayout(mContext);

        configureRefreshLayout(firstRefreshLayout);
        configureRefreshLayout(secondRefreshLayout);
        configureRefreshLayout(thirdRefreshLayout);



        firstRecyclerView = new RecyclerView(mContext);
        secondRecyclerView = new RecyclerView(mContext);
        thirdRecyclerView = new RecyclerView(mContext);

        firstRefreshLayout.addView(firstRecyclerView);
        secondRefreshLayout.addView(secondRecyclerView);
        thirdRefreshLayout.addView(thirdRecyclerView);

        List<SmartRefreshLayout> views = new ArrayList<>(Arrays.asList(firstRefreshLayout, secondRefreshLayout, thirdRefreshLayout));

        pagerAdapter = new ListPagerAdapter(mContext);
        pagerAdapter.setItems(views);
        binding.viewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewpager.setAdapter(pagerAdapter);

        initRecyclerViews();
    }

    private void configureRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        ClassicsHeader refreshView = new ClassicsHeader(mContext);
        refreshView.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        refreshView.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        smartRefreshLayout.setRefreshHeader(refreshView);
        // Only pull-to-refresh is enabled, so the empty onLoadMore is not reached from these
        // layouts. Every layout reports its refreshes to this activity's onRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        binding.includedBinding.backLayout.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void initView() {
        initIndicator();

        initActionBar();

        initViewPager();

        // Exactly one of three start paths runs. The signup-data extra wins over the activity id
        // extra, and the list is requested directly from here only when neither is present.
        if (getIntent().getExtras() != null && getIntent().getExtras().get(KEY_SIGNUP_DATA1) != null) {
            showSignupSuccessDialog(getIntent().getExtras().getString(KEY_TITLE), getIntent().getExtras().getString(KEY_SIGNUP_DATA1), getIntent().getExtras().getString(KEY_SIGNUP_DATA2), getIntent().getExtras().getString(KEY_SIGNUP_DATA3), getIntent().getExtras().getString(KEY_SIGNUP_DATA4));
        } else if (getIntent().getExtras() != null && getIntent().getExtras().get(KEY_ACTIVITY_ID) != null) {
            viewModel.requestSignupInfo(mContext, getIntent().getExtras().getInt(KEY_ACTIVITY_ID));
        } else {
            requestMyCompetition();
        }

        // Removed again in onDestroy, so these two calls must stay paired.
        ListenerRegistry.addListener(mListener);
    }

    @Override
    public void onClick(View v) {
        // Only the view whose id is common_action_bar_back finishes the activity; any other id
        // falls through with no effect.
        switch (v.getId()) {
            case R.id.common_action_bar_back:
                finish();
                break;

        }
    }

    /**
     * Created during construction, before initView runs, so it is ready to be registered there.
     */
    public EventListener mListener = new CompetitionEventListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListenerRegistry.removeListener(mListener);
    }

    private void showSignupSuccessDialog(String title, String signupData1, String signupData2, String signupData3, String signupData4) {
        // Any dialog already held is dismissed and dropped first, so at most one signup dialog
        // exists at a time.
        if (signupDialog != null) {
            signupDialog.dismiss();
            signupDialog = null;
        }

        signupDialog = new SignupSuccessDialog(this);
        signupDialog.setTitle(title);
        signupDialog.setItemTimes(signupData1, signupData2, signupData3, signupData4);
        signupDialog.show();
        // The button and dismiss listeners are attached after show(), and both receive this
        // activity.
        signupDialog.setOnClickListenerById(R.id.sure_btn, new DismissDialogClickListener(this));
        signupDialog.setOnDismissListener(new DismissListener(this));
    }

    public SignupSuccessDialog signupDialog;

    @Override
    public void bindViewModel(MyCompetitionViewModel viewModel) {
        // Both observers are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        viewModel.getMyCompetitionResult().observe(this, new CompetitionListObserver(this));
        viewModel.getSignupResult().observe(this, new SignupObserver(this));

    }

    /**
     * Static accessors for the listener and observer classes that are given this activity. Begin,
     * before and end are the first, second and third tabs.
     */
    public static Context getContext(MyCompetitionActivity ac) {
        return ac.mContext;
    }

    /**
     * Exposes the private requestMyCompetition to helper classes that hold only the activity.
     */
    public static void requestList(MyCompetitionActivity ac) {
        ac.requestMyCompetition();
    }

    public static SmartRefreshLayout getBeginRefreshLayout(MyCompetitionActivity ac) {
        return ac.firstRefreshLayout;
    }

    public static SmartRefreshLayout getBeforeRefreshLayout(MyCompetitionActivity ac) {
        return ac.secondRefreshLayout;
    }

    public static SmartRefreshLayout getEndRefreshLayout(MyCompetitionActivity ac) {
        return ac.thirdRefreshLayout;
    }

    public static MyCompetitionRvAdapter getBeginAdapter(MyCompetitionActivity ac) {
        return ac.firstAdapter;
    }

    public static MyCompetitionRvAdapter getBeforeAdapter(MyCompetitionActivity ac) {
        return ac.secondAdapter;
    }

    public static MyCompetitionRvAdapter getEndAdapter(MyCompetitionActivity ac) {
        return ac.thirdAdapter;
    }

    public static List<String> getTabTitles(MyCompetitionActivity ac) {
        return ac.tabTitles;
    }

    public static SignupSuccessDialog getSignupDialog(MyCompetitionActivity ac) {
        return ac.signupDialog;
    }

    public static void setSignupDialog(MyCompetitionActivity ac, SignupSuccessDialog dialog) {
        ac.signupDialog = dialog;
    }

    /**
     * Exposes the private dialog routine, so a helper that shows a dialog goes through the same
     * dismiss-then-create path.
     */
    public static void showSignupDialog(MyCompetitionActivity ac, String title, String signupData1, String signupData2, String signupData3, String signupData4) {
        ac.showSignupSuccessDialog(title, signupData1, signupData2, signupData3, signupData4);
    }

    public static MyCompetitionBinding getBinding(MyCompetitionActivity ac) {
        return ac.binding;
    }

    /**
     * Initialized at construction, so it is already non-null when initRecyclerViews hands it to
     * the three adapters.
     */
    public MyCompetitionRvAdapter.OnItemClickListener mOnItemClickListener = new ActivityItemClickListener(this);

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called for a pull on any of the three tabs. It re-sends the single list request rather
        // than a tab-specific one.
        requestMyCompetition();
    }
}

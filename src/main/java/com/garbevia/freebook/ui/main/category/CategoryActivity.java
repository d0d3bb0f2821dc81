/*
 * Shows book categories as two paged grids, one per reader channel, and opens a classify screen
 * when a category is tapped. initView builds two CategoryAdapters, puts each in a two-column
 * RecyclerView, and pages them through a CategoryPagerAdapter, boy first and girl second, so pages
 * 0 and 1 match the isBoy flag. The channel comes from the incoming intent or the toggle buttons.
 * switchChannel keeps the button styling, the analytics event and the visible page in step. Data
 * comes from CategoryViewModel: loadRequestBody pushes a request body, and CategoryObserver
 * handles the observed response.
 */
package com.garbevia.freebook.ui.main.category;

import app.util.ViewUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import app.databinding.ActivityCategoryBinding;
import app.ui.base.BaseDataBindingActivity;
import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import ui.main.category.CategoryCloseListener;
import ui.main.category.CategoryObserver;
import ui.main.category.CategoryPageChangeListener;
import ui.main.category.adapter.CategoryAdapter;
import ui.main.category.adapter.CategoryPagerAdapter;
import com.garbevia.freebook.ui.main.classify.ClassifyActivity;
import ui.statusbar.StatusBarUtil;


import java.util.ArrayList;
import java.util.Arrays;

public class CategoryActivity extends BaseDataBindingActivity<ActivityCategoryBinding, CategoryViewModel> implements CategoryAdapter.OnCategoryClickListener {
    /**
     * Extra key read as an int in readChannelFromIntent, where only the value 1 selects the boy
     * channel.
     */
    public static final String CHANNEL = "channel";
    public final String TAG = CategoryActivity.class.getSimpleName();
    public int currentPage = 0;
    public boolean isBoy = true;   //default is boy channel
    /**
     * Set by loadRequestBody to either the body the view model already holds or a freshly built
     * one.
     */
    public CategoryRequestBody requestBody = null;
    public CategoryAdapter boyAdapter;
    public CategoryAdapter girlAdapter;
    public RecyclerView boyRecyclerView;
    public RecyclerView girlRecyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initData() {
        initTabs();

        binding.actionBar.backLayout.setOnClickListener(this);
        binding.actionBar.toggleButton1.setOnClickListener(this);
        binding.actionBar.toggleButton2.setOnClickListener(this);
        // Replaces the listener set on backLayout two lines above, so back taps go to
        // CategoryCloseListener and not to onClick.
        binding.actionBar.backLayout.setOnClickListener(new CategoryCloseListener(this));
    }

    /**
     * Static accessors that read or write the activity's fields for helpers handed the activity;
     * each setter returns the value it stored.
     */
    public static int getCurrentPage(CategoryActivity activity) {
        return activity.currentPage;
    }

    public static boolean isBoy(CategoryActivity activity) {
        return activity.isBoy;
    }

    public static CategoryAdapter getBoyAdapter(CategoryActivity activity) {
        return activity.boyAdapter;
    }

    public static CategoryAdapter getGirlAdapter(CategoryActivity activity) {
        return activity.girlAdapter;
    }

    public static int setCurrentPage(CategoryActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    /**
     * Delegates to the private switchChannel but leaves isBoy unchanged, so onCategoryClick keeps
     * sending the old channel unless setBoy is also called.
     */
    public static void switchChannel(CategoryActivity activity, boolean isBoy) {
        activity.switchChannel(isBoy);
    }

    public static boolean setBoy(CategoryActivity activity, boolean isBoy) {
        activity.isBoy = isBoy;
        return isBoy;
    }

    @Override
    public void onRetry() {
        // When a body is already held, it is swapped for a new CategoryRequestBody built from the
        // context.
        if(viewModel.getRequestBodyLiveData().getValue()!=null){
            CategoryRequestBody body=new CategoryRequestBody(mContext);
            viewModel.getRequestBodyLiveData().setValue(body);
        }
        // Setting the value again, even to the same object, makes the switchMap in
        // CategoryViewModel run its fetch function once more, which reissues the request.
        viewModel.getRequestBodyLiveData().setValue(viewModel.getRequestBodyLiveData().getValue());
        // Redraws both grids with whatever data the adapters currently hold.
        boyAdapter.notifyDataSetChanged();
        girlAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Order matters: the adapters must exist before the recycler views take them, and the
        // pager adapter must be set before readChannelFromIntent calls setCurrentItem, or the
        // requested page could not be selected.
        initAdapters();
        initRecyclerViews();
        readChannelFromIntent();
        initPageListener();
        // Runs last, because publishing the body starts the fetch through the view model.
        loadRequestBody();
    }

    @Override
    public void bindViewModel(CategoryViewModel viewModel) {
        // CategoryObserver receives each Resource from the switchMapped response, scoped to this
        // activity's lifecycle.
        viewModel.getResponseLiveData().observe(this, new CategoryObserver(this));
    }

    private void initAdapters() {
        StatusBarUtil.setColor(this, Color.WHITE);
        boyAdapter = new CategoryAdapter(mContext);
        girlAdapter = new CategoryAdapter(mContext);
        // Both adapters report taps to this activity's onCategoryClick.
        boyAdapter.setOnItemClickListener(this);
        girlAdapter.setOnItemClickListener(this);
    }

    private void loadRequestBody() {
        // Reuses a body the view model already holds, otherwise builds a new one from the context.
        if(viewModel.getRequestBodyLiveData().getValue()==null){
            requestBody=new CategoryRequestBody(mContext);
        }else{
            requestBody=viewModel.getRequestBodyLiveData().getValue();
        }
        // setValue on the request LiveData triggers the fetch, even when the same body is set
        // back.
        viewModel.setRequestBody(requestBody);
    }

    private void initTabs() {
        binding.actionBar.titleView.setVisibility(View.GONE);
        binding.actionBar.toggleContainer.setVisibility(View.VISIBLE);
        binding.actionBar.toggleButton1.setText("男生频道");
        binding.actionBar.toggleButton2.setText("女生频道");
        // Applies the styling and page for the current isBoy value, which is true by default.
        switchChannel(isBoy);
    }

    private void initRecyclerViews() {
        boyRecyclerView = new RecyclerView(mContext);
        boyRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        boyRecyclerView.setAdapter(boyAdapter);
        girlRecyclerView = new RecyclerView(mContext);
        girlRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        girlRecyclerView.setAdapter(girlAdapter);
        // List order fixes the page indexes: boy at 0 and girl at 1, matching the setCurrentItem
        // calls in switchChannel.
        ArrayList<RecyclerView> recyclerViews = new ArrayList<>(Arrays.asList(boyRecyclerView, girlRecyclerView));
        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(mContext);
        categoryPagerAdapter.setPages(recyclerViews);
        binding.categoryViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.categoryViewPager.setAdapter(categoryPagerAdapter);
    }

    private void initPageListener() {
        // Page swipes are reported to CategoryPageChangeListener, which receives this activity.
        binding.categoryViewPager.addOnPageChangeListener(new CategoryPageChangeListener(this));
    }

    /* 读取前一 intent 传递的 频道参数，设置到当前显示的频道 */
    private void readChannelFromIntent() {
        // Without extras the default boy channel stays. With extras, only CHANNEL == 1 means boy;
        // a missing key reads as 0, so extras holding only other keys open the girl page.
        if (getIntent().getExtras() != null) {
            isBoy = getIntent().getExtras().getInt(CHANNEL) == 1;
            switchChannel(isBoy);
        }
    }

    private void switchChannel(boolean isBoy) {
        // The branches mirror each other: the selected toggle gets black text at dp_19 and the
        // other grey at dp_17, an analytics event names the channel, and the pager animates to
        // page 0 or 1.
        if (isBoy) {
            /***Report UM***/
            MobclickAgent.onEvent(mContext,getResources().getString(R.string.category_boy));
            ViewUtils.setTextColor(this, R.color.color_black, binding.actionBar.toggleButton1);
            ViewUtils.setTextColor(this, R.color.color_999999, binding.actionBar.toggleButton2);
            // getDimension returns pixels, so COMPLEX_UNIT_PX is used to avoid scaling the size
            // twice.
            binding.actionBar.toggleButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_19));
            binding.actionBar.toggleButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_17));
            binding.categoryViewPager.setCurrentItem(0, true);
        } else {
            /***Report UM***/
            MobclickAgent.onEvent(mContext,getResources().getString(R.string.category_girl));
            ViewUtils.setTextColor(this, R.color.color_999999, binding.actionBar.toggleButton1);
            ViewUtils.setTextColor(this, R.color.color_black, binding.actionBar.toggleButton2);
            binding.actionBar.toggleButton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_17));
            binding.actionBar.toggleButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_19));
            binding.categoryViewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_action_bar_toggle_btn1:
                // isBoy is updated before switchChannel, so later category taps send the matching
                // channel.
                isBoy = true;
                switchChannel(isBoy);
                break;
            case R.id.common_action_bar_toggle_btn2:
                isBoy = false;
                switchChannel(isBoy);
                break;
            case R.id.common_action_bar_back:
                finish();
                break;
        }
    }

    /***Report About Click Event To UMeng***/
    private void reportClassifyClick(String name) {

        // Matches the tapped category title against fixed names and logs the linked event; an
        // unmatched name logs nothing, and a null name throws because a string switch calls
        // hashCode.
        switch (name) {
            case "\u7384\u5e7b\u5947\u5e7b":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_1));
                break;
            case "\u79d1\u5e7b\u63a2\u9669":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_2));
                break;
            case "\u4ed9\u4fa0\u6b66\u4fa0":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_3));
                break;
            case "\u6e38\u620f\u7ade\u6280":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_4));
                break;
            case "\u60ac\u7591\u7075\u5f02":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_5));
                break;
            case "\u90fd\u5e02\u751f\u6d3b":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_6));
                break;
            case "\u5386\u53f2\u519b\u4e8b":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_boy_classify_7));
                break;
            case "\u7a7f\u8d8a\u65f6\u7a7a":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_girl_classify_1));
                break;
            case "\u53e4\u4ee3\u8a00\u60c5":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_girl_classify_2));
                break;
            case "\u5e7b\u60f3\u8a00\u60c5":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_girl_classify_3));
                break;
            case "\u73b0\u4ee3\u8a00\u60c5":
                MobclickAgent.onEvent(mContext,getResources().getString(R.string.click_home_girl_classify_4));
                break;
            default:
                break;
        }
    }

    /**
     * Logs the tap, then opens ClassifyActivity. The channel is sent as the string boy or girl,
     * unlike the int extra this screen reads, and the stype and category title are sent with it.
     */
    @Override
    public void onCategoryClick(View view, int position, int stype ,String content) {
        reportClassifyClick(content);
        Intent intent=new Intent(CategoryActivity.this,ClassifyActivity.class);
        Bundle bundle=new Bundle();
        if(isBoy){
            bundle.putString("channel", "boy");
        }else{
            bundle.putString("channel", "girl");
        }
        bundle.putInt("stype",stype);
        bundle.putString("title",content);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}

/*
 * Shows four book rankings as swipeable pages, with tabs bound to the pager. Each page is a
 * refresh layout that wraps a recycler view with its own adapter. The per-page objects sit in
 * parallel lists indexed by filterIndex, and currentAdapter and currentRefreshLayout point at the
 * page being viewed. initView builds everything in a fixed order and sends the first request. Page
 * changes reach onRankChanged through the static accessors, which restarts paging at page 1, while
 * load-more works out the next page from the books already held. Results arrive through an
 * observer on the view model's rank result.
 */
package app.ui.bookrank.male;

import android.arch.lifecycle.ViewModelProviders;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankViewModel;
import com.garbevia.freebook.ui.main.bookRank.adapter.BookRankAdapter;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import app.ui.base.BaseDataBindingFragment;
import app.databinding.BookrankMaleFragmentBinding;
import app.rank.adapter.RankPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MaleRankFragment extends BaseDataBindingFragment<BookrankMaleFragmentBinding> implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
        , BookRankAdapter.OnItemClickListener {
    public final String TAG = "MaleRankFragment";
    /**
     * Written by other classes through setTotalCount and read back through getTotalCount.
     */
    public int totalCount;
    public BookRankViewModel viewModel;

    public BookRankRequestBody requestBody;
    /**
     * Kept in the same order as adapters, titles and subtitles, so one index selects a page's
     * layout, adapter, title and subtitle.
     */
    public List<SmartRefreshLayout> refreshLayouts;

    // 人气榜，评分榜，热搜榜，收藏榜
    public List<String> titles = new ArrayList<String>(Arrays.asList
            ("人气榜", "评分榜", "热搜榜", "收藏榜"));


    /**
     * Each entry is given to the matching adapter as its calculation note, paired with titles by
     * index.
     */
    public List<String> subtitles = new ArrayList<String>(Arrays.asList
            ("基于书籍点击人数、阅读留存计算", "基于阅读留存、在读人数等计算", "基于搜索次数计算", "基于加入书架人数、阅读留存计算"));

    public RecyclerView firstRecyclerView, secondRecyclerView, thirdRecyclerView, fourthRecyclerView;

    public List<BookRankAdapter> adapters;

    public BookRankAdapter firstAdapter, secondAdapter, thirdAdapter, fourthAdapter;

    public SmartRefreshLayout firstRefreshLayout, secondRefreshLayout, thirdRefreshLayout, fourthRefreshLayout;

    /**
     * Adapter of the visible page; onLoadMore sizes the next page request from its list.
     */
    public BookRankAdapter currentAdapter;

    public SmartRefreshLayout currentRefreshLayout;

    public boolean loaded = false;

    public float startX;

    public float startY;

    public boolean refreshing;


    /**
     * Sent as the sex field of every rank request.
     */
    public int mChannel = 1;


    /*
     * 排行类型  1 人气榜、2 评分榜、3 热搜榜、4 收藏榜
     */
    public int rankType = 1;

    /**
     * One-based page number, sent as pn and reset to 1 on every rank change.
     */
    public int pageNumber = 1;

    /**
     * The load-more page math in onLoadMore() divides by a hard-coded 15, so this value and that divisor
     * have to change together.
     */
    public int pageSize = 15;

    /**
     * Index into titles, subtitles, adapters and refreshLayouts. readArguments and onRankChanged
     * keep it equal to rankType minus 1.
     */
    public int filterIndex = 0;

    public int position = 0;


    // 供页面切换监听、指示器适配器及数据观察者访问
    public static SmartRefreshLayout getCurrentRefreshLayout(MaleRankFragment fragment) {
        return fragment.currentRefreshLayout;
    }

    public static void showLoadingFor(MaleRankFragment fragment) {
        fragment.showLoading();
    }

    public static BookRankAdapter getCurrentAdapter(MaleRankFragment fragment) {
        return fragment.currentAdapter;
    }

    public static int getTotalCount(MaleRankFragment fragment) {
        return fragment.totalCount;
    }

    /**
     * onRankChanged reads filterIndex, so the caller must store the new page index there first.
     */
    public static void switchRank(MaleRankFragment fragment) {
        fragment.onRankChanged();
    }

    public static List<String> getTitles(MaleRankFragment fragment) {
        return fragment.titles;
    }

    public static ViewDataBinding bindingOf(MaleRankFragment fragment) {
        return fragment.binding;
    }

    /**
     * Returns the count it stored, so the call can sit inside an expression.
     */
    public static int setTotalCount(MaleRankFragment fragment, int count) {
        fragment.totalCount = count;
        return count;
    }


    @Override
    public int getLayoutId() {
        return R.layout.bookrank_male_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化 二级刷新  footerView
     */
    private void initRefreshLayouts() {
        // 加载更多时 footer 的提示文本
        com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载更多的数据...";
        // With an empty finish text, the footer shows no message once loading ends.
        com.scwang.smartrefresh.layout.footer.ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        firstRefreshLayout = new SmartRefreshLayout(mContext);
        secondRefreshLayout = new SmartRefreshLayout(mContext);
        thirdRefreshLayout = new SmartRefreshLayout(mContext);
        fourthRefreshLayout = new SmartRefreshLayout(mContext);
        // One horizontal padding, taken from the dp_14 dimension, is applied to all four layouts.
        int padding = (int) getResources().getDimension(R.dimen.dp_14);
        firstRefreshLayout.setPadding(padding, 0, padding, 0);
        secondRefreshLayout.setPadding(padding, 0, padding, 0);
        thirdRefreshLayout.setPadding(padding, 0, padding, 0);
        fourthRefreshLayout.setPadding(padding, 0, padding, 0);

        refreshLayouts = new ArrayList<>(Arrays.asList(firstRefreshLayout, secondRefreshLayout,
                thirdRefreshLayout, fourthRefreshLayout));

        // Pull-to-refresh is off and load-more is on for every page. This fragment listens on all
        // four layouts, so onLoadMore acts on the current page, not on the layout that fired.
        for (int i = 0; i < refreshLayouts.size(); i++) {
            refreshLayouts.get(i).setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(mContext).setTextSizeTitle(12.0F).setPrimaryColor(0));
            refreshLayouts.get(i).setEnableRefresh(false);
            refreshLayouts.get(i).setEnableLoadMore(true);
            refreshLayouts.get(i).setOnLoadMoreListener(this);
        }
    }


    /**
     * 按当前排行类型上报点击统计
     */
    private void trackRankClick() {
        // A rankType outside 1 to 4 reports no event.
        switch (rankType) {
            case 1:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_rank_popularity));
                break;
            case 2:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_rank_grade));
                break;
            case 3:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_rank_top_search));
                break;
            case 4:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_rank_collect));
                break;
        }
    }


    @Override
    public void onClick(View v) {
    }


    @Override
    public void initView() {
        // Order matters. The recycler views are added into the refresh layouts. The adapters need
        // both the recycler views and the filterIndex set by readArguments. The request needs the
        // view model.
        initRefreshLayouts();
        initRecyclerViews();
        initMagicIndicator();
        setPageChangeListener();
        readArguments();
        initAdapters();
        initViewModel();
        requestRankData();
    }

    @Override
    public void onRetry() {
        requestRankData();
    }


    /**
     * Without arguments, filterIndex stays 0 and rankType stays 1. "filter" is a rank type, 1 to 4.
     */
    private void readArguments() {

        if (getArguments() != null) {
            // The bundle must hold "filter" as a value from 1 to 4, because Bundle.getInt gives 0
            // for a missing key, which would make filterIndex -1.
            rankType = getArguments().getInt("filter");
            filterIndex = rankType - 1;
        }
    }


    private void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.tabIndicator;
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new RankTabAdapterV2(this));
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the tabs follow the pager's scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, binding.pager);
    }

    private void initRecyclerViews() {
        firstRecyclerView = new RecyclerView(mContext);
        secondRecyclerView = new RecyclerView(mContext);
        thirdRecyclerView = new RecyclerView(mContext);
        fourthRecyclerView = new RecyclerView(mContext);

        // The refresh layouts created by initRefreshLayouts must already exist here.
        firstRefreshLayout.addView(firstRecyclerView);
        secondRefreshLayout.addView(secondRecyclerView);
        thirdRefreshLayout.addView(thirdRecyclerView);
        fourthRefreshLayout.addView(fourthRecyclerView);
        List<SmartRefreshLayout> datas = new ArrayList<>(
                Arrays.asList(firstRefreshLayout, secondRefreshLayout, thirdRefreshLayout, fourthRefreshLayout)
        );
        RankPagerAdapter rankPagerAdapter = new RankPagerAdapter(mContext);
        rankPagerAdapter.setItems(datas);
        // Turns off the overscroll effect for the pager.
        binding.pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.pager.setAdapter(rankPagerAdapter);
    }

    private void setPageChangeListener() {
        binding.pager.addOnPageChangeListener(new RankPageChangeListenerV2(this));
    }


    private void initAdapters() {
        firstAdapter = new BookRankAdapter(mContext);
        secondAdapter = new BookRankAdapter(mContext);
        thirdAdapter = new BookRankAdapter(mContext);
        fourthAdapter = new BookRankAdapter(mContext);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fourthRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        firstRecyclerView.setAdapter(firstAdapter);
        secondRecyclerView.setAdapter(secondAdapter);
        thirdRecyclerView.setAdapter(thirdAdapter);
        fourthRecyclerView.setAdapter(fourthAdapter);


        adapters = new ArrayList<>(Arrays.asList(firstAdapter, secondAdapter, thirdAdapter, fourthAdapter));
        // The page of filterIndex is current, and shown, until a page change moves both references.
        currentAdapter = adapters.get(filterIndex);
        currentRefreshLayout = refreshLayouts.get(filterIndex);
        // Passing false jumps to the page without a scroll animation.
        binding.pager.setCurrentItem(filterIndex, false);
        // Only the current adapter gets the click listener, title and subtitle here. The other
        // adapters get them when onRankChanged selects them.
        currentAdapter.setOnItemClickListener(this);
        currentAdapter.setTitle(titles.get(filterIndex));
        currentAdapter.setCalculateMethod(subtitles.get(filterIndex));

    }


    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BookRankViewModel.class);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed.
        viewModel.getRankResult().observe(getViewLifecycleOwner(), new RankDataObserverV2(this));
    }


    /**
     * 切换到 filterIndex 对应的排行并从第一页重新请求
     */
    private void onRankChanged() {
        trackRankClick();
        // Both current references move before the request, so a later load-more reads the new
        // page's adapter.
        currentRefreshLayout = refreshLayouts.get(filterIndex);
        currentAdapter = adapters.get(filterIndex);
        currentAdapter.setOnItemClickListener(this);
        currentAdapter.setTitle(titles.get(filterIndex));
        currentAdapter.setCalculateMethod(subtitles.get(filterIndex));
        // rankType follows filterIndex, turning 0 to 3 into 1 to 4, and paging restarts at page 1.
        rankType = filterIndex + 1;
        pageNumber = 1;
        requestRankData();
    }


    private void requestRankData() {
        // A new body is built for every request from rankType, mChannel, pageNumber and pageSize,
        // then handed to the view model.
        requestBody = new BookRankRequestBody(mContext);
        requestBody.setRanktype(rankType);
        requestBody.setSex(mChannel);
        requestBody.setPn(pageNumber);
        requestBody.setPs(pageSize);
        viewModel.setRequest(requestBody);
    }


    /**
     * Load-more callback. It works out the next page from how many rankMore books the current
     * adapter already holds.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        //currentAdapter ==  null 证实列表没有数据 应该走刷新的流程
        currentRefreshLayout.setEnableLoadMore(true);
        if (currentAdapter != null) {
            // This rounds up to the number of full or partial pages loaded. For example, 31 books
            // gives 2 plus 1 = 3 pages, so page 4 is requested. 30 items gives 2 pages, so page 3
            // is requested.
            int currentPage = (int) (currentAdapter.getRankMoreList().size() / 15.0F);
            if (currentAdapter.getRankMoreList().size() % 15 > 0) currentPage++;
            pageNumber = currentPage + 1;
            requestRankData();
        } else {
            pageNumber = 1;
            requestRankData();
        }
    }


    @Override
    public void onItemClick(View view, int position, int bookId) {
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.bookrank_boyrank_bookdetail));
        // A bookId of 0 opens nothing, though the click event above is still reported.
        if (bookId != 0) {
            // The detail screen receives the book id under "bookid" and a string under "from".
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", bookId);
            bundle.putString("from", getResources().getString(R.string.boy_rank));
            bundle.putString("from", getResources().getString(R.string.bookrank));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}

/*
 * Shows four book rank lists in a ViewPager under a tab indicator, each page being a
 * SmartRefreshLayout that wraps a RecyclerView with its own BookRankAdapter, and loads the current
 * rank from BookRankViewModel one page at a time as the user reaches the bottom. initView must
 * build the refresh layouts before the RecyclerViews go into them, and must read the arguments
 * before initAdapters picks the current page. The lists titles, descriptions, adapters and
 * refreshLayouts run in the same tab order and are all indexed by currentPage, while rankType is
 * kept at currentPage plus one. RankDataObserver writes each result into whichever adapter is
 * current when it arrives, and RankPageChangeListener and TabClickListener call switchToCurrentTab
 * through the scrollTarget record.
 */
package app.ui.bookrank.male;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ui.base.BaseDataBindingFragment;
import app.databinding.BookRankFemaleFragmentBinding;
import app.rank.adapter.RankPagerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankViewModel;
import com.garbevia.freebook.ui.main.bookRank.adapter.BookRankAdapter;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The fragment is the load-more listener of all four footers and the item click listener of each
 * adapter it makes current, so both callbacks act on whichever page is current.
 */
public class BookRankFragment extends BaseDataBindingFragment<BookRankFemaleFragmentBinding> implements OnLoadMoreListener,
        BookRankAdapter.OnItemClickListener {
    public final String TAG = "MaleRankFragment";

    /**
     * 四榜标题.
     */
    public List<String> titles = new ArrayList<>(
            Arrays.asList("人气榜", "评分榜", "热搜榜", "收藏榜"));
    /**
     * 计算方式
     */
    public List<String> descriptions = new ArrayList<>(Arrays.asList("基于书籍点击人数、阅读留存计算",
            "基于阅读留存、在读人数等计算",
            "基于搜索次数计算",
            "基于加入书架人数、阅读留存计算"));

    /**
     * The four adapters in tab order. They are created in initAdapters, so this list is null until
     * initView has run.
     */
    public List<BookRankAdapter> adapters;
    public BookRankAdapter popularityAdapter;
    public BookRankAdapter gradeAdapter;
    public BookRankAdapter searchAdapter;
    public BookRankAdapter collectAdapter;

    /**
     * The four refresh layouts in tab order. Entry i is page i of the pager and wraps the
     * RecyclerView of adapters entry i.
     */
    public List<SmartRefreshLayout> refreshLayouts;
    public SmartRefreshLayout popularityRefresh;
    public SmartRefreshLayout gradeRefresh;
    public SmartRefreshLayout searchRefresh;
    public SmartRefreshLayout collectRefresh;

    /**
     * Index of the page shown, from 0 to 3. It is first set from the "filter" argument, then by
     * RankPageChangeListener.onPageSelected whenever the pager selects a page.
     */
    public int currentPage = 0;
    // 开始拖动翻页时记下的值，停止后与当前页比较以决定是否切换
    public int scrollTarget;
    /**
     * Target of every rank result and the source of the rankMore count in onLoadMore. Only
     * initAdapters and switchToCurrentTab change it, so during a swipe it still points at the old
     * page until scrolling goes idle.
     */
    public BookRankAdapter currentAdapter;
    public SmartRefreshLayout currentRefresh;

    public RecyclerView popularityList;
    public RecyclerView gradeList;
    public RecyclerView searchList;
    public RecyclerView collectList;

    /**
     * When the view model already holds a body, each request edits that same body and posts it
     * again, so fields left unset keep their last values.
     */
    public BookRankRequestBody requestBody;
    public int mChannel = 2; //mChannel 类型值 2、女生
    public BookRankViewModel viewModel;
    public int rankType = 1; //榜单题型值

    /**
     * Sent as ps. The load-more math in onLoadMore() uses a literal 15, so the two must stay equal.
     */
    public int pageSize = 15;
    /**
     * Reset to 1 on every tab switch and worked out from the rankMore size in onLoadMore. A
     * response whose pn is 1 replaces the lists, and any other pn appends to them.
     */
    public int pageNumber = 1; //页码


    /**
     * Must run before initPages, which adds a RecyclerView into each of these layouts.
     * Pull-to-refresh is turned off and load-more turned on, and every layout reports to this
     * fragment's onLoadMore.
     */
    private void initRefreshLayouts() {
        // 加载更多时底部的文字

        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载更多的数据...";
        // REFRESH_FOOTER_LOADING and REFRESH_FOOTER_FINISH are static, so these values apply to
        // every ClassicsFooter, not only this fragment's.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";

        popularityRefresh = new SmartRefreshLayout(mContext);
        gradeRefresh = new SmartRefreshLayout(mContext);
        searchRefresh = new SmartRefreshLayout(mContext);
        collectRefresh = new SmartRefreshLayout(mContext);

        // getDimension returns pixels as a float, and the cast drops the fraction.
        int dp14 = (int) getResources().getDimension(R.dimen.dp_14);

        popularityRefresh.setPadding(dp14, 0, dp14, 0);
        gradeRefresh.setPadding(dp14, 0, dp14, 0);
        searchRefresh.setPadding(dp14, 0, dp14, 0);
        collectRefresh.setPadding(dp14, 0, dp14, 0);

        refreshLayouts = new ArrayList<>(
                Arrays.asList(popularityRefresh, gradeRefresh, searchRefresh, collectRefresh));

        for (int i = 0; i < refreshLayouts.size(); i++) {
            refreshLayouts.get(i).setRefreshFooter(new ClassicsFooter(mContext).setTextSizeTitle(12.0F).setPrimaryColor(Color.TRANSPARENT));
            refreshLayouts.get(i).setEnableRefresh(false);
            refreshLayouts.get(i).setEnableLoadMore(true);
            refreshLayouts.get(i).setOnLoadMoreListener(this);
        }
    }

    /**
     * Sends one analytics event, named by a string resource, for rankType 1 to 4. Any other value
     * sends nothing.
     */
    private void reportRankEvent() {
        switch (rankType) {
            case 1:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_rank_popularity));//女生热门榜
                break;
            case 2:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_rank_grade));//女生评分榜
                break;
            case 3:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_rank_top_search));//女生热搜榜
                break;
            case 4:
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_rank_collect));//女生收藏榜
                break;
        }
    }

    /**
     * Needs the RecyclerViews from initPages and the currentPage set by readArguments. For
     * example, filter 2 makes gradeAdapter current and shows page 1.
     */
    private void initAdapters() {
        popularityAdapter = new BookRankAdapter(mContext);
        gradeAdapter = new BookRankAdapter(mContext);
        searchAdapter = new BookRankAdapter(mContext);
        collectAdapter = new BookRankAdapter(mContext);

        popularityList.setLayoutManager(new LinearLayoutManager(mContext));
        gradeList.setLayoutManager(new LinearLayoutManager(mContext));
        searchList.setLayoutManager(new LinearLayoutManager(mContext));
        collectList.setLayoutManager(new LinearLayoutManager(mContext));

        popularityList.setAdapter(popularityAdapter);
        gradeList.setAdapter(gradeAdapter);
        searchList.setAdapter(searchAdapter);
        collectList.setAdapter(collectAdapter);

        adapters = new ArrayList<>(
                Arrays.asList(popularityAdapter, gradeAdapter, searchAdapter, collectAdapter));

        // The page of currentPage is current, and shown.
        currentAdapter = adapters.get(currentPage);
        currentRefresh = refreshLayouts.get(currentPage);
        // Jumps to the page without animation. currentAdapter and currentRefresh already match it
        // here, so no tab switch is needed.
        binding.viewPager.setCurrentItem(currentPage, false);

        // Only the current adapter is given the click listener, title and description;
        // switchToCurrentTab does the same for each adapter it makes current.
        currentAdapter.setOnItemClickListener(this);
        currentAdapter.setTitle(titles.get(currentPage));
        currentAdapter.setCalculateMethod(descriptions.get(currentPage));
    }
    
    /**
     * Posting the body to the view model starts the load, and the result comes back through
     * RankDataObserver. The rank type, channel, page number and page size are read at the time of
     * the call, so callers set them first.
     */
    private void requestRankData() {

        // On the first call the live data holds no body, so a new one is made; on later calls the
        // last body is reused.
        if (viewModel.getRequestLiveData().getValue() == null) {
            requestBody = new BookRankRequestBody(mContext);
        } else {
            requestBody = viewModel.getRequestLiveData().getValue();
        }
        requestBody.setRanktype(rankType);
        requestBody.setSex(mChannel);
        requestBody.setPn(pageNumber);
        requestBody.setPs(pageSize);
        viewModel.setRequest(requestBody);
    }

    /**
     * Pages appear in the pager in the order of items, which matches titles, adapters and
     * refreshLayouts.
     */
    private void initPages() {

        popularityList = new RecyclerView(mContext);
        gradeList = new RecyclerView(mContext);
        searchList = new RecyclerView(mContext);
        collectList = new RecyclerView(mContext);

        popularityRefresh.addView(popularityList);
        gradeRefresh.addView(gradeList);
        searchRefresh.addView(searchList);
        collectRefresh.addView(collectList);

        List<SmartRefreshLayout> items = new ArrayList<>(
                Arrays.asList(popularityRefresh, gradeRefresh, searchRefresh, collectRefresh));

        RankPagerAdapter adapter = new RankPagerAdapter(mContext);
        adapter.setItems(items);

        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * The listener switches the tab once a drag or a tab click settles on a different page.
     */
    private void addPageListener() {
        binding.viewPager.addOnPageChangeListener(new RankPageChangeListener(this));
    }


    /**
     * RankTabAdapter builds the tabs from titles. ViewPagerHelper.bind keeps the indicator in step
     * with the pager's scrolling and page selection.
     */
    private void initTabIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_white));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new RankTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.viewPager);
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment. This must run before
     * requestRankData, which reads viewModel.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(BookRankViewModel.class);
        // Bound to this fragment's view lifecycle, so results reach the observer only while the
        // view is active.
        viewModel.getRankResult().observe(getViewLifecycleOwner(), new RankDataObserver(this));
    }

    // 供同包的监听器与适配器访问本页状态
    public static SmartRefreshLayout getCurrentRefresh(BookRankFragment fragment) {
        return fragment.currentRefresh;
    }

    public static void triggerLoading(BookRankFragment fragment) {
        fragment.showLoading();
    }

    public static BookRankAdapter getCurrentAdapter(BookRankFragment fragment) {
        return fragment.currentAdapter;
    }

    public static int getScrollTarget(BookRankFragment fragment) {
        return fragment.scrollTarget;
    }

    public static void switchTab(BookRankFragment fragment) {
        fragment.switchToCurrentTab();
    }

    public static List<String> getTitles(BookRankFragment fragment) {
        return fragment.titles;
    }

    public static ViewDataBinding getBinding(BookRankFragment fragment) {
        return fragment.binding;
    }

    /**
     * Returns the value it stores.
     */
    public static int setScrollTarget(BookRankFragment fragment, int scrollTarget) {
        fragment.scrollTarget = scrollTarget;
        return scrollTarget;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bookrank_female_fragment;
    }


    @Override
    public void initData() {
    }

    /**
     * The order matters: layouts before pages, pages before the indicator and pager listener,
     * arguments before adapters, and the view model before the first request.
     */
    @Override
    public void initView() {
        initRefreshLayouts();
        initPages();

        initTabIndicator();
        addPageListener();
        readArguments();

        initAdapters();
        initViewModel();
        requestRankData();
    }

    /**
     * Repeats the request with the current rankType and pageNumber, so a retry after a failed
     * load-more asks for that same page again.
     */
    @Override
    public void onRetry() {
        requestRankData();
    }

    /**
     * "filter" holds the rank type from 1 to 4, and the page is one less; for example, filter 3
     * gives rankType 3 and page 2, the 热搜榜 tab. Without arguments the defaults of 1 and page 0
     * stay. A bundle without "filter" gives 0, so callers must supply a value from 1 to 4.
     */
    private void readArguments() {
        if (getArguments() != null) {
            rankType = getArguments().getInt("filter");
            currentPage = rankType - 1;
        }
    }

    /**
     * 切换TAB.
     */
    private void switchToCurrentTab() {

        reportRankEvent();

        // The current layout and adapter change before the request, so the observer puts the
        // coming result into the new page.
        currentRefresh = refreshLayouts.get(currentPage);
        currentAdapter = adapters.get(currentPage);

        currentAdapter.setOnItemClickListener(this);
        currentAdapter.setTitle(titles.get(currentPage));
        currentAdapter.setCalculateMethod(descriptions.get(currentPage));
        rankType = currentPage + 1;
        // A new tab always starts at page 1, whose response replaces that adapter's lists.
        pageNumber = 1;
        requestRankData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 加载更多.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        currentRefresh.setEnableLoadMore(true);
        // With no current adapter, loading starts again from page 1.
        if (currentAdapter != null) {
            // Works out the next page from the rankMore books shown at 15 per page. 30 books give
            // page 2 and a request for 3, and any remainder adds one more.
            int page = (int) (currentAdapter.getRankMoreList().size() / 15f);
            // For example, 20 books give page 1 and a remainder of 5, so page 3 is requested.
            int i = currentAdapter.getRankMoreList().size() % 15;
            if (i > 0) {
                pageNumber = page + 1 + 1;
            } else {
                pageNumber = page + 1;
            }
            requestRankData();
        } else {
            pageNumber = 1;
            requestRankData();
        }
    }


    /**
     * 跳转到对应的图书详情活动
     */
    @Override
    public void onItemClick(View v, int position, int id) {
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.bookrank_girlrank_bookdetail));
        if (id != 0) {
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", id);
            bundle.putString("from", getResources().getString(R.string.girl_rank));
            bundle.putString("from", getResources().getString(R.string.bookrank));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}

/*
 * Drives the female channel list: initView obtains the view model, wires the adapter and refresh
 * header, shows any cached reply and starts observing results. Requests go out when the page
 * becomes visible, on pull-to-refresh and on retry. Each reply comes back through
 * FemaleDataObserver, which calls the package-private accessors below. Item and target clicks log
 * analytics events and open the detail, rank or category screen.
 */
package selection.female;

import android.arch.lifecycle.ViewModelProviders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.category.CategoryActivity;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;
import com.garbevia.freebook.ui.main.selection.fragment.FemaleFragment.FemaleViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.databinding.SelectionFragFemaleBinding;
import app.home.selection.adapter.FemaleSelectionAdapter;
import app.ui.base.BaseDataBindingFragment;
import app.util.PrefsHelper;
import app.util.UserUtils;

/**
 * Description: 首页-选择-女生频道，数据请求，缓存处理与数据更新，以及数据与View的UI交互
 */

public class FemaleSelectionFragment extends BaseDataBindingFragment<SelectionFragFemaleBinding> implements OnRefreshListener, BaseAdapter.OnItemClickListener {
    /**
     * Set in initView; the cache load, the request and click tracking all read it afterwards.
     */
    public FemaleViewModel viewModel;
    // adapter
    public FemaleSelectionAdapter adapter;

    /**
     * Replaced on every request rather than reused.
     */
    public FemaleRequestBody requestBody;

    @Override
    public int getLayoutId() {
        return R.layout.selection_frag_female;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View innerView) {

    }

    public void onTag(String source) {

    }

    /**
     * Order matters: the view model must exist before the cache load and the observer, and the
     * adapter before showData runs from the cache.
     */
    @Override
    public void initView() {
        // 初始化数据
        viewModel = ViewModelProviders.of(this).get(FemaleViewModel.class);
        // 初始化适配器
        adapter = new FemaleSelectionAdapter(getContext());
        // Makes this fragment receive both onItemClick and onTargetAction from the adapter.
        adapter.setItemClickListener(this);
        // 设置RecyclerView
        setupRecycler();
        // 加载缓存数据（如果有）
        loadCachedData();
        // 观察ViewModel
        observeViewModel();
    }

    @Override
    public void onRetry() {
        requestFemaleData();
    }

    /**
     * Configures the refresh layout rather than the list: pull-to-refresh on, load-more off, and
     * this fragment as the listener.
     */
    private void setupRecycler() {
        ClassicsHeader manager = new ClassicsHeader(mContext);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that already
        // returns pixels.
        manager.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        manager.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));

        binding.refreshLayout.setRefreshHeader(manager);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void loadCachedData() {
        // Reads the object the observer saved under "femalefrag" after the last successful reply.
        FemaleResponseBody data = viewModel.loadObject("femalefrag", mContext, FemaleResponseBody.class);
        // The cache is shown only when it holds exactly five girlHeavy entries; with four or six,
        // the list stays empty until the network reply arrives.
        if (data != null && data.getData() != null && data.getData().getGirlHeavy() != null && data.getData().getGirlHeavy().size() == 5) {
            showData(data.getData());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableRefresh(true);
        requestFemaleData();
    }

    /**
     * Builds a fresh body from the user id and the stored preference label, then asks the view
     * model to fetch; the result arrives later through the observer, not from this call.
     */
    private void requestFemaleData() {
        // 请求数据体
        requestBody = new FemaleRequestBody(mContext);
        // 用户id
        requestBody.setUserid(String.valueOf(UserUtils.getUserId(mContext)));
        // 读取喜好标签
        PrefsHelper likePrefs = PrefsHelper.getInstance(mContext, "like");
        String lable = likePrefs.getString("like");
        // 请求接口
        requestBody.setLable(lable);
        viewModel.requestFemale(requestBody);
        if (adapter != null) {
            // Redraws the list with the data it already holds; new data is applied only by
            // showData.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Observing with the view lifecycle owner drops the observer when the fragment's view is
     * destroyed.
     */
    private void observeViewModel() {
        // 观察数据
        viewModel.getFemaleResult().observe(getViewLifecycleOwner(), new FemaleDataObserver(this));
    }

    /**
     * Package-private entry points used by FemaleDataObserver in the same package.
     */
    void applyDataBean(FemaleResponseBody.DataBean dataBean) {
        showData(dataBean);
    }

    FemaleViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both context getters return the same mContext.
     */
    Context getAttachedContext() {
        return mContext;
    }

    Context getHostContext() {
        return mContext;
    }

    /**
     * All four binding getters return the one binding, so the observer checks and finishes the
     * same refresh layout whichever getter it calls.
     */
    SelectionFragFemaleBinding getBindingForSuccess() {
        return binding;
    }

    SelectionFragFemaleBinding getBindingForRefresh() {
        return binding;
    }

    SelectionFragFemaleBinding getBindingForEmpty() {
        return binding;
    }

    SelectionFragFemaleBinding getBindingForError() {
        return binding;
    }

    /**
     * A null bean is ignored; otherwise the layout manager and adapter are set again on each call
     * before the new bean is handed over.
     */
    private void showData(FemaleResponseBody.DataBean dataBean) {
        if (dataBean != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setDataBean(dataBean);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same as isVisibleToUser && mContext != null: a request goes out every time the page
        // becomes visible, and none while mContext is null.
        if (!(!isVisibleToUser||mContext==null)) {
            requestFemaleData();
        }
    }

    /**
     * Tracking runs for every click, but the detail screen opens only for a non-zero book id,
     * passed as "bookid" with a source string as "from".
     */
    @Override
    public void onItemClick(View view, int from, int position, int bookId, String name) {
        // 友盟埋点
        trackItemClick(from, position);
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.bookdetail_girl_catalogue));
        // 跳转详情页
        if (bookId != 0) {
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", bookId);
            bundle.putString("from", getResources().getString(R.string.bookdetail_girl_addtoshelf));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void trackItemClick(int from, int position) {
        // The from value is compared with ITEM_TYPE ordinals; these are distinct, so at most one
        // branch logs an event.
        if (from == BaseAdapter.ITEM_TYPE.BANNER.ordinal()) {
            // 点击 Banner
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_girl_banner));
        }
        if (from == BaseAdapter.ITEM_TYPE.RECOMMEND.ordinal()) {
            // 点击重磅推荐
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_blockbuster));
        }
        if (from == BaseAdapter.ITEM_TYPE.GRID.ordinal()) {
            // 点击高分榜
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_top_marks));
        }
        if (from == BaseAdapter.ITEM_TYPE.CHANGE_INTEREST.ordinal()) {
            // 点击换一批
            if (viewModel.getFemaleResult().getValue() != null && viewModel.getFemaleResult().getValue().data != null) {
                // Logged only once a result with data exists. The item two before the end logs the
                // go-to-category event and any other position the preference event; with 10 items,
                // position 8 is the category one.
                if (position == adapter.getItemCount() - 2) {
                    // 点击去分类
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_go_classify));
                } else {
                    // 点击调整阅读偏好
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_adjust_read_preferences));
                }
            }
        }
        if (from == BaseAdapter.ITEM_TYPE.ITEM.ordinal()) {
            // 点击新书推荐
            if (viewModel.getFemaleResult().getValue() != null && viewModel.getFemaleResult().getValue().data != null
                    && viewModel.getFemaleResult().getValue().data.getData() != null
                    && viewModel.getFemaleResult().getValue().data.getData().getGirlNewBook() != null) {
                // New-book rows are positions 3 to size+2: with 4 new books, positions 3 to 6 log
                // the recommendation event and any other position the more event.
                if (position > 2 && position <= viewModel.getFemaleResult().getValue().data.getData().getGirlNewBook().size() + 2) {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_book_recommendation));
                } else {
                    // 更多
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_more));
                }
            }
        }
    }

    @Override
    public void onTargetAction(int action) {
        // Each action is compared with a TARGET_ACT ordinal; the rank screen gets the extras
        // channel and filter, the category screen only channel.
        if (action == BaseAdapter.TARGET_ACT.RANK_FEMALE_SCORE.ordinal()) {
            // 跳转高分榜
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_top_marks));
            Intent intent = new Intent(getActivity(), BookRankActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("channel", 2);
            bundle.putInt("filter", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        if (action == BaseAdapter.TARGET_ACT.CATEGORY_FEMALE.ordinal()) {
            // 调整阅读偏好点击
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_adjust_read_preferences));
            Intent intent = new Intent(getActivity(), CategoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("channel",2);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


}

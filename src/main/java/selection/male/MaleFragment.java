/*
 * Shows the male book selection tab. It renders cached data first and then loads fresh data.
 * initView creates the view model and adapter, sets up pull-to-refresh, renders any cached "male"
 * response and starts observing the result through MaleDataObserver. Loads are started by
 * visibility, pull-to-refresh and retry. Each load builds a MaleRequestBody from the user id and
 * the "like" preference. Clicks on items send analytics events and open detail, rank or category
 * screens.
 */
package selection.male;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.MaleFragmentBinding;
import app.ui.base.BaseDataBindingFragment;
import app.home.selection.adapter.MaleSelectionAdapter;
import app.util.PrefsHelper;
import app.util.UserUtils;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.category.CategoryActivity;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;
import com.garbevia.freebook.ui.main.selection.fragment.MaleFragment.MaleViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MaleFragment extends BaseDataBindingFragment<MaleFragmentBinding> implements OnRefreshListener, BaseAdapter.OnItemClickListener {

    public final String TAG = "MaleFrag";
    public MaleRequestBody request;
    public MaleViewModel viewModel;
    public MaleSelectionAdapter adapter;


    /**
     * Retrying runs a full fresh load with a newly built request.
     */
    @Override
    public void onRetry() {

        loadData();

    }

    @Override
    public void initData() {
    }

    public void onMessage(String message) {

    }

    /**
     * viewModel must be set before loadCachedData and observeData, which both use it. adapter must
     * exist before the cache is rendered.
     */
    @Override
    public void initView() {
        viewModel = ViewModelProviders.of(this).get(MaleViewModel.class);
        adapter = new MaleSelectionAdapter(getActivity());
        adapter.setItemClickListener(this);
        initRefreshView();
        loadCachedData();
        observeData();
        // A tab tapped straight from 精选 is made visible before its view exists, when
        // setUserVisibleHint cannot load yet, so the load starts here.
        if (getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.selection_frag_male;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity();

    }

    /**
     * mContext is null until the view is set up. Here that is used to tell whether a load can
     * start yet; otherwise initView starts it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (mContext!=null){
                loadData();
            }
        }
    }

    /**
     * Load-more is turned off, so the list only ever changes through a full refresh.
     */
    private void initRefreshView() {
        ClassicsHeader header = new ClassicsHeader(mContext);
        header.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        header.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * The request reads the user id and the "like" preference on every call, so changes to either
     * take effect on the next load. The result arrives later through MaleDataObserver, not as a
     * return value.
     */
    private void loadData() {
        request = new MaleRequestBody(mContext);
        request.setUserid(String.valueOf(UserUtils.getUserId(mContext)));
        request.setLable(PrefsHelper.getInstance(mContext, "like").getString("like"));
        viewModel.requestMale(request);
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableRefresh(true);
        loadData();
    }

    /**
     * Cached data is rendered only when boyHeavy holds exactly 5 entries. A cache with 4 or 6
     * entries, or with a null list, leaves the list empty until the network result arrives.
     */
    private void loadCachedData() {
        MaleResponseBody cacheData = viewModel.loadObject("male", mContext, MaleResponseBody.class);
        if (null != cacheData) {
            if (cacheData.getData() != null && cacheData.getData().getBoyHeavy() != null && cacheData.getData().getBoyHeavy().size() == 5) {
                renderBooks(cacheData.getData());
            }
        }
    }

    /**
     * A new layout manager and the adapter are attached on every render. The same path serves both
     * the cache and network results.
     */
    private void renderBooks(MaleResponseBody.DataBean dataBean) {

        if (null != dataBean) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setData(dataBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An analytics event is sent for every click. A bookId of 0 opens nothing; any other id opens
     * the book detail with extras "bookid" and "from".
     */
    @Override
    public void onItemClick(View v, int type, int index, int bookId, String category) {
        reportItemClick(type, index);
        if (bookId != 0) {
            Intent i = new Intent(getContext(), BookDetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("bookid", bookId);
            b.putString("from", getResources().getString(R.string.bookdetail_boy_addtoshelf));
            i.putExtras(b);
            startActivity(i);
        }

    }

    /**
     * type is matched against enum ordinals from BaseAdapter.TARGET_ACT. Any type other than these
     * two does nothing.
     */
    @Override
    public void onTargetAction(int type) {
        if (type == BaseAdapter.TARGET_ACT.RANK_MALE_SCORE.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_girl_top_marks));
            Intent i = new Intent(getActivity(), BookRankActivity.class);
            Bundle b = new Bundle();
            b.putInt("channel", 1);
            b.putInt("filter", 2);
            i.putExtras(b);
            startActivity(i);
        }
        if (type == BaseAdapter.TARGET_ACT.CATEGORY.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_adjust_read_preferences));
            Intent i = new Intent(getActivity(), CategoryActivity.class);
            Bundle b = new Bundle();
            b.putInt("channel", 1);
            i.putExtras(b);
            startActivity(i);

        }
    }

    private void observeData() {
        viewModel.getMaleResult().observe(getViewLifecycleOwner(), new MaleDataObserver(this));

    }


    /**
     * type is matched against BaseAdapter.ITEM_TYPE ordinals. Each matching type sends its own
     * analytics event.
     */
    private void reportItemClick(int type, int index) {

        if (type == BaseAdapter.ITEM_TYPE.BANNER.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_boy_banner));
        }
        if (type == BaseAdapter.ITEM_TYPE.RECOMMEND.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_blockbuster));

        }
        if (type == BaseAdapter.ITEM_TYPE.GRID.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_top_marks));

        }
        if (type == BaseAdapter.ITEM_TYPE.ITEM.ordinal()) {

            if (viewModel.getMaleResult().getValue() != null && viewModel.getMaleResult().getValue().data != null
                    && viewModel.getMaleResult().getValue().data.getData() != null
                    && viewModel.getMaleResult().getValue().data.getData().getBoyNewBook() != null) {
                // Indices from 3 up to boyNewBook size plus 2 count as book recommendation clicks.
                // For example, with 4 new books, indices 3 to 6 send the recommendation event, and
                // 2 or 7 send the "more" event. No event is sent while the latest result, its body
                // or its list is null.
                if (index > 2 && index <= (viewModel.getMaleResult().getValue().data.getData().getBoyNewBook().size() + 2)) {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_book_recommendation));
                } else {
                    MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_boy_more));
                }
            }


        }

    }

    // Accessors used by MaleDataObserver
    public static Context getAppContext(MaleFragment fragment) {
        return fragment.mContext;
    }

    public static MaleViewModel getViewModel(MaleFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * All four binding accessors return the same binding; the observer just uses a different one
     * for each step.
     */
    public static ViewDataBinding getBindingView(MaleFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingRoot(MaleFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingList(MaleFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding getBindingPage(MaleFragment fragment) {
        return fragment.binding;
    }

    public static Context getHostContext(MaleFragment fragment) {
        return fragment.mContext;
    }

    /**
     * The observer sends rendering through here, since renderBooks is private.
     */
    public static void setBeanData(MaleFragment fragment, MaleResponseBody.DataBean dataBean) {
        fragment.renderBooks(dataBean);
    }
}

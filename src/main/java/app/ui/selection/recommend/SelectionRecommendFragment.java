/*
 * Shows the recommend page of the selection screen and routes its clicks. onAttach gets the
 * fragment-scoped view model and builds the adapter once, then fires the first request. initView
 * runs after that: it sets up pull-to-refresh, draws any cached page, subscribes
 * RecommendDataObserver and ChangeDataObserver to the view model, and registers the event
 * listener. Refresh, retry and refreshRecommend all build a fresh request through
 * requestRecommend. Item and target clicks log analytics events and open other activities, and the
 * static accessors at the end let the observer and listener classes reach this fragment's private
 * state.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.ViewModelProviders;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.category.CategoryActivity;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;
import com.garbevia.freebook.ui.main.selection.fragment.RecommendFragment.RecommendViewModel;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoActivity;

import app.databinding.SelectionFragRecommendBinding;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.ui.base.BaseDataBindingFragment;
import app.home.selection.adapter.SelectionAdapter;
import app.util.PrefsHelper;
import app.util.UserUtils;

import app.util.StringUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

public class SelectionRecommendFragment
        extends BaseDataBindingFragment<SelectionFragRecommendBinding>
        implements OnRefreshListener,
        SelectionAdapter.ItemClickListener {
    /**
     * Assigned in onAttach. initView, the click handlers and the static accessors all read it, so
     * they rely on attach having run first.
     */
    public RecommendViewModel viewModel;
    public final String TAG = "RecommendFrag";
    public SelectionAdapter recommendAdapter;
    public SelectionRequest recommendRequest;
    public String lastRequestTag = null;
    public boolean hasLoaded = false;
    /**
     * Holds this fragment. It is added to ListenerRegistry in initView and removed in onDestroy,
     * and those calls must stay paired.
     */
    public EventListener eventListener = new RecommendEventListener(this);

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.selection_frag_recommend;
    }

    @Override
    public void initView() {
        // Cached content is drawn before observeViewModel subscribes, so the list can show
        // something while the network request is still pending.
        initRecyclerView();
        loadCachedRecommend();
        observeViewModel();
        ListenerRegistry.addListener(eventListener);
    }

    private void initRecyclerView(){
        ClassicsHeader refreshHeader = new ClassicsHeader(mContext);
        refreshHeader.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        refreshHeader.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        // Only pull-to-refresh is on. A pull calls onRefresh on this fragment, which was set as
        // the listener just below.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.category_classify:
                //分类
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_recommend_category));
                startActivity(new Intent(getContext(), CategoryActivity.class));
                break;
            case R.id.category_rank:
                //排行榜
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_recommend_bookrank));
                startActivity(new Intent(getContext(), BookRankActivity.class));
                break;
            case R.id.category_update:
                //更新
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_recommend_update));
                // The update and end lists share GarlaNoActivity; the "flag" extra selects
                // which one it shows.
                Intent intent_update = new Intent(getContext(), GarlaNoActivity.class);
                Bundle bundle_update = new Bundle();
                bundle_update.putString("flag", "update");
                intent_update.putExtras(bundle_update);
                startActivity(intent_update);
                break;
            case R.id.category_end:
                //完结
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_recommend_end));
                Intent intent_end = new Intent(getContext(), GarlaNoActivity.class);
                Bundle bundle_end = new Bundle();
                bundle_end.putString("flag", "end");
                intent_end.putExtras(bundle_end);
                startActivity(intent_end);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a later attach
        // gets the same instance back.
        viewModel = ViewModelProviders.of(this).get(RecommendViewModel.class);
        // The adapter is made only once and survives a re-attach. Its click listener is this
        // fragment, which is why onItemClick and onTargetAction get called.
        if (recommendAdapter == null) {
            recommendAdapter = new SelectionAdapter(getActivity());
            recommendAdapter.setClickListener(this);
        }
        if (mContext != null) {
            //加载接口数据
            requestRecommend();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recommendAdapter.clearAll();
        ListenerRegistry.removeListener(eventListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
        // The adapter gets 1 when the page resumes or becomes visible, and 2 when it stops or is
        // hidden.
        recommendAdapter.setAutoPlay(1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStop() {
        super.onStop();
        recommendAdapter.setAutoPlay(2);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter only exists after onAttach, and the visibility hint can arrive before that,
        // so both branches check for null.
        if(isVisibleToUser){
            if(recommendAdapter!=null){
                recommendAdapter.setAutoPlay(1);
            }
        } else {
            if(recommendAdapter!=null){
                recommendAdapter.setAutoPlay(2);
            }
        }
    }

    /**
     * Shows the cached recommend page when it holds all five heavy items.
     */
    private void loadCachedRecommend() {
        // The cached page is stored under the key "recommend" and is read back as a
        // SelectionResponseBody.
        SelectionResponseBody cachedData = viewModel.loadObject("recommend", mContext, SelectionResponseBody.class);
        if (cachedData != null && cachedData.getData() != null) {
            List<?> heavy = cachedData.getData().getHeavy();
            // The size must be exactly five. A cached body with 4 or 6 heavy items is not shown,
            // and the list stays empty until another call to showRecommend.
            if (heavy != null && heavy.size() == 5) {
                showRecommend(cachedData);
            }
        }
    }

    @Override
    public void onRetry() {
        requestRecommend();
    }

    private void showRecommend(SelectionResponseBody body) {
        if (body != null) {
            // The layout manager and adapter are set again on every call. A null body returns
            // early and leaves the list as it was.
            binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recommendList.setAdapter(recommendAdapter);
            recommendAdapter.setResponseBody(body);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull sends a new request built from the current user id and the stored preferences.
        binding.refreshLayout.setEnableRefresh(true);
        requestRecommend();
    }

    private void requestRecommend() {
        // A new request is built on every call. The user id is turned into a string, and the label
        // comes from the "like" entry of the "like" preferences.
        recommendRequest = new SelectionRequest(mContext);
        recommendRequest.setUserid(String.valueOf(UserUtils.getUserId(mContext)));
        recommendRequest.setLabel(PrefsHelper.getInstance(mContext, "like").getString("like"));
        // On the attach path the adapter was already made above, so the request always goes out
        // there.
        if (recommendAdapter != null) {
            viewModel.requestSelection(recommendRequest);
        }
    }

    private void observeViewModel() {
        // Both observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed. A rebuilt view subscribes afresh in initView.
        viewModel.getSelectionResult().observe(getViewLifecycleOwner(), new RecommendDataObserver(this));
        viewModel.getChangeResult().observe(getViewLifecycleOwner(), new ChangeDataObserver(this));
    }

    @Override
    public void onItemClick(View view, int itemType, int position, int id, String bookName) {
        // The generic detail event is logged first, then the per-type event and the book-name
        // event. The detail screen opens only when the id is not zero, and it gets "bookid" and
        // "from".
        MobclickAgent.onEvent(mContext, getResources().getString(R.string.selection_to_detail));
        trackItemClick(itemType, position);
        if (bookName != null) {
            MobclickAgent.onEvent(mContext, bookName);
        }
        if (id != 0) {
            Intent bd = new Intent(getContext(), BookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("bookid", id);
            bundle.putString("from", getResources().getString(R.string.selection_recommend));
            bd.putExtras(bundle);
            startActivity(bd);
        }
    }

    private void trackItemClick(int type, int position) {
        if (type == BaseAdapter.ITEM_TYPE.BANNER.ordinal()) {
            // The four labels map to banner slots by position modulo the banner count.
            List<String> bannerStrs = Arrays.asList(getResources().getString(R.string.selection_recommend_banner),
                    getResources().getString(R.string.click_home_banner_image_2),
                    getResources().getString(R.string.click_home_banner_image_3),
                    getResources().getString(R.string.click_home_banner_image_4)
            );
            if (viewModel.getSelectionResult().getValue() == null || viewModel.getSelectionResult().getValue().data == null) {
                return;
            }
            int bannerSize = viewModel.getSelectionResult().getValue().data.getData().getBanner().size();
            // bannerSize > 0 prevents a modulo by zero. With 3 banners, position 7 gives 7 % 3 = 1
            // and logs the second label. With 6 banners, position 5 gives 5, which is past the
            // four labels, so nothing is logged.
            if (bannerSize > 0 && position % bannerSize < bannerStrs.size()) {
                MobclickAgent.onEvent(mContext, bannerStrs.get(position % bannerSize));
            }
        }
        // These checks are not chained, but enum ordinals are distinct, so at most one of them
        // matches a given type.
        if (type == BaseAdapter.ITEM_TYPE.RECOMMEND.ordinal())
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_blockbuster));
        if (type == BaseAdapter.ITEM_TYPE.GRID.ordinal())
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_hot_list_today));
        // The value, its data and data.getData() must all be non-null before the section bounds
        // are worked out.
        if (type == BaseAdapter.ITEM_TYPE.ITEM.ordinal() && viewModel.getSelectionResult().getValue() != null && viewModel.getSelectionResult().getValue().data != null
                && viewModel.getSelectionResult().getValue().data.getData() != null) {
            // Positions 4 up to getSectionStart(data, 3) form one section. The next counted range
            // starts after getSectionStart(data, 9) and is as long as the newBook list: an end of 20
            // with 6 new books covers 21 to 26. Every other position falls to the last event.
            if (position > 3 && position <= StringUtils2.getSectionStart(viewModel.getSelectionResult().getValue().data, 3)) {
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_guess_you_like));
            } else if (position > StringUtils2.getSectionStart(viewModel.getSelectionResult().getValue().data, 9) && position <= StringUtils2.getSectionStart(viewModel.getSelectionResult().getValue().data, 9) + viewModel.getSelectionResult().getValue().data.getData().getNewBook().size()) {
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_book_recommendation));
            } else {
                MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_more_book));
            }
        }
    }

    public void onAction(String action) {

    }

    @Override
    public void onTargetAction(int type) {
        // LIKE logs an event and opens the preference settings. RANK opens the rank list without
        // logging an event. CATEGORY logs an event and opens the category screen.
        if (type == BaseAdapter.TARGET_ACT.LIKE.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_adjust_read_preferences));
            startActivity(new Intent(getActivity(), PreferenceSettingActivity.class));
        }
        if (type == BaseAdapter.TARGET_ACT.RANK.ordinal()) {
            startActivity(new Intent(getActivity(), BookRankActivity.class));
        }
        if (type == BaseAdapter.TARGET_ACT.CATEGORY.ordinal()) {
            MobclickAgent.onEvent(mContext, getResources().getString(R.string.click_home_go_classify));
            startActivity(new Intent(getActivity(), CategoryActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    // Accessors used by RecommendDataObserver and RecommendEventListener. The binding getters all
    // return the same binding, which callers cast to SelectionFragRecommendBinding.
    public static void applyBody(SelectionRecommendFragment fragment, SelectionResponseBody body) {
        // This goes through showRecommend, so a null body changes nothing.
        fragment.showRecommend(body);
    }

    public static RecommendViewModel viewModelOf(SelectionRecommendFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * hostContext and fragmentContext both return mContext, which onAttach sets, so before attach
     * they return whatever mContext already held.
     */
    public static Context hostContext(SelectionRecommendFragment fragment) {
        return fragment.mContext;
    }

    public static Context fragmentContext(SelectionRecommendFragment fragment) {
        return fragment.mContext;
    }

    public static ViewDataBinding refreshingBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding finishRefreshBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding errorRefreshingBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding errorFinishBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding listBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static ViewDataBinding refreshBinding(SelectionRecommendFragment fragment) {
        return fragment.binding;
    }

    public static void refreshRecommend(SelectionRecommendFragment fragment) {
        // This is the same path as onRefresh and onRetry: a new request is built and sent to the
        // view model.
        fragment.requestRecommend();
    }
}

/*
 * Shows one paged list of books, in either an update mode or an end mode chosen by the "flag"
 * extra, and opens a book's detail screen when a row is tapped. initView builds both adapters,
 * reads the flag, sets the title, adapter and load-more footer, then pushes the first requests
 * into the view model. Each mode has a recommend request and a more request, held in the view
 * model's LiveData holders. The observers registered in bindViewModel receive the four results and
 * reach back into this activity through the public accessors at the end. Scrolling to the bottom
 * calls onLoadMore, which asks for the page after the rows already in the adapter.
 */
package com.garbevia.freebook.ui.main.garlaNo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.garlaNo.adapter.EndAdapter;
import com.garbevia.freebook.ui.main.garlaNo.adapter.UpdateAdapter;

import ui.statusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityGarlaNoBinding;
import garlano.support.UpdateRecommendObserver;
import garlano.support.UpdateMoreObserver;
import garlano.support.EndRecommendObserver;
import garlano.support.EndMoreObserver;
import garlano.support.CloseClickListener;

public class GarlaNoActivity extends BaseDataBindingActivity<ActivityGarlaNoBinding, GarlaNoViewModel> implements
        OnLoadMoreListener, UpdateAdapter.OnItemClickListener, EndAdapter.OnItemClickListener {

    public final String TAG = "GarlaNoActivity";
    public UpdateAdapter updateAdapter;//更新推荐 的适配器
    public EndAdapter endAdapter;//完结推荐 的适配器
    /**
     * Extra key read by readIntentFlag; the value UPDATE selects update mode and END selects end
     * mode.
     */
    public final static String FLAG_KEY = "flag";
    public final static String UPDATE = "update";
    public final static String END = "end";
    public boolean updateLoading = false;
    public boolean endLoading = false;
    /**
     * Mode switch read by every branch below. It starts false, so a missing bundle, or a flag
     * matching neither constant, leaves the activity in end mode.
     */
    public boolean isUpdate = false;


    public void onClick(View v) {

    }

    @Override
    public void initData() {
        binding.toolbar.backLayout.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Repeats the first-page requests for the current mode only. Any missing request body is
     * created, the recommend body is re-emitted unchanged, and the more body is reset to page 1
     * with 15 rows before being re-emitted.
     */
    @Override
    public void onRetry() {
        if (isUpdate) {
            if (viewModel.getUpdateRecommendRequest().getValue() == null) {
                UpdateRecommendRequestBody updateRecommendRequestBody = new UpdateRecommendRequestBody(
                        mContext);
                viewModel.getUpdateRecommendRequest().setValue(updateRecommendRequestBody);
            }
            // Setting the holder to the object it already holds still notifies its observers, so
            // the switchMap in the view model hands the same body to its function again; without
            // this line the holder would not emit and the recommend request would not be repeated.
            viewModel.getUpdateRecommendRequest().setValue(viewModel.getUpdateRecommendRequest()
                    .getValue());
            if (viewModel.getUpdateMoreRequest().getValue() == null) {
                UpdateMoreRequestBody updateMoreRequestBody = new UpdateMoreRequestBody(
                        mContext);
                viewModel.getUpdateMoreRequest().setValue(updateMoreRequestBody);
            }
            // Pages start at 1 and hold 15 rows, the same size onLoadMore divides by; changing one
            // without the other breaks its page arithmetic.
            viewModel.getUpdateMoreRequest().getValue().setPn(1);
            viewModel.getUpdateMoreRequest().getValue().setPs(15);
            viewModel.getUpdateMoreRequest().setValue(viewModel.getUpdateMoreRequest().getValue());
        } else {
            if (viewModel.getEndRecommendRequest().getValue() == null) {
                EndRecommendRequestBody endRecommendRequestBody = new EndRecommendRequestBody(
                        mContext);
                viewModel.getEndRecommendRequest().setValue(endRecommendRequestBody);
            }
            viewModel.getEndRecommendRequest().setValue(viewModel.getEndRecommendRequest()
                    .getValue());
            if (viewModel.getEndMoreRequest().getValue() == null) {
                EndMoreRequestBody endMoreRequestBody = new EndMoreRequestBody(
                        mContext);
                viewModel.getEndMoreRequest().setValue(endMoreRequestBody);
            }
            viewModel.getEndMoreRequest().getValue().setPn(1);
            viewModel.getEndMoreRequest().getValue().setPs(15);
            viewModel.getEndMoreRequest().setValue(viewModel.getEndMoreRequest().getValue());
        }
    }

    @Override
    public void initView() {
        // Both adapters exist whatever the mode, so the click and load-more code can use either
        // one; they are created before setupViews because setupViews attaches one of them to the
        // list.
        updateAdapter = new UpdateAdapter(mContext);
        updateAdapter.setOnItemClickListener(this);
        endAdapter = new EndAdapter(mContext);
        endAdapter.setOnItemClickListener(this);
        // readIntentFlag must run before setupViews and requestFirstPage, since both read isUpdate
        // to pick the title, the adapter and the request pair.
        readIntentFlag();
        setupViews();
        requestFirstPage();
    }

    private void setupViews() {
        StatusBarUtil.setColor(this, -1);
        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.titleView.setText(isUpdate ? "更新" : "完结");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        if (isUpdate) {
            binding.recyclerView.setAdapter(updateAdapter);
        } else {
            binding.recyclerView.setAdapter(endAdapter);
        }

        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setTextSizeTitle(12);
        footer.setPrimaryColor(Color.TRANSPARENT);
        footer.setPrimaryColor(getResources().getColor(R.color.transparent));
        // These are assigned through the class, so the texts are shared by every ClassicsFooter
        // instance, not only this footer.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载更多的数据...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        binding.refreshLayout.setRefreshFooter(footer);
        // Pull-to-refresh is off and only the footer's load-more gesture is active; that gesture
        // calls onLoadMore on this activity.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }
    private void readIntentFlag() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString(FLAG_KEY).equals(UPDATE)){
            isUpdate = true;
        } else if (bundle != null && bundle.getString(FLAG_KEY).equals(END)){
            isUpdate = false;
        }
    }

    /**
     * Starts the first display: creates any missing bodies, emits the recommend body, then sets
     * the more body to 15 rows of page 1 and emits it. For each mode the recommend request is
     * emitted before the more request.
     */
    private void requestFirstPage() {
        if (isUpdate) {
            if (viewModel.getUpdateRecommendRequest().getValue() == null){
                UpdateRecommendRequestBody updateRecommendRequestBody = new UpdateRecommendRequestBody(
                        mContext);
                viewModel.getUpdateRecommendRequest().setValue(updateRecommendRequestBody);
            }
            if (viewModel.getUpdateMoreRequest().getValue() == null){
                UpdateMoreRequestBody updateMoreRequestBody = new UpdateMoreRequestBody(
                        mContext);
                viewModel.getUpdateMoreRequest().setValue(updateMoreRequestBody);
            }
            viewModel.getUpdateRecommendRequest().setValue(viewModel.getUpdateRecommendRequest().getValue());
            viewModel.getUpdateMoreRequest().getValue().setPs(15);
            viewModel.getUpdateMoreRequest().getValue().setPn(1);
            viewModel.getUpdateMoreRequest().setValue(viewModel.getUpdateMoreRequest().getValue());
        } else {
            if (viewModel.getEndRecommendRequest().getValue() == null){
                EndRecommendRequestBody endRecommendRequestBody = new EndRecommendRequestBody(
                        mContext);
                viewModel.getEndRecommendRequest().setValue(endRecommendRequestBody);
            }
            if (viewModel.getEndMoreRequest().getValue() == null){
                EndMoreRequestBody endMoreRequestBody = new EndMoreRequestBody(
                        mContext);
                viewModel.getEndMoreRequest().setValue(endMoreRequestBody);
            }
            viewModel.getEndRecommendRequest().setValue(viewModel.getEndRecommendRequest().getValue());
            viewModel.getEndMoreRequest().getValue().setPs(15);
            viewModel.getEndMoreRequest().getValue().setPn(1);
            viewModel.getEndMoreRequest().setValue(viewModel.getEndMoreRequest().getValue());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_garlano;
    }

    @Override
    public void bindViewModel(GarlaNoViewModel viewModel) {
        // Each observer is given this activity and the view model and is bound to this activity's
        // lifecycle, so it stops receiving results once the activity is destroyed. Observing is
        // also what keeps the view model's switchMap results connected to their request holders.
        viewModel.getUpdateRecommendResult().observe(this, new UpdateRecommendObserver(this, viewModel));
        viewModel.getUpdateMoreResult().observe(this, new UpdateMoreObserver(this, viewModel));
        viewModel.getEndRecommendResult().observe(this, new EndRecommendObserver(this, viewModel));
        viewModel.getEndMoreResult().observe(this, new EndMoreObserver(this, viewModel));
    }

    /**
     * Shared by the click listeners of both adapters. Logs an analytics event for the click first,
     * then opens BookDetailActivity with the clicked book's id under the "bookid" extra.
     */
    @Override
    public void onItemClick(View v, int viewType, int position, int bookId) {
        reportItemClick(viewType, position);
        Intent intent = new Intent(this, BookDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bookid", bookId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Picks the analytics event by comparing the position with the size of the recommend data list
     * for that adapter. For example, with 5 recommended books, positions up to 5 log the
     * popularity event and positions from 6 on log the more event. Each block fires only for ITEM
     * rows and only when its recommend result holds data, so a click before that result arrives
     * logs nothing.
     */
    private void reportItemClick(int viewType, int position) {
        if (viewType == com.garbevia.freebook.ui.main.garlaNo.adapter
                .EndAdapter.ITEM_TYPE.ITEM.ordinal() && viewModel.getEndRecommendResult()
                .getValue() != null && viewModel.getEndRecommendResult()
                .getValue().data != null) {
            if (position <= viewModel.getEndRecommendResult().getValue()
                    .data.getData().size()) {
                MobclickAgent.onEvent(mContext, getResources().getString(
                        R.string.click_home_end_popularity));
            } else {
                MobclickAgent.onEvent(mContext, getResources().getString(
                        R.string.click_home_end_more));
            }
        }
        if (viewType == com.garbevia.freebook.ui.main.garlaNo.adapter
                .UpdateAdapter.ITEM_TYPE.ITEM.ordinal() && viewModel.getUpdateRecommendResult()
                .getValue() != null && viewModel.getUpdateRecommendResult()
            .getValue().data != null) {
            if (position <= viewModel.getUpdateRecommendResult().getValue()
                    .data.getData().size()) {
                MobclickAgent.onEvent(mContext, getResources().getString(
                        R.string.click_home_update_popularity));
            } else {
                MobclickAgent.onEvent(mContext, getResources().getString(
                        R.string.click_home_update_more));
            }
        }
    }

    /**
     * Builds the next more request for the current mode: the body is created if missing, keeps 15
     * rows per page and gets a page number one past the pages the adapter already holds, then is
     * re-emitted so the view model runs the request.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        if (isUpdate) {
            if (viewModel.getUpdateMoreRequest().getValue() == null){
                UpdateMoreRequestBody updateMoreRequestBody = new UpdateMoreRequestBody(
                        mContext);
                viewModel.getUpdateMoreRequest().setValue(updateMoreRequestBody);
            }
            viewModel.getUpdateMoreRequest().getValue().setPs(15);
            if (updateAdapter != null) {
                // 按已加载条数算出已加载页数，请求其后一页
                int nextPage = (int) (updateAdapter.getDataList().size() / 15.0F);
                // A partial last page counts as loaded, so the page count rounds up. Worked: 30
                // rows gives 2 pages and requests page 3; 31 rows gives 3 pages and requests page
                // 4; an empty list gives 0 pages and requests page 1.
                if (updateAdapter.getDataList().size() % 15 > 0) {
                    nextPage += 1;
                }
                viewModel.getUpdateMoreRequest().getValue().setPn(nextPage + 1);
            } else {
                viewModel.getUpdateMoreRequest().getValue().setPn(1);
            }
            viewModel.getUpdateMoreRequest().setValue(viewModel.getUpdateMoreRequest().getValue());
        } else {
            if (viewModel.getEndMoreRequest().getValue() == null){
                EndMoreRequestBody endMoreRequestBody = new EndMoreRequestBody(
                        mContext);
                viewModel.getEndMoreRequest().setValue(endMoreRequestBody);
            }
            viewModel.getEndMoreRequest().getValue().setPs(15);
            if (endAdapter != null) {
                // Same arithmetic as the update branch, using the end adapter's row count.
                int nextPage = (int) (endAdapter.getDataList().size() / 15.0F);
                if (endAdapter.getDataList().size() % 15 > 0) {
                    nextPage += 1;
                }
                viewModel.getEndMoreRequest().getValue().setPn(nextPage + 1);
            } else {
                viewModel.getEndMoreRequest().getValue().setPn(1);
            }
            viewModel.getEndMoreRequest().setValue(viewModel.getEndMoreRequest().getValue());
        }
    }

    // Accessors used by the observers in garlano.support. updateLoading marks the recommend
    // result as arrived and endLoading the more result; the list is filled once both are set.
    public void showLoadingOnUpdate() {
        // Both loading hooks call the same showLoading of the base activity and differ only in
        // name.
        showLoading();
    }

    public void showLoadingOnEnd() {
        showLoading();
    }

    public boolean getUpdateLoading() {
        return updateLoading;
    }

    public void setUpdateLoading(boolean updateLoading) {
        this.updateLoading = updateLoading;
    }

    public boolean getEndLoading() {
        return endLoading;
    }

    public void setEndLoading(boolean endLoading) {
        this.endLoading = endLoading;
    }

    public UpdateAdapter getUpdateAdapter() {
        return updateAdapter;
    }

    public EndAdapter getEndAdapter() {
        return endAdapter;
    }

    /**
     * All binding getters return the same binding.
     */
    public ActivityGarlaNoBinding getBindingForClick() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForRefresh() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForLoadMore() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForUpdate() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForEnd() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForItem() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForError() {
        return binding;
    }

    public ActivityGarlaNoBinding getBindingForEmpty() {
        return binding;
    }
}

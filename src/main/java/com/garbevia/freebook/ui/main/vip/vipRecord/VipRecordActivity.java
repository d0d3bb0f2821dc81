/*
 * Shows the user's membership purchase records in a pull-to-refresh list. initView sets up the
 * title bar, list and refresh header, then sends the first request. The view model turns each
 * request into a records LiveData, which bindViewModel hands to a VipRecordObserver built with
 * this activity. Pulling down sends a request again, and static accessors give outside code the
 * activity's binding and adapter.
 */
package com.garbevia.freebook.ui.main.vip.vipRecord;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.ui.main.vip.vipRecord.adapter.VipRecordAdapter;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityViprecordBinding;
import app.vip.record.VipRecordObserver;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import ui.statusbar.StatusBarUtil;

public class VipRecordActivity extends BaseDataBindingActivity<ActivityViprecordBinding, VipRecordViewmodel> implements OnRefreshListener {

    public VipRecordAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_viprecord;
    }

    @Override
    public void initData() {
        // Back taps land in onClick, which closes the screen only when the view id is
        // common_action_bar_back.
        binding.actionBar.backLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // initActionBar creates and attaches the adapter before requestRecords sends the first
        // request.
        initActionBar();
        initRefresh();
        requestRecords();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_action_bar_back) {
            this.finish();
        }
    }

    @Override
    public void bindViewModel(VipRecordViewmodel viewModel) {
        // Observation is bound to this activity's lifecycle, so results are delivered only while
        // it is started.
        viewModel.getRecords().observe(this, new VipRecordObserver(this));
    }

    private void initActionBar() {
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.actionBar.titleView.setText("会员购买记录");
        // The adapter starts with an empty list and sits in a vertical, non-reversed
        // LinearLayoutManager.
        adapter = new VipRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        ClassicsHeader spacing = new ClassicsHeader(mContext);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which returns pixels.
        spacing.setTextSizeTime(0, this.getResources().getDimension(R.dimen.dp_12));
        spacing.setTextSizeTitle(0, this.getResources().getDimension(R.dimen.dp_14));
        binding.refreshLayout.setRefreshHeader(spacing);
        // Pull-to-refresh is on and load-more is off. onRefresh repeats the same request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 请求会员购买记录
     */
    private void requestRecords() {
        // A new body is built per call; each one set on the view model makes its switchMap load
        // again.
        VipRecordRequestBody body = new VipRecordRequestBody(this);
        viewModel.requestRecords(body);
    }

    /**
     * All eight binding accessors return the same binding field; getAdapter returns the adapter
     * made in initActionBar, or null before initView has run.
     */
    public static ActivityViprecordBinding getBinding1(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding2(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding3(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding4(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding5(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding6(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding7(VipRecordActivity activity) { return activity.binding; }
    public static ActivityViprecordBinding getBinding8(VipRecordActivity activity) { return activity.binding; }
    public static VipRecordAdapter getAdapter(VipRecordActivity activity) { return activity.adapter; }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Keeps pull-to-refresh enabled for the next pull before re-sending the request.
        binding.refreshLayout.setEnableRefresh(true);
        requestRecords();
    }
}

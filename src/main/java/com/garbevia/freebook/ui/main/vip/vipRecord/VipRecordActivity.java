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
import ext.refresh.layout.core.api.OnLoadMoreListener;
import ext.refresh.layout.core.decoration.RecyclerSpacingDecoration;
import ext.refresh.layout.core.listener.OnRefreshListener;
import ui.statusbar.StatusBarUtil;

/**
 * Shows the VIP purchase history. Results arrive through the view model's LiveData and are handled
 * by VipRecordObserver.
 */
public class VipRecordActivity extends BaseDataBindingActivity<ActivityViprecordBinding, VipRecordViewmodel> implements OnRefreshListener {

    public VipRecordAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_viprecord;
    }

    @Override
    public void initData() {
        binding.actionBar.backView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initActionBar();
        // initActionBar creates and attaches the adapter before requestRecords, so the list exists
        // when results come in.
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
    public void observeData(VipRecordViewmodel viewModel) {
        viewModel.getRecords().observe(this, new VipRecordObserver(this));
    }

    private void initActionBar() {
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        StatusBarUtil.setColor(this, Color.WHITE);
        binding.actionBar.titleView.setText("会员购买记录");
        adapter = new VipRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        RecyclerSpacingDecoration spacing = new RecyclerSpacingDecoration(mContext);
        spacing.setVerticalSpacing(0, this.getResources().getDimension(R.dimen.dp_12));
        spacing.setHorizontalSpacing(0, this.getResources().getDimension(R.dimen.dp_14));
        binding.refreshLayout.setDecoration(spacing);
        // Pull-to-refresh is off and only load-more is on. onRefresh re-enables load-more and
        // repeats the same request.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 请求会员购买记录
     */
    private void requestRecords() {
        // A fresh body is built for every call. The view model's switchMap starts a new lookup for
        // each value it receives.
        VipRecordRequestBody body = new VipRecordRequestBody(this);
        viewModel.requestRecords(body);
    }

    @Override
    public void onRefresh(final OnLoadMoreListener refreshLayout) {
        // Load-more is re-enabled first, so a layout that turned it off can trigger again.
        binding.refreshLayout.setEnableLoadMore(true);
        requestRecords();
    }
}

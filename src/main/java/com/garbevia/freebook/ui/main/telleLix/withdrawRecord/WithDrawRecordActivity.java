/*
 * Shows the user's withdrawal records in a pull-to-refresh list, under a title bar with a back
 * button and a status-explanation button. initView sets up the bar and the refresh header, then
 * loadRecords pushes a request into the view model. bindViewModel has WithdrawRecordObserver watch
 * the result. The static accessors let outside classes read the popup and set or read the adapter.
 * Each pull-to-refresh calls loadRecords again with the same request object.
 */
package com.garbevia.freebook.ui.main.telleLix.withdrawRecord;

import android.view.View;

import com.garbevia.freebook.R;

import ui.statusbar.StatusBarUtil;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.adapter.WithDrawRecordAdapter;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.ActivityWithdrawrecordBinding;
import app.dialog.ConfirmDialog;
import app.withdrawrecord.RecordExitListener;
import app.withdrawrecord.WithdrawRecordObserver;
import app.withdraw.dialog3.WithdrawRecordStatusDialog;
import app.util.PrefsHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This is passed to refreshLayout.setOnRefreshListener, and onRefresh below is where it calls back.
 */
public class WithDrawRecordActivity extends BaseDataBindingActivity<ActivityWithdrawrecordBinding, WithDrawRecordViewModel> implements OnRefreshListener {

    /**
     * Null until the right title is first tapped; the dialog is created then and reused
     * afterwards.
     */
    public WithdrawRecordStatusDialog popupMenu = null;
    public WithDrawRecordAdapter adapter;

    public WithDrawRecordRequestBody requestBody = null;

    /**
     * Built in the constructor with a reference to this activity, and handed to the status dialog
     * when that dialog is first created.
     */
    public ConfirmDialog.ClickCallback popupListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawrecord;
    }

    public WithDrawRecordActivity() {
        popupListener = new RecordExitListener(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void bindViewModel(WithDrawRecordViewModel viewModel) {
        viewModel.getWithDrawRecordResult().observe(this, new WithdrawRecordObserver(this));
    }

    @Override
    public void initData() {
        binding.actionBar.rightTitleView.setOnClickListener(this);
        binding.actionBar.backLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        initActionBar();
        loadRecords();
    }

    private void initActionBar() {
        // status bar color
        StatusBarUtil.setColor(this, android.graphics.Color.WHITE);
        binding.actionBar.backLayout.setOnClickListener(this);
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        binding.actionBar.rightTitleView.setVisibility(View.VISIBLE);
        binding.actionBar.titleView.setText("提现记录");
        binding.actionBar.rightTitleView.setText("状态说明");
        com.scwang.smartrefresh.layout.header.ClassicsHeader decoration = new com.scwang.smartrefresh.layout.header.ClassicsHeader(mContext);
        decoration.setTextSizeTime(0, getResources().getDimension(R.dimen.dp_12));
        decoration.setTextSizeTitle(0, getResources().getDimension(R.dimen.dp_14));
        binding.refreshLayout.setRefreshHeader(decoration);

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void loadRecords() {
        // When the view model already holds a request, it is reused, so a refresh resends the same
        // object with only its tourist flag updated. A fresh body is built only on the first load.
        if (viewModel.getWithDrawRecordRequest().getValue() == null) {
            requestBody = new WithDrawRecordRequestBody(mContext);
        } else {
            requestBody = viewModel.getWithDrawRecordRequest().getValue();
        }
        PrefsHelper userLogin = PrefsHelper.getInstance(mContext, "userLogin");
        // The tourist flag is read on every load, so a change in the saved login state is picked
        // up by the next refresh.
        requestBody.setIs_tourist(String.valueOf(userLogin.getInt("isTourist")));
        viewModel.requestWithDrawRecord(requestBody);
        // The adapter still holds its previous items at this point. It stays null until
        // attachAdapter is called.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_action_bar_back:  //返回
                finish();
                break;
            case R.id.right_title:
                // Lazy creation keeps a single dialog instance and sets its callback only once.
                if (popupMenu == null) {
                    popupMenu = new WithdrawRecordStatusDialog(mContext);
                    popupMenu.setClickCallback(popupListener);
                }
                popupMenu.show();
                break;
            default:
                break;
        }
    }

    // callback from the refresh layout: reload the records
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh stays enabled after each refresh.
        binding.refreshLayout.setEnableRefresh(true);
        loadRecords();
    }

    public static WithdrawRecordStatusDialog getPopupMenu(WithDrawRecordActivity ac) {
        return ac.popupMenu;
    }

    public static void attachAdapter(WithDrawRecordActivity ac, WithDrawRecordAdapter adapter) {
        ac.adapter = adapter;
    }

    public static WithDrawRecordAdapter getAdapter(WithDrawRecordActivity ac) {
        return ac.adapter;
    }
}

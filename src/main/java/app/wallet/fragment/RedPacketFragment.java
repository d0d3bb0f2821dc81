/*
 * Runs the red-packet tab of the wallet in the same way as the gold tab, but with
 * RedPacketAdapter, RedPacketDialog, wallet type 2 and GoldWithDrawActivity as the withdraw
 * target. initView builds a vertical list, posts a delayed load, wires the list, error-area and
 * withdraw callbacks, and then subscribes RedPacketWalletObserver to the view model's wallet
 * LiveData. Unlike the gold tab, its observer also reacts to the loading status through
 * showLoadingState. Helper classes reach the fragment's binding, context, view model and dialog
 * only through the public static accessors at the bottom.
 */
package app.wallet.fragment;

import android.arch.lifecycle.ViewModelProviders;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;
import com.garbevia.freebook.ui.main.wallet.fragment.GoldFragmentViewModel;

import app.ads.ui.RedPacketDialog;
import app.databinding.FragmentWalletRedPacketBinding;
import app.network.result.Resource;
import app.ui.base.BaseDataBindingFragment;
import app.wallet.RedPacketAdapter;
import app.wallet.WalletItemDecoration;

public class RedPacketFragment extends BaseDataBindingFragment<FragmentWalletRedPacketBinding> {

    public RedPacketAdapter adapter;

    /**
     * Used only to post the initial wallet load.
     */
    public Handler mHandler = new Handler();

    /**
     * The dialog currently open, or null; showDialog replaces it and RedPacketDialogListener
     * clears it.
     */
    public RedPacketDialog dialog;

    /**
     * Of the same GoldFragmentViewModel class as the gold tab, but ViewModelProviders.of(this)
     * scopes it to this fragment, so the two tabs hold separate instances.
     */
    public GoldFragmentViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_red_packet;
    }

    @Override
    public void initData() {
        binding.withdrawBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        adapter = new RedPacketAdapter();
        binding.rv.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.addItemDecoration(new WalletItemDecoration());

        // Delayed rather than run here because RedPacketInitTask reads viewModel, which
        // initViewModel assigns only at the end of this method.
        mHandler.postDelayed(new RedPacketInitTask(this), 100);
        adapter.setActionListener(new RedPacketWithdrawListener(this));
        binding.rv.addOnScrollListener(new RedPacketScrollListener(this));

        // RedPacketTouchListener consumes every touch on the error area and reloads type 2 only
        // while the network error view is visible.
        binding.errorLayout.setOnTouchListener(new RedPacketTouchListener(this));
        initViewModel();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.withdrawBtn) {
            // The button and the adapter's withdraw action both open GoldWithDrawActivity with no
            // arguments.
            navigate(GoldWithDrawActivity.class, null);
        }
    }

    /**
     * 显示弹框，已显示的先关闭
     */
    private void showDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // With no activity attached, no dialog is created and the field stays null.
        if (getActivity() != null) {
            dialog = new RedPacketDialog(getActivity());
            dialog.setCancelable(true);
            dialog.setListener(new RedPacketDialogListener(this));
            dialog.show();
        }
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(GoldFragmentViewModel.class);
        LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> wallet = viewModel.getWalletLiveData();
        // With the fragment's view as lifecycle owner, delivery stops once the view is destroyed.
        wallet.observe(getViewLifecycleOwner(), new RedPacketWalletObserver(this));
    }

    private void applyBody(WalletResponseBody walletBody) {
        // A null body is ignored, leaving the adapter's last wallet on screen.
        if (walletBody != null) {
            adapter.setWallet(walletBody);
        }
    }

    public static Context contextOf(RedPacketFragment fragment) {
        return fragment.mContext;
    }

    public static GoldFragmentViewModel getViewModel(RedPacketFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Every bindingFor accessor returns the same binding object, so the name chosen does not
     * change the views reached.
     */
    public static FragmentWalletRedPacketBinding bindingForTop(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletRedPacketBinding bindingForDialog(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletRedPacketBinding bindingForEmpty(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletRedPacketBinding bindingForLoading(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static RedPacketDialog getDialog(RedPacketFragment fragment) {
        return fragment.dialog;
    }

    public static RedPacketDialog setDialog(RedPacketFragment fragment, RedPacketDialog dialog) {
        fragment.dialog = dialog;
        return dialog;
    }

    public static void refreshDialog(RedPacketFragment fragment) {
        fragment.showDialog();
    }

    public static FragmentWalletRedPacketBinding bindingForTouch(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static Context contextForTouch(RedPacketFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Lets RedPacketWalletObserver call the fragment's showLoading on a loading result.
     */
    public static void showLoadingState(RedPacketFragment fragment) {
        fragment.showLoading();
    }

    public static FragmentWalletRedPacketBinding bindingForContent(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletRedPacketBinding bindingForList(RedPacketFragment fragment) {
        return fragment.binding;
    }

    public static void applyWalletBody(RedPacketFragment fragment, WalletResponseBody body) {
        fragment.applyBody(body);
    }

    public static void startActivityFor(RedPacketFragment fragment, Class<?> activityClass, Bundle args) {
        fragment.navigate(activityClass, args);
    }
}

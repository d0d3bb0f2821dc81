/*
 * Runs the gold tab of the wallet. initView sets up a vertical list backed by WalletAdapter, posts
 * a delayed load of wallet type 1, wires the list, error-area and withdraw callbacks, and finally
 * subscribes GoldWalletObserver to the view model's wallet LiveData. Results arrive through that
 * observer, which fills the adapter via applyWalletBody and switches between the list and the
 * network error view. The helper classes in this package keep a reference to the fragment and
 * reach its binding, context, view model and dialog only through the public static accessors at
 * the bottom.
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
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.wallet.fragment.GoldFragmentViewModel;

import app.ads.ui.WalletGoldDialog;
import app.databinding.FragmentWalletGoldBinding;
import app.network.result.Resource;
import app.ui.base.BaseDataBindingFragment;
import app.wallet.WalletAdapter;
import app.wallet.WalletItemDecoration;

public class GoldFragment extends BaseDataBindingFragment<FragmentWalletGoldBinding> {

    public WalletAdapter adapter;

    /**
     * Created with the fragment; its only use here is posting the initial wallet load.
     */
    public Handler mHandler = new Handler();

    /**
     * The dialog currently open, or null; showDialog replaces it and GoldDialogListener clears it
     * on confirm.
     */
    public WalletGoldDialog dialog;

    public GoldFragmentViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_gold;
    }

    @Override
    public void initData() {
        // The fragment itself is the click listener, and onClick acts only when the withdraw
        // button is the source.
        binding.withdrawBtn.setOnClickListener(this);
    }

    @Override
    public void initView() {
        adapter = new WalletAdapter();
        binding.rv.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.addItemDecoration(new WalletItemDecoration());

        // Posted with a 100 ms delay instead of run here because GoldInitTask reads viewModel,
        // which initViewModel only assigns at the end of this method.
        mHandler.postDelayed(new GoldInitTask(this), 100);
        adapter.setActionListener(new GoldWithdrawListener(this));
        binding.rv.addOnScrollListener(new GoldScrollListener(this));

        // GoldTouchListener consumes every touch on the error area and reloads type 1 only while
        // the network error view is visible.
        binding.errorLayout.setOnTouchListener(new GoldTouchListener(this));
        initViewModel();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View v) {
        if (v == binding.withdrawBtn) {
            navigate(WithDrawActivity.class, null);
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
        if (getActivity() != null) {
            dialog = new WalletGoldDialog(getActivity());
            dialog.setCancelable(true);
            dialog.setListener(new GoldDialogListener(this));
            dialog.show();
        }
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(GoldFragmentViewModel.class);
        LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> wallet = viewModel.getWalletLiveData();
        // With the fragment's view as lifecycle owner, delivery stops once the view is destroyed.
        wallet.observe(getViewLifecycleOwner(), new GoldWalletObserver(this));
    }

    private void applyBody(WalletResponseBody walletBody) {
        // A null body is ignored, so the adapter keeps whatever wallet it last showed.
        if (walletBody != null) {
            adapter.setWallet(walletBody);
        }
    }

    public static Context contextOf(GoldFragment fragment) {
        return fragment.mContext;
    }

    public static GoldFragmentViewModel getViewModel(GoldFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * This and every other bindingFor accessor return the same binding object, so the name a
     * caller uses does not change which views it reaches.
     */
    public static FragmentWalletGoldBinding bindingForTop(GoldFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletGoldBinding bindingForDialog(GoldFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletGoldBinding bindingForEmpty(GoldFragment fragment) {
        return fragment.binding;
    }

    public static WalletGoldDialog getDialog(GoldFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Returns the value it stores, so passing null both clears the field and yields null.
     */
    public static WalletGoldDialog setDialog(GoldFragment fragment, WalletGoldDialog dialog) {
        fragment.dialog = dialog;
        return dialog;
    }

    public static void refreshDialog(GoldFragment fragment) {
        fragment.showDialog();
    }

    public static FragmentWalletGoldBinding bindingForLoading(GoldFragment fragment) {
        return fragment.binding;
    }

    public static Context contextForTouch(GoldFragment fragment) {
        return fragment.mContext;
    }

    public static FragmentWalletGoldBinding bindingForContent(GoldFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletGoldBinding bindingForList(GoldFragment fragment) {
        return fragment.binding;
    }

    public static FragmentWalletGoldBinding bindingForFooter(GoldFragment fragment) {
        return fragment.binding;
    }

    public static void applyWalletBody(GoldFragment fragment, WalletResponseBody body) {
        fragment.applyBody(body);
    }

    public static void startActivityFor(GoldFragment fragment, Class<?> activityClass, Bundle args) {
        fragment.navigate(activityClass, args);
    }
}

/*
 * Turns a loadWallet call into a wallet list result for one tab. loadWallet builds a
 * WalletRequestBody from the stored login prefs and sets it on walletRequest. switchMap passes
 * each body to GoldBalanceMapper, built with this view model. walletLiveData, read through
 * getWalletLiveData, follows the LiveData returned for the newest body.
 */
package com.garbevia.freebook.ui.main.wallet.fragment;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.network.result.Resource;
import app.util.PrefsHelper;
import app.wallet.WalletRepository;
import app.wallet.fragment.GoldBalanceMapper;

/**
 * Wallet list of one tab: the gold tab and the red-packet tab each hold their own instance. A
 * new request body drives the result through switchMap.
 */
public class GoldFragmentViewModel extends BaseAndroidViewModel {

    public WalletRepository walletRepository = new WalletRepository();
    public MutableLiveData<WalletRequestBody> walletRequest = new MutableLiveData<>();
    /**
     * Only computed while observed; a second loadWallet replaces the earlier source, so only the
     * newest answer is delivered.
     */
    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> walletLiveData
            = Transformations.switchMap(walletRequest, new GoldBalanceMapper(this));

    public GoldFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> getWalletLiveData() {
        return walletLiveData;
    }

    /**
     * Loads the first page of the wallet list for the stored user. Type 1 is the gold tab and 2
     * the red-packet tab.
     * Must be called on the main thread.
     */
    public void loadWallet(Context context, int type) {
        WalletRequestBody requestBody = new WalletRequestBody(context);
        // Both values come from the "userLogin" prefs; what they hold when no user has logged in
        // depends on PrefsHelper.
        requestBody.setUserid(PrefsHelper.getInstance(context, "userLogin").getString("userId"));
        requestBody.setIs_tourist(PrefsHelper.getInstance(context, "userLogin").getInt("isTourist"));
        // firstid 0 together with pn 1 asks for the start of the list; this class builds no later
        // pages.
        requestBody.setFirstid(0);
        requestBody.setPn(1);
        requestBody.type = type;
        // setValue is why the main thread is required; it delivers the body even if it equals the
        // last one, so calling again reloads.
        walletRequest.setValue(requestBody);
    }
}

/*
 * Holds the wallet screen's request and result streams. Each WalletRequestBody set on
 * walletRequest makes switchMap ask WalletMapper, built with this view model, for a new LiveData.
 * walletResult follows only the newest one.
 */
package com.garbevia.freebook.ui.main.wallet;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.network.result.Resource;
import app.wallet.WalletMapper;
import app.wallet.WalletRepository;

/**
 * View model of the wallet screen. Its tabs load their own lists; a request set here goes
 * through WalletMapper to the repository.
 */
public class WalletViewModel extends BaseAndroidViewModel {

    public WalletRepository repository = new WalletRepository();
    public MutableLiveData<WalletRequestBody> walletRequest = new MutableLiveData<>();
    /**
     * switchMap does nothing until walletResult has an active observer; each new request drops the
     * previous source.
     */
    public LiveData<Resource<VolcanonovleResponseBody<WalletResponseBody>>> walletResult
            = Transformations.switchMap(walletRequest, new WalletMapper(this));

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Holds two request/result pairs. Setting a body on alipayRequest or withDrawInitRequest makes
 * Transformations.switchMap call MelteRexFunction or InitWithDrawFunction with it, and the
 * matching result LiveData then follows the LiveData that function returns. Both functions receive
 * this view model, and getRepository exposes its single MelteRexRepository to them. Mapping runs
 * only while a result LiveData has an active observer.
 */
package com.garbevia.freebook.ui.main.mine.melteRexAccount;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import melterex.MelteRexRepository;
import melterex.MelteRexFunction;
import melterex.InitWithDrawFunction;

public class MelteRexViewModel extends BaseAndroidViewModel {
    public MutableLiveData<MelteRexRequestBody> alipayRequest ;
    public LiveData<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>> alipayResult;
    public MutableLiveData<InitWithDrawRequestBody> withDrawInitRequest;
    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> withDrawInitResult;
    public MelteRexRepository repository;
    public MelteRexViewModel(@NonNull Application application) {
        super(application);

        alipayRequest = new MutableLiveData<>();
        withDrawInitRequest = new MutableLiveData<>();
        repository = new MelteRexRepository();
        // switchMap drops the previous inner LiveData on each new request, so a late answer to an
        // older request is no longer forwarded.
        alipayResult = Transformations.switchMap(alipayRequest,new MelteRexFunction(this));
        withDrawInitResult = Transformations.switchMap(withDrawInitRequest,new InitWithDrawFunction(this));
    }

    public MutableLiveData<MelteRexRequestBody> getAlipayRequest() {
        return alipayRequest;
    }

    public void submitAlipay(MelteRexRequestBody requestBody){
        // setValue needs the main thread and delivers synchronously to active observers.
        this.alipayRequest.setValue(requestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>> getAlipayResult() {
        return alipayResult;
    }

    public static MelteRexRepository getRepository(MelteRexViewModel model) {
        return model.repository;
    }

    public MutableLiveData<InitWithDrawRequestBody> getWithDrawInitRequest() {
        return withDrawInitRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> getWithDrawInitResult() {
        return withDrawInitResult;
    }

    public void submitWithDrawInit(InitWithDrawRequestBody requestBody){
        // postValue may be called from any thread; delivery is deferred to the main thread, and a
        // second post before then replaces the first.
        this.withDrawInitRequest.postValue(requestBody);
    }
}

/*
 * Holds one request-and-result pair for the withdrawal record list. Transformations.switchMap
 * hands each request body set through requestWithDrawRecord to RecordQueryFunction, which is built
 * with this view model. The result LiveData then follows the LiveData that function returns.
 */
package com.garbevia.freebook.ui.main.telleLix.withdrawRecord;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;

import app.network.result.Resource;
import app.withdrawrecord.RecordQueryFunction;
import app.withdrawrecord.WithdrawRecordRepository;

public class WithDrawRecordViewModel extends BaseAndroidViewModel {

    /**
     * This field must stay above the result field, because initializers run in order and switchMap
     * needs a non-null source.
     */
    public MutableLiveData<WithDrawRecordRequestBody> withDrawRecordRequest = new MutableLiveData<>();

    public WithdrawRecordRepository repository = new WithdrawRecordRepository();

    public LiveData<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> withDrawRecordResult
            = Transformations.switchMap(withDrawRecordRequest, new RecordQueryFunction(this));

    public WithDrawRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WithDrawRecordRequestBody> getWithDrawRecordRequest() {
        return withDrawRecordRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> getWithDrawRecordResult() {
        return withDrawRecordResult;
    }

    /**
     * Uses setValue, so it must be called on the main thread. Setting the same object again still
     * dispatches and reruns the query function.
     */
    public void requestWithDrawRecord(WithDrawRecordRequestBody request){
        withDrawRecordRequest.setValue(request);
    }
}

/*
 * Holds the purchase-record screen's state: switchMap, driven by a VipRecordMapper that is given
 * this view model, turns each request body posted to requestLiveData into the LiveData exposed as
 * the records stream.
 */
package com.garbevia.freebook.ui.main.vip.vipRecord;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.vip.record.VipRecordMapper;
import app.vip.record.VipRecordRepository;

import java.util.List;

public class VipRecordViewmodel extends BaseAndroidViewModel {

    public MutableLiveData<VipRecordRequestBody> requestLiveData = new MutableLiveData<>();
    public LiveData<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> recordsLiveData;
    public VipRecordRepository repository = new VipRecordRepository();

    public VipRecordViewmodel(@NonNull Application application) {
        super(application);
        // switchMap stays idle until recordsLiveData has an active observer, and each new request
        // value replaces the source produced for the previous one.
        recordsLiveData = Transformations.switchMap(requestLiveData, new VipRecordMapper(this));
    }


    //获取会员购买记录
    public LiveData<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> getRecords() {
        return recordsLiveData;
    }

    //请求会员购买记录
    public void requestRecords(VipRecordRequestBody body) {
        // setValue must run on the main thread; setting the same body object again still
        // dispatches and triggers a new switchMap evaluation.
        requestLiveData.setValue(body);
    }

}

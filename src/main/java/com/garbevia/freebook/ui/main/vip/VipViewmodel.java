/*
 * Holds the VIP screen's init request and its result. Each request body passed to requestVipInit
 * is set on vipInitRequest, and switchMap hands it to VipInitMapper, whose returned LiveData
 * becomes the source of vipInitResult.
 */
package com.garbevia.freebook.ui.main.vip;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.vip.VipRepository;
import app.ui.vip.VipInitMapper;

public class VipViewmodel extends BaseAndroidViewModel {

    public MutableLiveData<VipInitRequestBody> vipInitRequest = new MutableLiveData<>();
    public VipRepository vipRepository = new VipRepository();
    /**
     * switchMap follows only the LiveData made for the most recent request, so results from
     * earlier requests stop being delivered.
     */
    public LiveData<Resource<VolcanonovleResponseBody<VipInitResponseBody>>> vipInitResult =
            Transformations.switchMap(vipInitRequest, new VipInitMapper(this));

    public VipViewmodel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<VolcanonovleResponseBody<VipInitResponseBody>>> getVipInitResult() {
        return vipInitResult;
    }

    /**
     * setValue has to be called on the main thread. Each call starts a new mapping, even when the
     * same body is posted again.
     */
    public void requestVipInit(VipInitRequestBody requestBody) {
        vipInitRequest.setValue(requestBody);
    }
}

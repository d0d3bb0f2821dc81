/*
 * Turns request bodies into server results for UserInfoActivity. Each of the three MutableLiveData
 * inputs feeds a Transformations.switchMap. Each mapper is given this view model and yields a
 * LiveData of Resource-wrapped responses, which the activity observes. A new input swaps observers
 * to the new result and drops the old one.
 */
package com.garbevia.freebook.ui.main.mine.userInfo;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.userinfo.handler.BindWechatFunction;
import app.userinfo.handler.ModifySexMapper;
import app.userinfo.handler.UserInfoFunction;
import app.userinfo.handler.UserInfoRepository;

public class UserInfoViewModel extends BaseAndroidViewModel {

    public MutableLiveData<BindingWechatRequestBody> wechatBindData = new MutableLiveData<>();

    public MutableLiveData<ModifySexRequestBody> sexModifyData = new MutableLiveData<>();

    public MutableLiveData<UserInfoRequestBody> userInfoData = new MutableLiveData<>();

    public UserInfoRepository loadingState = new UserInfoRepository();

    /**
     * These initializers must stay below the three input fields they read; Java runs field
     * initializers in order, so moving them up would hand switchMap a null source.
     */
    public LiveData<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>> sexModifyLiveData =
            Transformations.switchMap(sexModifyData, new ModifySexMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> wechatBindLiveData =
            Transformations.switchMap(wechatBindData, new BindWechatFunction(this));

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoLiveData =
            Transformations.switchMap(userInfoData, new UserInfoFunction(this));

    public MutableLiveData<ModifySexRequestBody> getSexModifyData() {
        return sexModifyData;
    }

    public LiveData<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>> getSexModifyLiveData() {
        return sexModifyLiveData;
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoData() {
        return userInfoData;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<BindingWechatRequestBody> getWechatBindData() {
        return wechatBindData;
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> getWechatBindLiveData() {
        return wechatBindLiveData;
    }

    /**
     * setValue dispatches at once and has to be called on the main thread.
     */
    public void bindWechat(BindingWechatRequestBody requestBody) {
        wechatBindData.setValue(requestBody);
    }

    /**
     * postValue may be called from any thread and dispatches later on the main thread; two posts
     * before that dispatch keep only the last body.
     */
    public void modifySex(ModifySexRequestBody requestBody) {
        sexModifyData.postValue(requestBody);
    }

    /**
     * Same posting rule as modifySex; the activity passes a reused body, which still dispatches.
     */
    public void requestUserInfo(UserInfoRequestBody userInfo) {
        userInfoData.postValue(userInfo);
    }

    /**
     * The application goes to the base class; the field initializers, including the mappers that
     * receive this, run before this body.
     */
    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }
}

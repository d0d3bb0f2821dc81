/*
 * Turns request bodies into observable replies through four independent pipelines: initial
 * withdrawal data, the withdrawal itself, a binding request and user info. Each request method
 * writes a body into its input LiveData. Transformations.switchMap then hands that body to the
 * matching mapper, which is built with this view model, and relays the Resource values from the
 * LiveData the mapper returns. switchMap only runs a mapper while its result has an active
 * observer, and a body set earlier is picked up once observation starts.
 */
package com.garbevia.freebook.ui.main.competition.goldWithDraw;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.competition.withdraw.BindingWechatMapper;
import app.competition.withdraw.GoldWithDrawMapper;
import app.competition.withdraw.GoldWithDrawRepository;
import app.competition.withdraw.InitGoldWithDrawMapper;
import app.competition.withdraw.UserInfoMapper;

public class GoldWithDrawViewModel extends BaseAndroidViewModel {
    /**
     * Inputs are declared before the result fields because field initializers run in text order,
     * and switchMap needs each source LiveData to exist when the results are built.
     */
    public MutableLiveData<InitGoldWithDrawRequestBody> initGoldWithDrawInput = new MutableLiveData<>();
    public MutableLiveData<GoldWithDrawRequestBody> goldWithDrawInput = new MutableLiveData<>();
    public MutableLiveData<BindingWechatRequestBody> bindWechatInput = new MutableLiveData<>();
    public MutableLiveData<UserInfoRequestBody> userInfoInput = new MutableLiveData<>();

    /**
     * Initialized before the mapper fields below, so it is already non-null when each mapper is
     * constructed with this view model.
     */
    public GoldWithDrawRepository repository = new GoldWithDrawRepository();
    /**
     * Each new input value makes switchMap call the mapper and drop the LiveData returned for the
     * previous value, so only the reply to the latest request is emitted.
     */
    public LiveData<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> initGoldWithDrawResult  = Transformations.switchMap(initGoldWithDrawInput,  new InitGoldWithDrawMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> goldWithDrawResult  = Transformations.switchMap(goldWithDrawInput,  new GoldWithDrawMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindWechatResult  = Transformations.switchMap(bindWechatInput,  new BindingWechatMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult  = Transformations.switchMap(userInfoInput,  new UserInfoMapper(this));

    public GoldWithDrawViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoInput() {
        return userInfoInput;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public MutableLiveData<BindingWechatRequestBody> getBindWechatInput() {
        return bindWechatInput;
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> getBindWechatResult() {
        return bindWechatResult;
    }

    public MutableLiveData<InitGoldWithDrawRequestBody> getInitGoldWithDrawInput() {
        return initGoldWithDrawInput;
    }

    /**
     * 请求初始化提现数据
     */
    public void requestInitGoldWithDraw(InitGoldWithDrawRequestBody requestBody) {
        // Unlike the other request methods, this uses postValue, so it may be called from a
        // background thread. The value is delivered on the main thread later, and if several
        // bodies are posted before that, only the last is applied.
        initGoldWithDrawInput.postValue(requestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> getInitGoldWithDrawResult() {
        return initGoldWithDrawResult;
    }

    public MutableLiveData<GoldWithDrawRequestBody> getGoldWithDrawInput() {
        return goldWithDrawInput;
    }

    public LiveData<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> getGoldWithDrawResult() {
        return goldWithDrawResult;
    }

    public void requestBindWechat(BindingWechatRequestBody requestBody) {
        // setValue must be called on the main thread and dispatches at once. The same holds for
        // the two request methods below.
        bindWechatInput.setValue(requestBody);
    }

    public void requestGoldWithDraw(GoldWithDrawRequestBody requestBody) {
        goldWithDrawInput.setValue(requestBody);
    }

    public void requestUserInfo(UserInfoRequestBody requestBody) {
        userInfoInput.setValue(requestBody);
    }
}

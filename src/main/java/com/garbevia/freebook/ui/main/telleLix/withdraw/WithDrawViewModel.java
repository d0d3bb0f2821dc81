/*
 * Holds four request-and-result channels for the withdrawal screen: initializing a withdrawal,
 * submitting one, binding WeChat and fetching user info. A caller pushes a request body through
 * one of the request methods. Transformations.switchMap then hands each new value to the matching
 * mapper, which is built with this view model. The paired result LiveData follows whatever
 * LiveData that mapper returned for the latest request. Results only flow while a result LiveData
 * has an active observer, so the screen must observe a result before it can expect responses.
 */
package com.garbevia.freebook.ui.main.telleLix.withdraw;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;

import app.network.result.Resource;
import app.withdraw.listener.BindingWechatMapper;
import app.withdraw.listener.InitWithDrawMapper;
import app.withdraw.listener.UserInfoMapper;
import app.withdraw.listener.WithDrawMapper;
import app.withdraw.listener.WithDrawRepository;

public class WithDrawViewModel extends BaseAndroidViewModel {

    /**
     * The request sources must be declared and initialized above the result fields. Field
     * initializers run in textual order, and switchMap needs a non-null source.
     */
    public MutableLiveData<InitWithDrawRequestBody> initWithDrawRequest = new MutableLiveData<>();
    public MutableLiveData<WithDrawRequestBody> withDrawRequest = new MutableLiveData<>();
    public MutableLiveData<BindingWechatRequestBody> bindingWechatRequest = new MutableLiveData<>();
    public MutableLiveData<UserInfoRequestBody> userInfoRequest = new MutableLiveData<>();

    /**
     * This field is public, so the mappers can reach it through the view model reference each one
     * is given.
     */
    public WithDrawRepository repository = new WithDrawRepository();

    /**
     * Each mapper is given this during field initialization, after the superclass constructor has
     * run but before the body of this class's constructor.
     */
    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> initWithDrawResult
            = Transformations.switchMap(initWithDrawRequest, new InitWithDrawMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>> withDrawResult
            = Transformations.switchMap(withDrawRequest, new WithDrawMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> bindingWechatResult
            = Transformations.switchMap(bindingWechatRequest, new BindingWechatMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult
            = Transformations.switchMap(userInfoRequest, new UserInfoMapper(this));

    public WithDrawViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoRequest() {
        return userInfoRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public MutableLiveData<BindingWechatRequestBody> getBindingWechatRequest() {
        return bindingWechatRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingWechatResponseBody>>> getBindingWechatResult() {
        return bindingWechatResult;
    }

    public MutableLiveData<InitWithDrawRequestBody> getInitWithDrawRequest() {
        return initWithDrawRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> getInitWithDrawResult() {
        return initWithDrawResult;
    }

    public MutableLiveData<WithDrawRequestBody> getWithDrawRequest() {
        return withDrawRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>> getWithDrawResult() {
        return withDrawResult;
    }


    /**
     * Unlike the other three request methods, this one uses postValue, so it may be called from
     * any thread. The value is delivered later on the main thread, and if several values are
     * posted before then, only the last one reaches the mapper.
     */
    public void requestInitWithDraw(InitWithDrawRequestBody request){
        initWithDrawRequest.postValue(request);
    }

    /**
     * setValue dispatches at once and must be called on the main thread.
     */
    public void requestWithDraw(WithDrawRequestBody request){
        withDrawRequest.setValue(request);
    }

    public void requestBindingWechat(BindingWechatRequestBody request){
        bindingWechatRequest.setValue(request);
    }

    public void requestUserInfo(UserInfoRequestBody request){
        userInfoRequest.setValue(request);
    }
}

/*
 * Feeds two network requests from the mine screen. A caller pushes a request body into
 * otherLoginInput or userInfoInput, and switchMap hands each new body to OtherLoginMapper or
 * UserInfoMapper, which are given this ViewModel and supply the LiveData of the matching Resource
 * result. The result streams only call their mappers while something observes them. Each new input
 * drops the result source that came from the previous one.
 */
package com.garbevia.freebook.ui.main.mine;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.mine.OtherLoginMapper;
import app.mine.UserInfoMapper;
import app.userinfo.handler.UserInfoRepository;

public class MineViewModel extends BaseAndroidViewModel {

    public MutableLiveData<OtherLoginRequestBody> otherLoginInput = new MutableLiveData<>();

    public MutableLiveData<UserInfoRequestBody> userInfoInput = new MutableLiveData<>();

    public UserInfoRepository repository = new UserInfoRepository();

    /**
     * Both result fields must stay declared after the input fields, because field initializers run
     * top to bottom and switchMap needs its source already assigned.
     */
    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLoginResult = Transformations.switchMap(otherLoginInput, new OtherLoginMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult = Transformations.switchMap(userInfoInput, new UserInfoMapper(this));

    public MutableLiveData<OtherLoginRequestBody> getOtherLoginInput() {
        return otherLoginInput;
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoInput() {
        return userInfoInput;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * setValue delivers at once and must be called on the main thread, unlike setUserInfoBody
     * below.
     */
    public void setOtherLoginBody(OtherLoginRequestBody body) {
        otherLoginInput.setValue(body);
    }

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> getOtherLoginResult() {
        return otherLoginResult;
    }

    /**
     * postValue may be called from any thread but delivers later on the main thread. If two bodies
     * are posted before that happens, only the last one reaches the mapper.
     */
    public void setUserInfoBody(UserInfoRequestBody body) {
        userInfoInput.postValue(body);
    }
}

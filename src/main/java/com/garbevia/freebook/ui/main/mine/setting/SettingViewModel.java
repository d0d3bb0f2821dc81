/*
 * Holds three request LiveData inputs (tourist login, version check, user info) and maps each to a
 * result LiveData with Transformations.switchMap. Each mapper class is given this view model. Once
 * a result is observed, each new request value runs its mapper, and the result then follows the
 * LiveData the mapper returns. touristLogin sets the value at once and must run on the main
 * thread, while userInfo and checkNew post theirs.
 */
package com.garbevia.freebook.ui.main.mine.setting;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.mine.setting.observer.SettingRepository;
import app.mine.setting.observer.SettingViewModelMapper;
import app.mine.setting.observer.UserInfoMapper;
import app.mine.setting.observer.UserTagStore;

public class SettingViewModel extends BaseAndroidViewModel {

    public MutableLiveData<TouristLoginRequestBody> touristLoginRequest = new MutableLiveData<>();
    public MutableLiveData<CheckNewRequestBody> checkNewRequest = new MutableLiveData<>();
    public MutableLiveData<UserInfoRequestBody> userInfoRequest = new MutableLiveData<>();
    /**
     * Created in the constructor before the switchMaps, so it already exists when the mappers run.
     */
    public SettingRepository repository;

    public LiveData<Resource<TouristLoginResponseBody>> touristLoginResult;
    public LiveData<Resource<CheckNewResponseBody>> checkNewResult;
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult;

    public LiveData<Resource<CheckNewResponseBody>> getCheckNewResult() {
        return checkNewResult;
    }

    public LiveData<Resource<TouristLoginResponseBody>> getTouristLoginResult() {
        return touristLoginResult;
    }

    public SettingViewModel(@NonNull Application application) {
        super(application);
        this.repository = new SettingRepository();
        // switchMap calls the mapper only while the result has an active observer. A new request
        // drops the previous inner source, so only the newest request's result is delivered.
        touristLoginResult = Transformations.switchMap(touristLoginRequest,new SettingViewModelMapper(SettingViewModel.this));

        //构造检测版本的解析类，隐藏解析的过程
        checkNewResult = Transformations.switchMap(checkNewRequest,new UserTagStore(SettingViewModel.this));

        userInfoResult = Transformations.switchMap(userInfoRequest,new UserInfoMapper(SettingViewModel.this));
    }

    /**
     * These getters return the mutable request objects, so callers such as the settings screen can
     * set values directly without going through checkNew.
     */
    public MutableLiveData<CheckNewRequestBody> getCheckNewRequest() {
        return checkNewRequest;
    }

    public MutableLiveData<TouristLoginRequestBody> getTouristLoginRequest() {
        return touristLoginRequest;
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoRequest() {
        return userInfoRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public void touristLogin(TouristLoginRequestBody touristLoginRequestBody){
        touristLoginRequest.setValue(touristLoginRequestBody);
    }

    public void userInfo(UserInfoRequestBody userInfoRequest){
        // postValue delivers on the main thread later. If it is called twice before that, only the
        // second request reaches the switchMap.
        this.userInfoRequest.postValue(userInfoRequest);
    }

    public void checkNew(CheckNewRequestBody checkNewRequest){
        this.checkNewRequest.postValue(checkNewRequest);
    }
}

/*
 * Holds three request and result pairs for the login screen: sending a phone code, logging in with
 * an OtherLoginRequestBody, and fetching user info. Each request MutableLiveData feeds
 * Transformations.switchMap, whose function receives this view model and can reach loginRepository
 * through getRepository. Setting a request makes the matching result switch to the LiveData the
 * function returns, dropping the previous source. Nothing is computed until that result has an
 * active observer.
 */
package com.garbevia.freebook.ui.main.mine.login;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.login.data.LoginRepository;
import app.login.data.OtherLoginFunction;
import app.login.data.SendPhoneCodeFunction;
import app.login.data.UserInfoFunction;
import app.network.result.Resource;

public class LoginViewModel extends BaseAndroidViewModel {

    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendCodeResult;

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLoginResult;

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult;

    public MutableLiveData<SendPhoneCodeRequestBody> sendCodeRequest = new MutableLiveData<>();
    public MutableLiveData<OtherLoginRequestBody> otherLoginRequest = new MutableLiveData<>();
    public MutableLiveData<UserInfoRequestBody> userInfoRequest = new MutableLiveData<>();

    public LoginRepository loginRepository = new LoginRepository();

    public LoginViewModel(@NonNull Application application) {
        super(application);
        sendCodeResult = Transformations.switchMap(sendCodeRequest, new SendPhoneCodeFunction(LoginViewModel.this));
        otherLoginResult = Transformations.switchMap(otherLoginRequest, new OtherLoginFunction(LoginViewModel.this));
        userInfoResult = Transformations.switchMap(userInfoRequest, new UserInfoFunction(LoginViewModel.this));
    }

    public static LoginRepository getRepository(LoginViewModel loginViewModel) {
        return loginViewModel.loginRepository;
    }

    /**
     * Exposes the mutable request so LoginActivity can read the last body and reuse it for the
     * next call.
     */
    public MutableLiveData<OtherLoginRequestBody> getOtherLoginRequest() {
        return otherLoginRequest;
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoRequest() {
        return userInfoRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public void postSendCode(SendPhoneCodeRequestBody body) {
        // Uses postValue, so it may be called from any thread; delivery happens later on the main
        // thread, and only the latest of several quick posts is delivered.
        sendCodeRequest.postValue(body);
    }

    public void setOtherLogin(OtherLoginRequestBody loginRequestBody) {
        // setValue must run on the main thread and dispatches at once; setting the same instance
        // again still triggers the function, since each set counts as a new value.
        otherLoginRequest.setValue(loginRequestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> getOtherLoginResult() {
        return otherLoginResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> getSendCodeResult() {
        return sendCodeResult;
    }

    public MutableLiveData<SendPhoneCodeRequestBody> getSendCodeRequest() {
        return sendCodeRequest;
    }

    public void setUserInfo(UserInfoRequestBody userInfoRequestBody) {
        userInfoRequest.setValue(userInfoRequestBody);
    }
}

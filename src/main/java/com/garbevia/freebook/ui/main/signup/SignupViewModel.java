/*
 * View model for signing up to an activity, with two pipelines: one fetching signup info for an
 * activity id and one submitting the signup itself. The request methods build a body from the
 * given Context and parameters and set it on a MutableLiveData; switchMap feeds each body to
 * SignupInfoMapper or SignupMapper, and the LiveData they return becomes the observed result, a
 * Resource wrapping a VolcanonovleResponseBody.
 */
package com.garbevia.freebook.ui.main.signup;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupRequestBody;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.signup.SignupInfoMapper;
import app.signup.SignupMapper;
import app.signup.SignupRepository;

public class SignupViewModel extends BaseAndroidViewModel {
    public MutableLiveData<SignupInfoRequestBody> signupInfoRequest = new MutableLiveData<>();
    public MutableLiveData<SignupRequestBody> signupRequest = new MutableLiveData<>();
    public SignupRepository repository = new SignupRepository();
    public LiveData<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>> signupInfoResult;
    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> signupResult;

    public SignupViewModel(@NonNull Application application) {
        super(application);
        signupInfoResult = Transformations.switchMap(signupInfoRequest, new SignupInfoMapper(this));
        // Each mapper gets this view model; the two streams run independently, and each follows
        // only its most recent request.
        signupResult = Transformations.switchMap(signupRequest, new SignupMapper(this));
    }


    public void requestSignup(Context context, int activityId, int payType,
                              float money, int multiple) {
        // The body is built from the Context first and then filled in; for example
        // requestSignup(ctx, 7, 1, 2.0f, 3) sends activity 7, pay type 1, money 2.0 and multiple
        // 3.
        SignupRequestBody signupRequestBody = new SignupRequestBody(context);
        signupRequestBody.setActivityid(activityId);
        signupRequestBody.setPaytype(payType);
        signupRequestBody.setMoney(money);
        signupRequestBody.setMultiple(multiple);
        signupRequest.setValue(signupRequestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> getSignupResult() {
        return signupResult;
    }

    public void requestSignupInfo(Context context,int activityId) {
        // Only the activity id is set here, on top of whatever the Context-based constructor fills
        // in.
        SignupInfoRequestBody requestBody = new SignupInfoRequestBody(context);
        requestBody.setActivityid(activityId);
        signupInfoRequest.setValue(requestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>> getSignupInfoResult() {
        return signupInfoResult;
    }

    public static SignupRepository getRepository(SignupViewModel viewModel) {
        return viewModel.repository;
    }
}

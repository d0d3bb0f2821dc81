/*
 * Carries the two steps of phone binding. The activity posts a send-code body and later a binding
 * body into the input LiveData. switchMap passes each body to BindingPhoneSendCodeMapper or
 * BindingPhoneBindMapper, both given this ViewModel, and the LiveData they return becomes the
 * observed result. The mappers run only while the results are observed.
 */
package com.garbevia.freebook.ui.main.mine.bindingPhone;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.mine.bindingphone.BindingPhoneRepository;
import app.ui.mine.bindingphone.BindingPhoneSendCodeMapper;
import app.ui.mine.bindingphone.BindingPhoneBindMapper;

public class BindingPhoneViewModel extends BaseAndroidViewModel {

    public MutableLiveData<SendPhoneCodeRequestBody> sendCodeInput = new MutableLiveData<>();

    public MutableLiveData<BindingPhoneRequestBody> bindingInput = new MutableLiveData<>();

    public BindingPhoneRepository repository = new BindingPhoneRepository();

    /**
     * The result fields must stay below the inputs they switch on, since field initializers run in
     * order and switchMap needs its source already assigned.
     */
    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendCodeResult =Transformations.switchMap(sendCodeInput, new BindingPhoneSendCodeMapper(this));

    public LiveData<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>> bindingResult =Transformations.switchMap(bindingInput, new BindingPhoneBindMapper(this));

    /**
     * postValue delivers later on the main thread and keeps only the last of several quick posts.
     * Posting the same body object again still notifies, because LiveData does not compare values.
     */
    public void postSendCode(SendPhoneCodeRequestBody body) {
        sendCodeInput.postValue(body);
    }

    public LiveData<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>> getBindingResult() {
        return bindingResult;
    }

    public MutableLiveData<BindingPhoneRequestBody> getBindingInput() {
        return bindingInput;
    }

    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> getSendCodeResult() {
        return sendCodeResult;
    }

    public MutableLiveData<SendPhoneCodeRequestBody> getSendCodeInput() {
        return sendCodeInput;
    }

    public BindingPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Follows the same delivery rules as postSendCode, so reposting the reused binding body
     * triggers the mapper again.
     */
    public void postBinding(BindingPhoneRequestBody body) {
        bindingInput.postValue(body);
    }
}

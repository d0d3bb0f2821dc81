/*
 * Wraps one send-code request as a NetworkBoundResource. createCall passes the body given at
 * construction to the FreeapkBook API's sendPhoneCode, and BindingPhoneRepository returns the
 * inherited asLiveData to its caller. A task is bound to one body, so each request needs a new
 * instance.
 */
package app.ui.mine.bindingphone;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SendPhoneCodeTask extends NetworkBoundResource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>> {

    public final SendPhoneCodeRequestBody sendCodeBody;
    public final BindingPhoneRepository repository;

    public SendPhoneCodeTask(BindingPhoneRepository repository, SendPhoneCodeRequestBody body) {

        this.repository = repository;
        this.sendCodeBody = body;
    }


    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SendPhoneCodeResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> createCall() {
        return MultiApiClient.getFreeapkBookApi().sendPhoneCode(sendCodeBody);
    }
}

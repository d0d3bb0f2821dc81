/*
 * Wraps one phone-binding request as a NetworkBoundResource. The constructor stores the request
 * body, createCall hands that body to the FreeapkBook API, and BindingPhoneRepository returns the
 * inherited asLiveData to its callers. Each task carries a single body, so every request needs a
 * new task.
 */
package app.ui.mine.bindingphone;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class BindPhoneTask extends NetworkBoundResource<VolcanonovleResponseBody<BindingPhoneReponseBody>> {

    public final BindingPhoneRequestBody bindBody;
    public final BindingPhoneRepository repository;

    public BindPhoneTask(BindingPhoneRepository repository, BindingPhoneRequestBody body) {

        this.repository = repository;
        this.bindBody = body;
    }


    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BindingPhoneReponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<BindingPhoneReponseBody>>> createCall() {
        // The body goes to bindPhone exactly as given; nothing here checks or changes it.
        return MultiApiClient.getFreeapkBookApi().bindPhone(bindBody);
    }
}

/*
 * Performs the other-login request through MultiApiClient's book API as a network-bound resource;
 * MainRepository.fetchOtherLogin builds one per request body and returns its asLiveData stream.
 * The reply is a VolcanonovleResponseBody envelope around OtherLoginResponseBody. createCall sends
 * the body fixed at construction, and the empty hooks give the task no side effect of its own.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class OtherLoginTask extends NetworkBoundResource<VolcanonovleResponseBody<OtherLoginResponseBody>> {

    public final MainRepository repository;
    public final OtherLoginRequestBody requestBody;


    public OtherLoginTask(MainRepository repository, OtherLoginRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<OtherLoginResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().otherLogin(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<OtherLoginResponseBody> item) {

    }
}

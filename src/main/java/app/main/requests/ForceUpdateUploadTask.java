/*
 * Uploads force-update data through MultiApiClient's book API as a network-bound resource;
 * MainRepository.fetchForceUpdateUpload creates one per request and returns its asLiveData stream.
 * The reply type forceUpdateUploadResponseBody is used bare, without the VolcanonovleResponseBody
 * envelope. createCall sends the body fixed at construction, and the empty hooks give the task no
 * side effect.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ForceUpdateUploadTask extends NetworkBoundResource<forceUpdateUploadResponseBody> {

    public final MainRepository repository;
    public final forceUpdateUploadRequestBody requestBody;


    public ForceUpdateUploadTask(MainRepository repository, forceUpdateUploadRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<forceUpdateUploadResponseBody>> createCall() {
        return MultiApiClient.getBookApi().uploadForceUpdate(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull forceUpdateUploadResponseBody item) {

    }
}

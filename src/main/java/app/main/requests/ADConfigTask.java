/*
 * Fetches the ad configuration as a network-bound resource: MainRepository.fetchAdConfig builds
 * one task per request body and returns its asLiveData stream. createCall is the only override
 * with behaviour, and it goes to ApiClient's union API rather than the MultiApiClient book API
 * that most sibling tasks use. Both result hooks are empty, so the task adds no side effect of its
 * own on success or failure.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ADConfigRequestBody;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ADConfigTask extends NetworkBoundResource<VolcanonovleResponseBody<ADConfigResponseBody>> {

    public final MainRepository repository;
    public final ADConfigRequestBody requestBody;


    public ADConfigTask(MainRepository repository, ADConfigRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ADConfigResponseBody>>> createCall() {
        return ApiClient.getUnionApi().getAdConfig(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ADConfigResponseBody> item) {

    }
}

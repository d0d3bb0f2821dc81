/*
 * Asks MultiApiClient's book API for the force-update version, as a network-bound resource built
 * once per call by MainRepository.fetchForceUpdate. The result is typed
 * ForceUpdateVersionResponseBody directly, not inside VolcanonovleResponseBody. The request body
 * is fixed when the task is built, and the empty hooks leave success and failure without local
 * side effects.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ForceUpdateVersionTask extends NetworkBoundResource<ForceUpdateVersionResponseBody> {

    public final MainRepository repository;
    public final forceUpdateRequestBody requestBody;


    public ForceUpdateVersionTask(MainRepository repository, forceUpdateRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<ForceUpdateVersionResponseBody>> createCall() {
        return MultiApiClient.getBookApi().forceUpdateVersion(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull ForceUpdateVersionResponseBody item) {

    }
}

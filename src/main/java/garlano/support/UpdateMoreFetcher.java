/*
 * Network-bound resource for the update "more" book list request. createCall sends the stored body
 * to getUpdateMore. The failure and success hooks are empty, so the base class alone builds the
 * LiveData that GarlaNoRepository.fetchUpdateMore returns.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.NetworkBoundResource;
import app.network.MultiApiClient;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;

public class UpdateMoreFetcher extends NetworkBoundResource<UpdateMoreResponseBody> {
    private final GarlaNoRepository repository;
    private final UpdateMoreRequestBody updateMoreRequest;

    public UpdateMoreFetcher(GarlaNoRepository repository, UpdateMoreRequestBody updateMoreRequest) {
        this.repository = repository;
        this.updateMoreRequest = updateMoreRequest;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<UpdateMoreResponseBody>> createCall() {
        // The body given at construction goes unchanged to the book API, and its LiveData of
        // ApiResponse is returned as is.
        return MultiApiClient.getBookApi().getUpdateMore(updateMoreRequest);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull UpdateMoreResponseBody item) {

    }
}

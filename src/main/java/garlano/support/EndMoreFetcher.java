/*
 * Network-bound resource for the end "more" book list request. createCall sends the request body
 * stored at construction to the book API. The failure and success hooks are empty, so the base
 * class alone turns the reply into the LiveData that GarlaNoRepository.fetchEndMore returns.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.NetworkBoundResource;
import app.network.MultiApiClient;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;

public class EndMoreFetcher extends NetworkBoundResource<EndMoreResponseBody> {

    private final GarlaNoRepository repository;
    private final EndMoreRequestBody endMoreRequest;

    public EndMoreFetcher(GarlaNoRepository repository, EndMoreRequestBody endMoreRequest) {
        this.repository = repository;
        this.endMoreRequest = endMoreRequest;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<EndMoreResponseBody>> createCall() {
        // The body given at construction goes unchanged to getEndMore, and the API's LiveData of
        // ApiResponse is returned as is.
        return MultiApiClient.getBookApi().getEndMore(endMoreRequest);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull EndMoreResponseBody item) {

    }
}

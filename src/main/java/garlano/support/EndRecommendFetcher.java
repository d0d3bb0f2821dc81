/*
 * Network-bound resource for the end recommend request. createCall sends the stored request body
 * to the book API's getEndRecommend. The failure and success hooks are empty, so the base class
 * alone builds the LiveData that GarlaNoRepository.fetchEndRecommend returns.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.NetworkBoundResource;
import app.network.MultiApiClient;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;

public class EndRecommendFetcher extends NetworkBoundResource<EndRecommendResponseBody> {

    private final GarlaNoRepository repository;
    private final EndRecommendRequestBody endRecommendRequest;

    public EndRecommendFetcher(GarlaNoRepository repository, EndRecommendRequestBody endRecommendRequest) {
        this.repository = repository;
        this.endRecommendRequest = endRecommendRequest;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<EndRecommendResponseBody>> createCall() {
        // Passes the construction-time body unchanged and returns the API's LiveData of
        // ApiResponse as is.
        return MultiApiClient.getBookApi().getEndRecommend(endRecommendRequest);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull EndRecommendResponseBody item) {

    }
}

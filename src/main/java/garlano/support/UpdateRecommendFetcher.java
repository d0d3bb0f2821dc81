/*
 * Resource for the update recommend request. createCall sends the stored body to the book API's
 * getUpdateRecommend. GarlaNoRepository.fetchUpdateRecommend builds one of these per call and
 * returns its asLiveData to the caller.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.NetworkBoundResource;
import app.network.MultiApiClient;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;

/**
 * Network-only resource for the update-tab recommend call; onFetchFailed and onSuccess are
 * empty, so nothing is stored or recovered here.
 */
public class UpdateRecommendFetcher extends NetworkBoundResource<UpdateRecommendResponseBody> {
    /**
     * The repository is kept as passed in. The request body is read by createCall.
     */
    private final GarlaNoRepository repository;
    private final UpdateRecommendRequestBody updateRecommendRequest;

    public UpdateRecommendFetcher(GarlaNoRepository repository, UpdateRecommendRequestBody updateRecommendRequest) {
        this.repository = repository;
        this.updateRecommendRequest = updateRecommendRequest;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<UpdateRecommendResponseBody>> createCall() {
        // Passes the body unchanged and returns the API's LiveData of ApiResponse, which the base
        // class turns into the Resource stream.
        return MultiApiClient.getBookApi().getUpdateRecommend(updateRecommendRequest);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull UpdateRecommendResponseBody item) {

    }
}

/*
 * Carries one classify-list request body from ClassifyRepository and, in createCall, turns it into
 * a call to getClassify on MultiApiClient's book API; the base class exposes the outcome as
 * LiveData of Resource through asLiveData.
 */
package classify.listeners;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

/**
 * Fetch-only resource for the classify list. onSuccess and onFetchFailed do nothing, so
 * results are not stored here.
 */
public class ClassifyNetworkResource extends NetworkBoundResource<ClassifyResponseBody> {
    final ClassifyRepository repository;
    /**
     * Sent unchanged with every call that createCall builds.
     */
    final CLassifyRequestBody requestBody;
    public ClassifyNetworkResource(final ClassifyRepository classifyRepository, final CLassifyRequestBody bookdetailRequestBody) {
        this.repository = classifyRepository;
        this.requestBody = bookdetailRequestBody;
    }
    @Override
    public void onSuccess(@NonNull ClassifyResponseBody item) {

    }

    @Override
    public void onFetchFailed() {

    }

    /**
     * Returns the call's LiveData directly, so its ApiResponse reaches the base class with no
     * mapping here.
     */
    @NonNull
    @Override
    public LiveData<ApiResponse<ClassifyResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().getClassify(requestBody);
    }
}

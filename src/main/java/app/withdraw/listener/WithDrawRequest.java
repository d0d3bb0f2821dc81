/*
 * Carries a single withdraw call for the repository: it is built with the request body, and
 * createCall returns the API client's LiveData for that body. Its success and failure hooks are
 * empty, so the outcome is seen through the LiveData that the repository passes to the view model.
 */
package app.withdraw.listener;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;

public class WithDrawRequest extends NetworkBoundResource<VolcanonovleResponseBody<WithDrawResponseBody>> {

    private final WithDrawRepository repository;
    /**
     * Set once in the constructor and reused unchanged by createCall.
     */
    private final WithDrawRequestBody request;

    public WithDrawRequest(WithDrawRepository repository, WithDrawRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<WithDrawResponseBody> item) {

    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawResponseBody>>> createCall() {
        return MultiApiClient.getFreeapkBookApi().withDraw(request);
    }

}

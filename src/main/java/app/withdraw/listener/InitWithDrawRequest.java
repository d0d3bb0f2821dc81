/*
 * Represents the initial withdraw call, built by the repository around a single request body.
 * createCall hands back the API client's LiveData for that body; the success and failure hooks are
 * empty, so the result reaches the screen through the LiveData the repository exposes.
 */
package app.withdraw.listener;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class InitWithDrawRequest extends NetworkBoundResource<VolcanonovleResponseBody<InitWithDrawResponseBody>> {

    private final WithDrawRepository repository;
    /**
     * Fixed at construction; createCall passes this same body to the API client.
     */
    private final InitWithDrawRequestBody request;

    public InitWithDrawRequest(WithDrawRepository repository, InitWithDrawRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<InitWithDrawResponseBody> item) {
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<InitWithDrawResponseBody>>> createCall() {
        return MultiApiClient.getFreeapkBookApi().initWithDraw(request);
    }

}

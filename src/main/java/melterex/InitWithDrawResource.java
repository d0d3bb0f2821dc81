/*
 * Wraps one withdraw-init request as a NetworkBoundResource. The request body is fixed at
 * construction, createCall sends it through the book API, and asLiveData from the base class
 * exposes the outcome as a Resource.
 */
package melterex;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class InitWithDrawResource extends NetworkBoundResource<VolcanonovleResponseBody<InitWithDrawResponseBody>> {
    private final MelteRexRepository repository;
    private final InitWithDrawRequestBody requestBody;

    public InitWithDrawResource(MelteRexRepository repository, InitWithDrawRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<InitWithDrawResponseBody>>> createCall() {
        // The request body stored by the constructor is sent unchanged, and the returned LiveData
        // emits an ApiResponse wrapping the server's reply.
        return MultiApiClient.getBookApi().initWithDraw(requestBody);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<InitWithDrawResponseBody> item) {

    }
}

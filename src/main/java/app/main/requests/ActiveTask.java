/*
 * Sends the active request through ApiClient's main API as a network-bound resource, which
 * MainRepository.fetchActive creates once per call. The reply is typed as a
 * VolcanonovleResponseBody envelope with ActiveResponseBody as its payload. createCall sends
 * exactly the body given at construction, and the empty result hooks add no side effects.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ActiveRequestBody;
import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ActiveTask extends NetworkBoundResource<VolcanonovleResponseBody<ActiveResponseBody>> {

    public final MainRepository repository;
    public final ActiveRequestBody requestBody;


    public ActiveTask(MainRepository repository, ActiveRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ActiveResponseBody>>> createCall() {
        return ApiClient.getMainApi().active(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ActiveResponseBody> item) {

    }
}

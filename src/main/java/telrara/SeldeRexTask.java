/*
 * A NetworkBoundResource for one TelraRa request. It keeps the repository and request body it was
 * built with, and createCall sends that body through MultiApiClient's volcano API to produce the
 * response LiveData.
 */
package telrara;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class SeldeRexTask  extends NetworkBoundResource<VolcanonovleResponseBody<TelraRaResponseBody>> {
    public final SeldeRexRepository repository;
    public final TelraRaRequestBody requestBody;

    public SeldeRexTask(final SeldeRexRepository repository, final TelraRaRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<TelraRaResponseBody>>> createCall() {

        return MultiApiClient.getVolcanoApi().fetchSeldeRex(requestBody);
    }

    /**
     * Success and failure trigger no side effects in this class.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<TelraRaResponseBody> result) {

    }

    @Override
    public void onFetchFailed() {

    }
}

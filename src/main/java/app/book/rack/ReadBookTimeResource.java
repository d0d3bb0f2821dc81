package app.book.rack;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Network-only resource. onSuccess and onFetchFailed are empty, so nothing is cached or
 * stored and a failed call has no local side effect. The response only reaches the caller through
 * asLiveData.
 */
public class ReadBookTimeResource extends NetworkBoundResource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>{
    public final JalrafenRepository repository;
    public final ReadBookTimeRequestBody requestBody;

    public ReadBookTimeResource(JalrafenRepository repository, ReadBookTimeRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ReadBookTimeResponseBody> item) {
    }
    @Override
    public void onFetchFailed() {
    }
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> createCall() {
        // Sends the request body fixed at construction, unchanged.
        return MultiApiClient.getBookApi().readBookTime(requestBody);
    }
}

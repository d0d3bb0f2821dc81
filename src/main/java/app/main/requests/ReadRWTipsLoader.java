/*
 * Sends a ReadRWTips request over the network by plugging one call into the shared
 * NetworkBoundResource flow. The constructor keeps the repository and the request body, and
 * createCall passes that body to the book API and returns its LiveData response. The fetch-failed
 * and success hooks add no handling of their own.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ReadRWTipsLoader extends NetworkBoundResource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> {
    public final MainRepository repository;
    public final ReadRWTipsRequestBody requestBody;

    public ReadRWTipsLoader(MainRepository repository, ReadRWTipsRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> createCall() {
        // The body stored by the constructor is sent as is. The response wraps
        // ReadRWTipsResponseBody inside VolcanonovleResponseBody, matching the class's type
        // parameter.
        return MultiApiClient.getFreeapkBookApi().getReadRWTips(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ReadRWTipsResponseBody> item) {

    }

}

/*
 * Wraps one read-book-time query as a NetworkBoundResource. createCall sends the stored request
 * body through MultiApiClient's book API. Because onSuccess and onFetchFailed are both empty, the
 * result is neither saved nor acted on here and only reaches whoever observes the resource's
 * LiveData.
 */
package app.book.rack;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class GetReadBookTimeResource extends NetworkBoundResource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>{
    public final JalrafenRepository repository;
    /**
     * The same body is sent each time createCall runs.
     */
    public final GetReadBookTimeRequestBody requestBody;

    public GetReadBookTimeResource(JalrafenRepository repository, GetReadBookTimeRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<GetReadBookTimeResponseBody> item) {
    }
    @Override
    public void onFetchFailed() {
    }
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().getReadBookTime(requestBody);
    }
}

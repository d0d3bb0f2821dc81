/*
 * Network-bound resource that loads withdrawal records for one request body; the repository
 * creates one per fetch and hands out its LiveData.
 */
package app.withdrawrecord;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;

public class RecordFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>{
    public final WithdrawRecordRepository repository;
    public final WithDrawRecordRequestBody requestBody;

    public RecordFetchResource(WithdrawRecordRepository repository, WithDrawRecordRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * This method is empty, so a successful response is neither stored nor post-processed here and
     * reaches the screen only through the resource's LiveData.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<WithDrawRecordResponseBody> result) {

    }

    @Override
    public void onFetchFailed() {

    }

    /**
     * Sends the request body held since construction to the withdrawal-record endpoint of the API
     * client returned by MultiApiClient.getFreeapkBookApi.
     */
    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> createCall() {
        return MultiApiClient.getFreeapkBookApi().getWithDrawRecord(requestBody);
    }
}

/*
 * Requests the turn table entry through MultiApiClient's book API as a network-bound resource;
 * MainRepository.fetchTurnTableEntry creates one per request body and returns its asLiveData
 * stream. The reply is a VolcanonovleResponseBody envelope around TurnTableEntryResponseBody.
 * createCall sends the body stored at construction, and the empty hooks add no work on success or
 * failure.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class TurnTableEntryTask extends NetworkBoundResource<VolcanonovleResponseBody<TurnTableEntryResponseBody>> {

    public final MainRepository repository;
    public final TurnTableEntryRequestBody requestBody;


    public TurnTableEntryTask(MainRepository repository, TurnTableEntryRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().getTurnTableEntry(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<TurnTableEntryResponseBody> item) {

    }
}

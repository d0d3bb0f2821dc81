/*
 * Loads the initial data of the gold-withdrawal screen as a NetworkBoundResource task.
 * GoldWithDrawRepository.initGoldWithDraw creates the task with the repository itself and the
 * caller's body, and InitGoldWithDrawMapper returns the resulting asLiveData stream from apply.
 */
package app.competition.withdraw;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Fetches from the network only. createCall sends the request body to initGoldWithDraw.
 * onSuccess and onFetchFailed do nothing, so the reply reaches callers only through the
 * LiveData.
 */
public class InitGoldWithDrawTask extends NetworkBoundResource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>> {
    public final GoldWithDrawRepository repository;
    /**
     * The request body is fixed at construction. A changed request needs a new task, which
     * initGoldWithDraw builds on every call.
     */
    public final InitGoldWithDrawRequestBody requestBody;

    public InitGoldWithDrawTask(GoldWithDrawRepository repository, InitGoldWithDrawRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> createCall() {
        // createCall must not return null under its @NonNull contract. The API client is fetched
        // again each time it runs.
        return MultiApiClient.getBookApi().initGoldWithDraw(requestBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<InitGoldWithDrawResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }
}

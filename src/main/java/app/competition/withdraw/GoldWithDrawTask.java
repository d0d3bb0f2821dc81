/*
 * Sends a gold-withdrawal submission as a NetworkBoundResource task.
 * GoldWithDrawRepository.submitGoldWithDraw creates one task per request and returns its
 * asLiveData stream as a Resource.
 */
package app.competition.withdraw;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class GoldWithDrawTask extends NetworkBoundResource<VolcanonovleResponseBody<GoldWithDrawResponseBody>> {
    public final GoldWithDrawRepository repository;
    public final GoldWithDrawRequestBody requestBody;

    public GoldWithDrawTask(GoldWithDrawRepository repository, GoldWithDrawRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> createCall() {
        // The body passed to the repository is sent unchanged to the book API's goldWithDraw call.
        return MultiApiClient.getBookApi().goldWithDraw(requestBody);
    }

    /**
     * Both handlers are empty, so the success or failure of a withdrawal is seen only by observers
     * of the LiveData.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<GoldWithDrawResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

}

/*
 * Wraps the rank-list request as a NetworkBoundResource. Unlike the welfare requests, createCall
 * goes through the volcano API with the body stored at construction. The success and failure hooks
 * are empty, so the list reaches observers only through the resource's LiveData.
 */
package app.ui.rank;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

public class RankFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<List<RankResponseBody>>> {

    public final RankRepository repository;
    public final RankRequestBody body;

    public RankFetchResource(RankRepository repository, RankRequestBody body) {
        this.repository = repository;
        this.body = body;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<List<RankResponseBody>>>> createCall() {
        // The same body is sent each time createCall is invoked.
        return MultiApiClient.getVolcanoApi().getRankList(body);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<List<RankResponseBody>> item) {

    }

    @Override
    public void onFetchFailed() {

    }
    
}

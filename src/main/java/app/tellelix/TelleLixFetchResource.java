/*
 * Wraps the feed request as a NetworkBoundResource. createCall posts the stored body through the
 * freeapk book API and returns that call's LiveData. The success and failure hooks are empty, so
 * the outcome reaches observers only through the resource's LiveData.
 */
package app.tellelix;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class TelleLixFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<TelleLixReponseBody>> {

    public final WelfareRepository repository;
    public final TelleLixRequestBody telleLixBody;

    public TelleLixFetchResource(WelfareRepository repository, TelleLixRequestBody telleLixBody) {
        this.repository = repository;
        this.telleLixBody = telleLixBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<TelleLixReponseBody>>> createCall() {
        // The request body is fixed at construction. Each new body needs a new resource instance.
        return MultiApiClient.getFreeapkBookApi().getTelleLix(telleLixBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<TelleLixReponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

}

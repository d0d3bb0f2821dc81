/*
 * Wraps the welfare-data request as a NetworkBoundResource. createCall posts the stored body
 * through the freeapk book API and returns the call's LiveData. Both hooks are empty, so success
 * and failure are seen only through the resource's LiveData.
 */
package app.tellelix;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class WelfareFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<GetWelfareResponseBody>> {

    public final WelfareRepository repository;
    public final GetWelfareRequestBody welfareBody;

    public WelfareFetchResource(WelfareRepository repository, GetWelfareRequestBody welfareBody) {
        this.repository = repository;
        this.welfareBody = welfareBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<GetWelfareResponseBody>>> createCall() {
        // The body is fixed for the life of this instance.
        return MultiApiClient.getFreeapkBookApi().getWelfare(welfareBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<GetWelfareResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }
}

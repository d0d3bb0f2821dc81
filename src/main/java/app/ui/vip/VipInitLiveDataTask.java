/*
 * Network-bound resource for the VIP init request. createCall issues vipInit on the book API with
 * the request body given at construction, and NetworkBoundResource turns that call into the
 * LiveData that VipRepository returns. The success and failure hooks here have empty bodies, so
 * the response is handled by observers of that LiveData.
 */
package app.ui.vip;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.VipInitRequestBody;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class VipInitLiveDataTask extends NetworkBoundResource<VolcanonovleResponseBody<VipInitResponseBody>> {
    public final VipRepository repository;
    public final VipInitRequestBody requestBody;

    public VipInitLiveDataTask(VipRepository repository, VipInitRequestBody body){
        this.repository = repository;
        requestBody = body;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<VipInitResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<VipInitResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().vipInit(requestBody);
    }


}

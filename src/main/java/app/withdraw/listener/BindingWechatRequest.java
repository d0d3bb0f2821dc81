/*
 * Wraps one WeChat binding call as a NetworkBoundResource that the repository constructs around a
 * request body, with createCall issuing the bind call through the shared API client. The success
 * and failure hooks do nothing here, so callers follow the outcome through the LiveData the
 * repository returns.
 */
package app.withdraw.listener;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class BindingWechatRequest extends NetworkBoundResource<VolcanonovleResponseBody<BindingWechatResponseBody>> {

    private final WithDrawRepository repository;
    /**
     * Captured at construction and sent unchanged by createCall.
     */
    private final BindingWechatRequestBody request;

    public BindingWechatRequest(WithDrawRepository repository, BindingWechatRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BindingWechatResponseBody> item) {

    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<BindingWechatResponseBody>>> createCall() {
        // Asks the API client for a call bound to the stored body.
        return MultiApiClient.getFreeapkBookApi().bindWechat(request);
    }

}

/*
 * Sends the WeChat-binding request as a NetworkBoundResource task.
 * GoldWithDrawRepository.bindWechat creates one task per request and returns its asLiveData
 * stream, which carries the result as a Resource. createCall supplies the network call.
 */
package app.competition.withdraw;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class BindingWechatTask extends NetworkBoundResource<VolcanonovleResponseBody<BindingWechatResponseBody>> {
    public final GoldWithDrawRepository repository;
    public final BindingWechatRequestBody requestBody;

    public BindingWechatTask(GoldWithDrawRepository repository, BindingWechatRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<BindingWechatResponseBody>>> createCall() {
        // The book API client is looked up on each createCall, and the stored request body is sent
        // unchanged.
        return MultiApiClient.getBookApi().bindingWechat(requestBody);
    }

    /**
     * Both handlers are empty, so the binding reply is not stored or acted on here; it reaches
     * callers only through the LiveData.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BindingWechatResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }
}

package app.userinfo.handler;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.BindingWechatRequestBody;
import com.garbevia.freebook.network.responsebody.BindingWechatResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * A network-only resource for binding a wechat account. createCall sends the stored request body
 * through the shared API client, and NetworkBoundResource turns the call into the Resource stream
 * that UserInfoRepository.loadBindingWechat returns via asLiveData. The onSuccess and
 * onFetchFailed hooks have empty bodies, so callers see the outcome only through the emitted
 * Resource.
 */
public class BindingWechatRequest extends NetworkBoundResource<VolcanonovleResponseBody<BindingWechatResponseBody>> {
    private final BindingWechatRequestBody body;
    private final UserInfoRepository repository;

    public BindingWechatRequest(UserInfoRepository userRepo, BindingWechatRequestBody requestBody) {
        this.repository = userRepo;
        this.body = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BindingWechatResponseBody> item) {


    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<BindingWechatResponseBody>>> createCall() {
        // The body is fixed at construction, so one instance always sends the same request body.
        return MultiApiClient.getFreeapkBookApi().bindWechat(body);
    }
}

package app.userinfo.handler;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * A network-only resource for a third-party login request. createCall sends the stored body
 * through the shared API client, and UserInfoRepository.loadOtherLogin returns the wrapped stream
 * via asLiveData. Its onSuccess and onFetchFailed hooks are empty, so results reach callers only
 * through the emitted Resource.
 */
public class OtherLoginRequest extends NetworkBoundResource<VolcanonovleResponseBody<OtherLoginResponseBody>> {
    private final OtherLoginRequestBody body;
    private final UserInfoRepository repository;

    public OtherLoginRequest(UserInfoRepository userRepo, OtherLoginRequestBody requestBody) {
        repository = userRepo;
        body = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<OtherLoginResponseBody> item) {


    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<OtherLoginResponseBody>>> createCall() {
        // The body passed to the constructor is sent as is.
        return MultiApiClient.getFreeapkBookApi().otherLogin(body);
    }
}

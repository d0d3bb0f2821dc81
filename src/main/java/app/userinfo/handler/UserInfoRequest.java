package app.userinfo.handler;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * A network-only resource that fetches the user's profile. createCall sends the stored request
 * body through the shared API client, and UserInfoRepository.loadUserInfo returns the wrapped
 * stream via asLiveData. Its success and failure hooks are empty, so all handling happens in
 * UserInfoObserver through the emitted Resource.
 */
public class UserInfoRequest extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {
    private final UserInfoRequestBody body;
    private final UserInfoRepository repository;

    public UserInfoRequest(UserInfoRepository userRepo, UserInfoRequestBody requestBody) {
        this.repository = userRepo;
        this.body = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {


    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        // The body set in the constructor is sent unchanged on every call of createCall.
        return MultiApiClient.getFreeapkBookApi().getUserInfo(body);
    }
}

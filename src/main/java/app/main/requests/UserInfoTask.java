/*
 * Fetches user info through MultiApiClient's book API as a network-bound resource that
 * MainRepository.fetchUserInfo builds once per call. The reply is a VolcanonovleResponseBody
 * envelope with UserInfoResponseBody as its payload. createCall sends the request body given at
 * construction, and both result hooks are empty, so the task keeps no state of its own.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class UserInfoTask extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {

    public final MainRepository repository;
    public final UserInfoRequestBody requestBody;


    public UserInfoTask(MainRepository repository, UserInfoRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().getUserInfo(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {

    }
}

/*
 * Represents one user-info fetch as a NetworkBoundResource, created per call by the repository
 * with its request body. createCall returns the API client's LiveData for that body, and the empty
 * success and failure hooks leave handling of the result to whoever observes the repository's
 * LiveData.
 */
package app.withdraw.listener;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class UserInfoRequest extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {

    private final WithDrawRepository repository;
    private final UserInfoRequestBody request;

    public UserInfoRequest(WithDrawRepository repository, UserInfoRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {

    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        // Sends the request body stored at construction as-is.
        return MultiApiClient.getFreeapkBookApi().getUserInfo(request);
    }

}

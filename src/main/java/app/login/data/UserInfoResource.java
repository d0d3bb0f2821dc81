/*
 * Represents one user-info fetch as a network-bound resource. createCall passes the body captured
 * at construction to the API client's getUserInfo. The success and failure hooks do nothing, so
 * the result is not persisted here; any saving is left to whoever observes the resource's
 * LiveData.
 */
package app.login.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class UserInfoResource extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {

    public final LoginRepository repository;
    public final UserInfoRequestBody userInfoBody;

    public UserInfoResource(LoginRepository repository, UserInfoRequestBody userInfoBody) {
        this.repository = repository;
        this.userInfoBody = userInfoBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

    // Create the API call
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        // The body is fixed per instance, so each user-info request needs a new resource.
        return MultiApiClient.getFreeapkBookApi().getUserInfo(userInfoBody);
    }
}

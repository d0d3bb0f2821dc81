/*
 * Fetches user info as a NetworkBoundResource task. GoldWithDrawRepository.fetchUserInfo creates
 * one task per request and returns its asLiveData stream, which UserInfoMapper passes back from
 * apply.
 */
package app.competition.withdraw;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class UserInfoTask extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {
    public final GoldWithDrawRepository repository;
    public final UserInfoRequestBody requestBody;

    public UserInfoTask(GoldWithDrawRepository repository, UserInfoRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        // Unlike the sibling tasks, this one calls the API method getUserInfo, and the request
        // body goes out as given.
        return MultiApiClient.getBookApi().getUserInfo(requestBody);
    }

    /**
     * Both handlers are empty, so the user info is neither stored nor acted on here; only
     * observers of the LiveData receive it.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }
}

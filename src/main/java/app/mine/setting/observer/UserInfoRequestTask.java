/*
 * Network task for fetching user info. SettingRepository.userInfo creates one per request body,
 * and createCall returns the getUserInfo call from the shared API client as LiveData of
 * ApiResponse wrapping a VolcanonovleResponseBody. The repository and request are fixed at
 * construction, so each instance serves one fetch, and its result type matches UserInfoObserver.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class UserInfoRequestTask extends NetworkBoundResource<VolcanonovleResponseBody<UserInfoResponseBody>> {
    public final SettingRepository repository;
    public final UserInfoRequestBody request;


    public UserInfoRequestTask(SettingRepository repository, UserInfoRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<UserInfoResponseBody>>> createCall() {
        return MultiApiClient.
                getFreeapkBookApi().
                getUserInfo(request);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UserInfoResponseBody> item) {

    }
}

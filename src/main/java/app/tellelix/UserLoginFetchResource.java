/*
 * Wraps the logged-in check as a NetworkBoundResource. createCall sends the stored body through
 * the freeapk book API and returns the call's LiveData. The success and failure hooks do nothing,
 * so observers learn the outcome only from the resource's LiveData.
 */
package app.tellelix;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class UserLoginFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>> {

    public final WelfareRepository repository;
    public final GetUserHasLoginedRequestBody userLoginBody;

    public UserLoginFetchResource(WelfareRepository repository, GetUserHasLoginedRequestBody userLoginBody) {
        this.repository = repository;
        this.userLoginBody = userLoginBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> createCall() {
        // The same body from the constructor is sent every time createCall runs.
        return MultiApiClient.getFreeapkBookApi().getUserHasLogined(userLoginBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<GetUserHasLoginedResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }
}

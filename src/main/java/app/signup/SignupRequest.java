/*
 * Network-only resource for submitting a signup. It holds the repository and request body and
 * gives the NetworkBoundResource base the API call to run. Its failure and success hooks are
 * empty, so results reach callers only through asLiveData.
 */
package app.signup;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SignupRequestBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SignupRequest
        extends NetworkBoundResource<VolcanonovleResponseBody<SignupResponseBody>> {

    public final SignupRepository repository;
    public final SignupRequestBody requestBody;

    public SignupRequest(SignupRepository repository, SignupRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * Empty because this request keeps no local state that a failure would need to undo.
     */
    @Override
    public void onFetchFailed() {}

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<SignupResponseBody>>> createCall() {
        // Posts the stored request body unchanged to the signup endpoint of the shared API client.
        return  MultiApiClient.getVolcanoApi().signup(requestBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SignupResponseBody> result) {}
}

/*
 * Network-only resource for the signup-info call: it keeps the repository and the request body,
 * and supplies createCall to the NetworkBoundResource base. Its failure and success hooks are
 * empty, so nothing is saved locally.
 */
package app.signup;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SignupInfoRequest
        extends NetworkBoundResource<VolcanonovleResponseBody<SignupInfoResponseBody>> {

    public final SignupRepository repository;
    public final SignupInfoRequestBody requestBody;

    public SignupInfoRequest(SignupRepository repository, SignupInfoRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * Empty because this request stores nothing that a failure would need to undo.
     */
    @Override
    public void onFetchFailed() {}

    @Override
    @NonNull
    public LiveData<ApiResponse<VolcanonovleResponseBody<SignupInfoResponseBody>>>
    createCall() {
        // Sends the stored request body unchanged to the signup-info endpoint of the shared API
        // client.
        return MultiApiClient.getVolcanoApi().getSignupInfo(requestBody);
    }

    /**
     * The result is not kept here. Callers read it only from the LiveData that asLiveData returns.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SignupInfoResponseBody> result) {}
}

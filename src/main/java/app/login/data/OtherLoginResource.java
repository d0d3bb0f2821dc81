/*
 * Wraps one third-party login call in the network-bound resource pattern. createCall sends the
 * request body given at construction to the API client. The onSuccess and onFetchFailed hooks are
 * empty, so a result is neither stored nor acted on here. Callers react only through the LiveData
 * the resource exposes.
 */
package app.login.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class OtherLoginResource extends NetworkBoundResource<VolcanonovleResponseBody<OtherLoginResponseBody>> {

    public final LoginRepository repository;
    public final OtherLoginRequestBody otherLoginBody;

    public OtherLoginResource(LoginRepository repository, OtherLoginRequestBody otherLoginBody) {
        this.repository = repository;
        this.otherLoginBody = otherLoginBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<OtherLoginResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

    // Create the API call
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<OtherLoginResponseBody>>> createCall() {
        // Uses the body captured at construction; a different body needs a new resource.
        return MultiApiClient.getFreeapkBookApi().otherLogin(otherLoginBody);
    }
}

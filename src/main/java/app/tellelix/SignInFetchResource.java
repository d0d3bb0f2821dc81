/*
 * Wraps the sign-in request as a NetworkBoundResource. createCall sends the body stored at
 * construction through the freeapk book API and returns that call's LiveData. The success and
 * failure hooks are empty, so results reach callers only through the resource's own LiveData.
 */
package app.tellelix;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SignInFetchResource extends NetworkBoundResource<VolcanonovleResponseBody<SignInResponseBody>> {

    public final WelfareRepository repository;
    public final SignInRequestBody signInBody;

    public SignInFetchResource(WelfareRepository repository, SignInRequestBody signInBody) {
        this.repository = repository;
        this.signInBody = signInBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<SignInResponseBody>>> createCall() {
        // Every call to createCall issues the request with the same body given to the constructor.
        return MultiApiClient.getFreeapkBookApi().signIn(signInBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SignInResponseBody> item) {

    }

    @Override
    public void onFetchFailed() {

    }

}

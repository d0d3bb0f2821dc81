/*
 * Sends a sign-up request as a NetworkBoundResource. createCall issues the API call with the body
 * stored at construction, and the repository returns this loader's asLiveData result to the
 * caller.
 */
package app.competition.mycompetition;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class SignupLoader
        extends NetworkBoundResource<VolcanonovleResponseBody<SignupResponseBody>> {

    private final CompetitionRepository repository;
    private final SignupInfoRequestBody requestBody;

    public SignupLoader(CompetitionRepository repository, SignupInfoRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * Both hooks are empty, so the observer of the LiveData is the only place a result is handled.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SignupResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<SignupResponseBody>>> createCall() {

        // Sends the body given at construction unchanged, through the shared API client.
        return MultiApiClient.getVolcanoApi().signup(requestBody);
    }

}

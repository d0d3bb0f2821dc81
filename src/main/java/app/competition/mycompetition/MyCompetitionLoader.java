/*
 * Loads the user's competitions as a NetworkBoundResource. createCall issues the API request with
 * the body stored at construction, and the repository hands out the LiveData that asLiveData
 * returns.
 */
package app.competition.mycompetition;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class MyCompetitionLoader
        extends NetworkBoundResource<VolcanonovleResponseBody<MyCompetitionResponseBody>> {

    private final CompetitionRepository repository;
    private final MyCompetitionRequestBody requestBody;

    public MyCompetitionLoader(CompetitionRepository repository, MyCompetitionRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * Both hooks are empty, so results reach the screen only through the LiveData.
     */
    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<MyCompetitionResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<MyCompetitionResponseBody>>> createCall() {

        // Sends the body given at construction unchanged, through the shared API client.
        return MultiApiClient.getVolcanoApi().getMyCompetition(requestBody);
    }

}

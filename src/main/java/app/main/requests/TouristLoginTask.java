/*
 * Performs the tourist login through MultiApiClient's book API as a network-bound resource, built
 * once per call by MainRepository.fetchTouristLogin. The reply is typed TouristLoginResponseBody
 * itself, with no VolcanonovleResponseBody envelope. The request body is fixed at construction,
 * and the empty hooks mean the task stores nothing itself.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class TouristLoginTask extends NetworkBoundResource<TouristLoginResponseBody> {

    public final MainRepository repository;
    public final TouristLoginRequestBody requestBody;


    public TouristLoginTask(MainRepository repository,TouristLoginRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<TouristLoginResponseBody>> createCall() {
        return MultiApiClient.getBookApi().touristLogin(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull TouristLoginResponseBody item) {

    }
}

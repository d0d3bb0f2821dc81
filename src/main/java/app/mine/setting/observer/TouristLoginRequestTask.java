/*
 * Network task for tourist login. SettingRepository.touristLogin creates one per request body, and
 * createCall returns the touristLogin call from the shared API client as LiveData of ApiResponse.
 * Each instance is bound to a single request and repository set at construction, and its outcome
 * reaches callers through the repository's returned LiveData.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class TouristLoginRequestTask extends NetworkBoundResource<TouristLoginResponseBody> {
    public final SettingRepository repository;
    public final TouristLoginRequestBody request;


    public TouristLoginRequestTask(SettingRepository repository, TouristLoginRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<TouristLoginResponseBody>> createCall() {
        return MultiApiClient.
                getFreeapkBookApi().
                touristLogin(request);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull TouristLoginResponseBody item) {
    }
}

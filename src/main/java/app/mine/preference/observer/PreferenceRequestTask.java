/*
 * Network task behind PreferenceRepository.requestPreferences. It holds one request body, and
 * createCall gives NetworkBoundResource the submitPreferences call from the shared API client as
 * LiveData of ApiResponse. The repository and request are fixed at construction, so one task
 * serves exactly one submission, and callers read its outcome only through asLiveData.
 */
package app.mine.preference.observer;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class PreferenceRequestTask extends NetworkBoundResource<VolcanonovleResponseBody<PreferenceResponseBody>> {

    public final PreferenceRepository repository;
    public final PreferencesRequestBody request;


    public PreferenceRequestTask(PreferenceRepository repository, PreferencesRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<PreferenceResponseBody>>> createCall() {
        return MultiApiClient.
                getFreeapkBookApi().
                submitPreferences(request);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<PreferenceResponseBody> item) {

    }
}

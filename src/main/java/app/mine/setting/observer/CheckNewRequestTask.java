/*
 * Network task for the version check. SettingRepository.checkNew creates one per request body, and
 * createCall returns the checkNew call from the shared API client as LiveData of ApiResponse. Each
 * instance is bound to one request, and its result reaches observers whose Resource type matches
 * VersionCheckObserver.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class CheckNewRequestTask extends NetworkBoundResource<CheckNewResponseBody> {
    public final SettingRepository repository;
    public final CheckNewRequestBody request;


    public CheckNewRequestTask(SettingRepository repository, CheckNewRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<CheckNewResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().checkNew(request);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull CheckNewResponseBody item) {

    }
}

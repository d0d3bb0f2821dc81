/*
 * Sends a jalrafen update through MultiApiClient's book API as a network-bound resource;
 * MainRepository.fetchJalrafenUpdate builds one per request and returns its asLiveData stream. The
 * response type is the bare JalrafenUpdateResponseBody, the same Resource payload
 * JalrafenUpdateObserver handles. Both result hooks are empty, so any clean-up after success
 * happens in observers, not here.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest2;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

/**
 * Network-bound resource for the jalrafen update. Its request type, JalrafenUpdateRequest2, is
 * imported from the responsebody package, not apiRequestBody.
 */
public class JalrafenUpdateTask extends NetworkBoundResource<JalrafenUpdateResponseBody> {

    public final MainRepository repository;
    public final JalrafenUpdateRequest2 requestBody;


    public JalrafenUpdateTask(MainRepository repository, JalrafenUpdateRequest2 requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<JalrafenUpdateResponseBody>> createCall() {
        return MultiApiClient.getBookApi().updateJalrafen(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull JalrafenUpdateResponseBody item) {

    }
}

package app.book.rack;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.JalrafenGoldCountDownRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Network-only resource for the gold countdown. onSuccess and onFetchFailed are empty, so the
 * response is handed on through asLiveData without being persisted, and failures get no handling
 * here.
 */
public class JalrafenGoldCountDownResource extends NetworkBoundResource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>{
    public final JalrafenRepository repository;
    public final JalrafenGoldCountDownRequestBody requestBody;

    public JalrafenGoldCountDownResource(JalrafenRepository repository, JalrafenGoldCountDownRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<JalrafenGoldTimeResponseBody> item) {
    }
    @Override
    public void onFetchFailed() {
    }
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> createCall() {
        // Sends the request body given to the constructor, unchanged.
        return MultiApiClient.getBookApi().jalrafenGoldCountDown(requestBody);
    }
}

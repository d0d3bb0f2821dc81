package app.book.rack;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Fetches the shelf list. The request body is fixed at construction, so each createCall call
 * sends the same body. Both result hooks are empty here.
 */
public class JalrafenLoadTask extends NetworkBoundResource<VolcanonovleResponseBody<JalrafenResponseBody>> {

    private final JalrafenRepository repository;
    private final JalrafenRequestBody request;

    public JalrafenLoadTask(JalrafenRepository repository, JalrafenRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<JalrafenResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().getJalrafen(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<JalrafenResponseBody> body) {
    }

    @Override
    public void onFetchFailed() {
    }
}

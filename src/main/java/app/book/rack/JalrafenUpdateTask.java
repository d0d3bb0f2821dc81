package app.book.rack;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

/**
 * Fetches update entries for shelf books as a list. The request is fixed at construction, so each
 * createCall call sends the same body. Both result hooks are empty here.
 */
public class JalrafenUpdateTask extends NetworkBoundResource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>> {

    private final JalrafenRepository repository;
    private final JalrafenUpdateRequest request;

    public JalrafenUpdateTask(JalrafenRepository repository, JalrafenUpdateRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> createCall() {
        return MultiApiClient.getBookApi().getJalrafenUpdates(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>> body) {
    }

    @Override
    public void onFetchFailed() {
    }
}

/*
 * Wraps one change request in a NetworkBoundResource. The constructor keeps the repository and
 * request body, and createCall gives the base class the LiveData returned by the book API's
 * fetchChange for that body. Both result hooks are empty, so this class adds nothing of its own on
 * success or failure.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.responsebody.ChangeResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ChangeFetch extends NetworkBoundResource<ChangeResponseBody> {
    public final SelectionRepository repository;
    public final ChangeRequestBody changeBody;

    public ChangeFetch(SelectionRepository repository, ChangeRequestBody body) {
        super();
        this.repository = repository;
        this.changeBody = body;
    }

    @Override
    public void onSuccess(@NonNull ChangeResponseBody item) {
    }

    @Override
    public void onFetchFailed() {
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<ChangeResponseBody>> createCall() {
        // A new call is built from the same changeBody each time this runs. The body is fixed at
        // construction, so a different request needs a new ChangeFetch.
        return MultiApiClient.getBookApi().fetchChange(changeBody);
    }
}

/*
 * Wraps one selection request in a NetworkBoundResource. The constructor keeps the repository and
 * request, and createCall gives the base class the LiveData returned by the book API's
 * fetchSelection for that request. The failure and success hooks are empty, so results pass
 * through untouched.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class SelectionFetch extends NetworkBoundResource<SelectionResponseBody> {
    public final SelectionRepository repository;
    public final SelectionRequest request;

    public SelectionFetch(SelectionRepository repository, SelectionRequest body){
        super();
        this.repository = repository;
        this.request = body;
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull SelectionResponseBody item) {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<SelectionResponseBody>> createCall() {
        // The request is fixed at construction; loading another request means building another
        // SelectionFetch.
        return MultiApiClient.getBookApi().fetchSelection(request);
    }
}

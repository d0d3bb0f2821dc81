/*
 * Binds one female-channel request body to the API call that the NetworkBoundResource base turns
 * into a Resource stream; createCall is where the request is supplied.
 */
package selection.female;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class FemaleDataSource extends NetworkBoundResource<FemaleResponseBody> {

    public final FemaleRepository repository;

    public final FemaleRequestBody requestBody;

    public FemaleDataSource(FemaleRepository repository, FemaleRequestBody bodyObject) {
        this.repository = repository;
        this.requestBody = bodyObject;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<FemaleResponseBody>> createCall() {
        // Sends the body given at construction, so a different request means building a new
        // instance, as the repository does on every fetch.
        return MultiApiClient.getFreeapkBookApi().getFemaleData(requestBody);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull FemaleResponseBody item) {

    }
}

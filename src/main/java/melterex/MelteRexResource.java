/*
 * Represents one submit of the Alipay account as a NetworkBoundResource holding its repository and
 * request body. createCall posts that body to the book API's melteRex endpoint, and the base class
 * exposes the outcome through asLiveData.
 */
package melterex;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class MelteRexResource extends NetworkBoundResource<VolcanonovleResponseBody<MelteRexResponseBody>> {

    private final MelteRexRepository repository;
    private final MelteRexRequestBody requestBody;

    public MelteRexResource(MelteRexRepository repository, MelteRexRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<MelteRexResponseBody>>> createCall() {
        // Uses the body captured at construction, so the same resource always sends the same
        // request.
        return MultiApiClient.getBookApi().melteRex(requestBody);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<MelteRexResponseBody> item) {

    }
}

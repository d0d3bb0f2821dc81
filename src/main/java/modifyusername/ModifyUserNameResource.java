/*
 * Holds one rename request as a NetworkBoundResource. The body given to the constructor is what
 * createCall sends to the book API's modifyUserName endpoint, and asLiveData from the base class
 * delivers the outcome as a Resource.
 */
package modifyusername;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ModifyUserNameResource extends NetworkBoundResource<VolcanonovleResponseBody<ModifyUserNameResponseBody>> {

    private final ModifyUserNameRepository repository;
    private final ModifyUserNameRequestBody requestBody;

    public ModifyUserNameResource(ModifyUserNameRepository repository, ModifyUserNameRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> createCall() {
        // The returned LiveData emits an ApiResponse around the server's reply, and the body is
        // sent as stored, with no changes here.
        return MultiApiClient.getBookApi().modifyUserName(requestBody);
    }

    @Override
    public void onFetchFailed() {

    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ModifyUserNameResponseBody> item) {

    }
}

package app.userinfo.handler;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * A network-only resource for changing the user's sex. createCall posts the stored request body
 * through the shared API client, and UserInfoRepository.loadModifySex exposes the wrapped result
 * through asLiveData. Both success and failure hooks are empty, so observers learn the outcome
 * only from the Resource status.
 */
public class ModifySexRequest extends NetworkBoundResource<VolcanonovleResponseBody<ModifySexResponseBody>> {
    private final ModifySexRequestBody body;
    private final UserInfoRepository repository;

    public ModifySexRequest(UserInfoRepository userRepo, ModifySexRequestBody requestBody) {
        this.repository = userRepo;
        this.body = requestBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ModifySexResponseBody> item) {


    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ModifySexResponseBody>>> createCall() {
        // Each instance sends the body captured in its constructor.
        return MultiApiClient.getFreeapkBookApi().modifySex(body);
    }
}

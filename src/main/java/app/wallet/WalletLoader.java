/*
 * Fetches wallet data for one fixed request body by supplying a network call to
 * NetworkBoundResource. WalletRepository builds one per load and hands out its asLiveData result.
 * Both outcome hooks are empty, so nothing here reacts to either outcome.
 */
package app.wallet;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.WalletRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WalletResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

/**
 * Loads wallet data from the network. onSuccess stores nothing, so each load issues its own
 * request.
 */
public class WalletLoader extends NetworkBoundResource<VolcanonovleResponseBody<WalletResponseBody>> {
    public final WalletRepository repository;
    /**
     * Passed unchanged to the wallet call, so a different request needs a new loader.
     */
    public final WalletRequestBody requestBody;

    public WalletLoader(WalletRepository repository, WalletRequestBody requestBody) {
        super();
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<WalletResponseBody>>> createCall() {
        // The response comes back as LiveData of ApiResponse wrapping the wallet envelope.
        return MultiApiClient.getFreeapkBookApi().wallet(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<WalletResponseBody> item) {

    }
}

/*
 * Packages one send-verification-code call as a network-bound resource. createCall hands the
 * request body captured at construction to the API client's sendPhoneCode. Both result hooks are
 * left empty, so nothing is cached or retried from here, and the outcome reaches the UI only
 * through the resource's LiveData.
 */
package app.login.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SendPhoneCodeResource extends NetworkBoundResource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>> {

    public final LoginRepository repository;
    public final SendPhoneCodeRequestBody sendPhoneCodeBody;

    public SendPhoneCodeResource(LoginRepository repository, SendPhoneCodeRequestBody sendPhoneCodeBody) {
        this.repository = repository;
        this.sendPhoneCodeBody = sendPhoneCodeBody;
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<SendPhoneCodeResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

    // Create the API call
    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> createCall() {
        // Each resource carries one body, so the repository builds a new instance for every send
        // request.
        return MultiApiClient.getFreeapkBookApi().sendPhoneCode(sendPhoneCodeBody);
    }
}

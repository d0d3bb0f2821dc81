/*
 * Defines one network fetch of the male selection for the NetworkBoundResource base class. It
 * holds the request body and repository it was built with. createCall sends the body through the
 * book API's getMaleSelection and returns its LiveData. MaleRepository creates one of these for
 * each request.
 */
package selection.male;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;

public class MaleFetchTask extends NetworkBoundResource<MaleResponseBody> {
    final MaleRequestBody requestBody;
    final MaleRepository repository;

    public MaleFetchTask(MaleRepository repository, MaleRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    /**
     * The request body fixed in the constructor is sent, so a new request needs a new task.
     */
    @NonNull
    @Override
    public LiveData<ApiResponse<MaleResponseBody>> createCall() {
        return MultiApiClient.getBookApi().getMaleSelection(requestBody);
    }

    @Override
    public void onSuccess(@NonNull MaleResponseBody item) {

    }

    @Override
    public void onFetchFailed() {

    }

}

/*
 * Describes one request for the classify filter list: it keeps the body given at construction and,
 * in createCall, sends it to getClassifyFilter on MultiApiClient's book API. Both result hooks are
 * empty, so neither a success nor a failed fetch is handled here; callers see results only through
 * the LiveData that ClassifyRepository takes from asLiveData.
 */
package classify.listeners;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ClassifyFilterNetworkResource extends NetworkBoundResource<ClassifyFilterResponseBody> {
    final ClassifyRepository repository;
    final ClassifyFilterRequestBody requestBody;
    public ClassifyFilterNetworkResource(final ClassifyRepository classifyRepository, final ClassifyFilterRequestBody classifyFilterRequestBody) {
        this.repository = classifyRepository;
        this.requestBody = classifyFilterRequestBody;
    }
    @Override
    public void onSuccess(@NonNull ClassifyFilterResponseBody item) {

    }

    @Override
    public void onFetchFailed() {

    }

    /**
     * Each invocation starts a new call with the same stored body.
     */
    @NonNull
    @Override
    public LiveData<ApiResponse<ClassifyFilterResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().getClassifyFilter(requestBody);
    }
}

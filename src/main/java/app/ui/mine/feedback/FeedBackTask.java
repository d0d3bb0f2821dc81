/*
 * Wraps one feedback submission as a NetworkBoundResource. createCall sends the body given at
 * construction to the FreeapkBook API's feedBack, and FeedBackRepository hands the inherited
 * asLiveData to its caller. Unlike the phone-binding tasks, the result type is
 * FeedBackResponseBody itself.
 */
package app.ui.mine.feedback;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;

public class FeedBackTask extends NetworkBoundResource<FeedBackResponseBody> {

    public final FeedBackRequestBody feedBackBody;
    public final FeedBackRepository repository;

    public FeedBackTask(FeedBackRepository repository, FeedBackRequestBody body) {

        this.repository = repository;
        this.feedBackBody = body;
    }


    @Override
    public void onSuccess(@NonNull FeedBackResponseBody item) {

    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<FeedBackResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().feedBack(feedBackBody);
    }
}

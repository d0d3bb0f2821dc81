/*
 * Wraps the read-tips request as a network-bound resource. createCall sends the stored request
 * through the shared book API and returns its LiveData response. Both completion hooks are empty,
 * so the level reaches the activity only through observers such as the read tips observer.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ReadTipsResource extends NetworkBoundResource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> {

    public final BookRepository repository;

    public final ReadRWTipsRequestBody request;

    public ReadTipsResource(BookRepository repository, ReadRWTipsRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().requestReadTips(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ReadRWTipsResponseBody> item) {
    }

}

/*
 * Wraps the chapter unlock request as a network-bound resource. createCall sends the stored
 * request body through the shared book API and returns the response as LiveData. The failure and
 * success hooks are empty, so an unlock takes effect only through observers such as the unlock
 * success toast observer.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.UnlockChapterRequestBody;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class UnlockChapterResource extends NetworkBoundResource<VolcanonovleResponseBody<UnlockChapterResponseBody>> {

    public final BookRepository repository;

    public final UnlockChapterRequestBody request;

    public UnlockChapterResource(BookRepository repository, UnlockChapterRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<UnlockChapterResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().requestUnlockChapter(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<UnlockChapterResponseBody> item) {
    }

}

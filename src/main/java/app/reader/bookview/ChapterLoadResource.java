/*
 * Wraps a chapter fetch as a network-bound resource. createCall sends the stored request body
 * through the shared book API and returns the response as LiveData. Both hooks are empty, so
 * success and failure are handled only by observers such as the chapter load observer.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class ChapterLoadResource extends NetworkBoundResource<VolcanonovleResponseBody<ChapterResponseBody>> {

    public final BookRepository repository;

    public final GetChapterRequestBody request;

    public ChapterLoadResource(BookRepository repository, GetChapterRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<ChapterResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().requestChapter(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<ChapterResponseBody> item) {
    }

}

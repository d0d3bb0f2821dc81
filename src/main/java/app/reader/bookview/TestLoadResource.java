/*
 * Network-bound resource for a test request. createCall passes the chapter id straight to the book
 * API as an int instead of a request body. Both completion hooks are empty, so the result is
 * visible only through the resource's LiveData.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.responsebody.TestResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class TestLoadResource extends NetworkBoundResource<TestResponseBody> {

    public final BookRepository repository;

    public final int chapterId;

    public TestLoadResource(BookRepository repository, int chapterId) {
        this.repository = repository;
        this.chapterId = chapterId;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<TestResponseBody>> createCall() {
        return MultiApiClient.getBookApi().requestTest(chapterId);
    }

    @Override
    public void onSuccess(@NonNull TestResponseBody item) {
    }

}

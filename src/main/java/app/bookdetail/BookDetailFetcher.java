/*
 * Network-only resource for a single book detail request; the repository wraps each request in one
 * of these and returns its asLiveData stream.
 */
package app.bookdetail;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;

/**
 * onSuccess and onFetchFailed are empty, so responses are not persisted here. Each request
 * body goes straight to the book API.
 */
public class BookDetailFetcher extends NetworkBoundResource<BookDetailResponseBody> {
    public final BookDetailRepository repository;
    public final BookDetailRequestBody requestBody;

    public BookDetailFetcher(BookDetailRepository repository, BookDetailRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    public void onSuccess(@NonNull BookDetailResponseBody detail) {

    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<BookDetailResponseBody>> createCall() {
        // Sends the request body stored at construction each time createCall runs.
        return MultiApiClient.getBookApi().getBookDetail(requestBody);
    }
}

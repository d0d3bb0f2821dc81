/*
 * Supplies the network call for one ranking load inside the shared NetworkBoundResource flow. The
 * constructor keeps the owning repository and the request body, and createCall sends that body
 * through the book API and returns its wrapped LiveData response. BookRankRepository builds one of
 * these for each request.
 */
package app.rank;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class BookRankLoader extends NetworkBoundResource<BookRankResponseBody> {
    public final BookRankRepository repository;
    public final BookRankRequestBody requestBody;

    public BookRankLoader(BookRankRepository repository, BookRankRequestBody requestBody) {
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @Override
    @NonNull
    public LiveData<ApiResponse<BookRankResponseBody>> createCall() {
        return MultiApiClient.getFreeapkBookApi().getBookRank(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull BookRankResponseBody item) {

    }

}

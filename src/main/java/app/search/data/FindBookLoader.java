/*
 * Fetches a find-book response over the network for one request body. SearchRepository.findBook
 * builds a new loader for each request and returns its asLiveData stream, and createCall supplies
 * the book API call. The request field is fixed at construction.
 */
package app.search.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;

public class FindBookLoader extends NetworkBoundResource<FindBookResponseBody> {

    public final SearchRepository repository;

    public final FindBookRequestBody request;

    public FindBookLoader(SearchRepository repository, FindBookRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<FindBookResponseBody>> createCall() {
        // Sends the body stored at construction unchanged, so a new search needs a new loader.
        return MultiApiClient.getBookApi().findBook(request);
    }

    @Override
    public void onSuccess(@NonNull FindBookResponseBody result) {

    }

    @Override
    public void onFetchFailed() {
    }

}

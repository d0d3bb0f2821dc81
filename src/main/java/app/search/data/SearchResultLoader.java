/*
 * Fetches search results for one request body over the network. SearchRepository.searchResult
 * creates a loader per request and returns its asLiveData stream, and createCall supplies the book
 * API's searchResult call built from the stored body.
 */
package app.search.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;

public class SearchResultLoader extends NetworkBoundResource<SearchResultResponseBody> {

    public final SearchRepository repository;

    public final SearchResultRequestBody request;

    public SearchResultLoader(SearchRepository repository, SearchResultRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<SearchResultResponseBody>> createCall() {
        // The body is final and fixed at construction, so every call made by this loader sends the
        // same request.
        return MultiApiClient.getBookApi().searchResult(request);
    }

    @Override
    public void onSuccess(@NonNull SearchResultResponseBody result) {

    }

    @Override
    public void onFetchFailed() {
    }

}

/*
 * Loads search hints for one request body. SearchRepository.searchHint builds a loader for each
 * request and hands back its asLiveData stream, while createCall produces the book API's
 * searchHint call.
 */
package app.search.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;

public class SearchHintLoader extends NetworkBoundResource<SearchHintResponseBody> {

    public final SearchRepository repository;

    public final SearchHintRequestBody request;

    public SearchHintLoader(SearchRepository repository, SearchHintRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<SearchHintResponseBody>> createCall() {
        // The request body is final and set in the constructor, so every call made by this loader
        // sends the same body.
        return MultiApiClient.getBookApi().searchHint(request);
    }

    @Override
    public void onSuccess(@NonNull SearchHintResponseBody result) {

    }

    @Override
    public void onFetchFailed() {
    }

}

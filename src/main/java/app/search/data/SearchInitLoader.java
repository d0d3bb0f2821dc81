/*
 * Wraps the search-init network call for the NetworkBoundResource base class. createCall sends the
 * stored request body through the free-book API client. The success and failure hooks are empty,
 * so this class adds no handling of its own to either outcome.
 */
package app.search.data;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class SearchInitLoader extends NetworkBoundResource<SearchInitResponseBody> {


    public final SearchRepository repository;
    public final SearchInitRequestBody requestBody;

    public SearchInitLoader(SearchRepository searchRepository, SearchInitRequestBody requestBody) {
        super();
        this.repository = searchRepository;
        this.requestBody = requestBody;
    }


    @NonNull
    @Override
    public LiveData<ApiResponse<SearchInitResponseBody>> createCall() {

        // Every call made here uses the same request body that was given to the constructor.
        return MultiApiClient.getFreeapkBookApi().searchInit(requestBody);
    }

    @Override
    public void onSuccess(@NonNull SearchInitResponseBody item) {

    }

    @Override
    public void onFetchFailed() {

    }

}

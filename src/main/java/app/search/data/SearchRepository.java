/*
 * Entry point for the four search requests: result, init, hint and find-book. Each method builds a
 * new loader bound to this repository and the given body, then returns that loader's asLiveData
 * stream, so no loader or stream is shared between calls. The mapper classes reach these methods
 * through the search view model's repository field.
 */
package app.search.data;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;

public class SearchRepository extends BaseComponent {

    public SearchRepository() {
    }

    /**
     * Calling twice with the same body creates two separate loaders and two separate streams.
     */
    public LiveData<Resource<SearchResultResponseBody>> searchResult(SearchResultRequestBody searchResultRequestBody) {
        return new SearchResultLoader(this, searchResultRequestBody).asLiveData();
    }

    public LiveData<Resource<SearchInitResponseBody>> searchInit(SearchInitRequestBody searchInitRequestBody) {
        return new SearchInitLoader(this, searchInitRequestBody).asLiveData();
    }

    public LiveData<Resource<SearchHintResponseBody>> searchHint(SearchHintRequestBody searchHintRequestBody) {
        return new SearchHintLoader(this, searchHintRequestBody).asLiveData();
    }

    public LiveData<Resource<FindBookResponseBody>> findBook(FindBookRequestBody findBookRequestBody) {
        return new FindBookLoader(this, findBookRequestBody).asLiveData();
    }


}

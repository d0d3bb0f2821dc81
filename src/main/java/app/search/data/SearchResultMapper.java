/*
 * Serves as a Function from a search-result request body to its response stream by delegating to
 * the repository held by the view model. Each apply call makes the repository build a new loader,
 * so every input yields its own LiveData.
 */
package app.search.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;
import com.garbevia.freebook.ui.main.search.SearchViewModel;

public class SearchResultMapper implements Function<SearchResultRequestBody, LiveData<Resource<SearchResultResponseBody>>> {


    public final SearchViewModel viewModel;

    public SearchResultMapper(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public LiveData<Resource<SearchResultResponseBody>> apply(SearchResultRequestBody input) {
        return viewModel.repository.searchResult(input);
    }
}

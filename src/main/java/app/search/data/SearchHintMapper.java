/*
 * Serves as a Function from a search-hint request body to its response stream, reading the
 * repository from the view model on each apply. Each call creates a fresh loader in the repository
 * and so a separate LiveData.
 */
package app.search.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.ui.main.search.SearchViewModel;

public class SearchHintMapper implements Function<SearchHintRequestBody, LiveData<Resource<SearchHintResponseBody>>> {


    public final SearchViewModel viewModel;

    public SearchHintMapper(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<SearchHintResponseBody>> apply(SearchHintRequestBody input) {
        return viewModel.repository.searchHint(input);
    }
}

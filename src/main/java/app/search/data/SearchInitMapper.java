/*
 * Serves as a Function from a search-init request body to its response stream, reading the
 * repository from the view model on each apply. Each call makes the repository create a new
 * loader, so every input gets its own LiveData.
 */
package app.search.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.ui.main.search.SearchViewModel;

public class SearchInitMapper implements Function<SearchInitRequestBody, LiveData<Resource<SearchInitResponseBody>>> {


    public final SearchViewModel viewModel;

    public SearchInitMapper(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<SearchInitResponseBody>> apply(SearchInitRequestBody input) {
        return viewModel.repository.searchInit(input);
    }
}

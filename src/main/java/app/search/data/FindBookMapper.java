/*
 * Maps a find-book request body to its response stream by calling the repository held by the
 * search view model. As SearchRepository shows, each apply call builds a new loader, so each input
 * yields its own LiveData.
 */
package app.search.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.ui.main.search.SearchViewModel;

public class FindBookMapper implements Function<FindBookRequestBody, LiveData<Resource<FindBookResponseBody>>> {


    public final SearchViewModel viewModel;

    public FindBookMapper(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<FindBookResponseBody>> apply(FindBookRequestBody input) {
        return viewModel.repository.findBook(input);
    }
}

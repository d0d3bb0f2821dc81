/*
 * Wraps the repository's catalogue fetch as a Function from a catalogue request to the LiveData of
 * its wrapped response. The view model reference is its only state.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class CatalogueFetcher implements Function<CatalogueRequest, LiveData<Resource<VolcanonovleResponseBody<CatalogueResponse>>>> {
    public final ReadViewViewModel viewModel;

    public CatalogueFetcher(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<CatalogueResponse>>> apply(CatalogueRequest input) {
        // Returns the repository's LiveData directly; this class adds no mapping, error handling
        // or caching of its own.
        return viewModel.bookRepository.fetchCatalogue(input);
    }
}

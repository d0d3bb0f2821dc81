/*
 * Wraps the repository's read-tips request as a Function from a tips request body to the LiveData
 * of its wrapped response. The view model reference is its only state.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ReadTipsFetcher implements Function<ReadRWTipsRequestBody, LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>>> {
    public final ReadViewViewModel viewModel;
    public ReadTipsFetcher(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> apply(ReadRWTipsRequestBody input) {
        // Returns fetchReadTips's LiveData as is; any retry or error mapping must come from the
        // repository or the observer.
        return viewModel.bookRepository.fetchReadTips(input);
    }
}

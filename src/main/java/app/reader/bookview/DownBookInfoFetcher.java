/*
 * Wraps the repository's download-info request as a Function from a request body to the LiveData
 * of its wrapped response. The view model reference is its only state.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class DownBookInfoFetcher implements Function<DownBookInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>>> {
    public final ReadViewViewModel viewModel;

    public DownBookInfoFetcher(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> apply(DownBookInfoRequestBody input) {
        // Passes the request straight to fetchDownloadInfo and returns its LiveData; there is no
        // transformation of the result here.
        return viewModel.bookRepository.fetchDownloadInfo(input);
    }
}

/*
 * Wraps the repository's unlock-chapter request as a Function from a request body to the LiveData
 * of its wrapped response. The view model reference is its only state.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.UnlockChapterRequestBody;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class UnlockChapterFetcher implements Function<UnlockChapterRequestBody, LiveData<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>>> {
    public final ReadViewViewModel viewModel;

    public UnlockChapterFetcher(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>> apply(UnlockChapterRequestBody input) {
        // Each call hands back the repository's LiveData for this request; the class does no
        // caching, so repeated calls reach the repository again.
        return viewModel.bookRepository.unlockChapter(input);
    }
}

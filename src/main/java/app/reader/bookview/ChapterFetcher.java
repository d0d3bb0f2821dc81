/*
 * Wraps the repository's chapter fetch as a Function from a chapter request body to the LiveData
 * of its wrapped response. The view model reference is its only state.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ChapterFetcher implements Function<GetChapterRequestBody, LiveData<Resource<VolcanonovleResponseBody<ChapterResponseBody>>>> {
    public final ReadViewViewModel viewModel;

    public ChapterFetcher(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ChapterResponseBody>>> apply(GetChapterRequestBody input) {
        // Returns fetchChapter's LiveData untouched, so observers see the repository's loading,
        // success and error states directly.
        return viewModel.bookRepository.fetchChapter(input);
    }
}

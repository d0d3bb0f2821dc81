/*
 * Adapts the view model's repository to the Function interface from android.arch.core.util. Each
 * upload request body becomes the LiveData of a wrapped upload response. The only state it keeps
 * is the view model reference.
 */
package app.reader.bookview;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class BookRecordUploader implements Function<BookRecordUploadRequestBody, LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>>> {
    public final ReadViewViewModel viewModel;

    public BookRecordUploader(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> apply(BookRecordUploadRequestBody input) {
        // Hands back the repository's LiveData as it is, adding no caching or mapping, so whoever
        // observes it sees exactly what uploadBookRecord emits.
        return viewModel.bookRepository.uploadBookRecord(input);
    }
}

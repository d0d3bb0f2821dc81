/*
 * Adapts the record uploader to the android.arch Function interface, turning a
 * BookRecordUploadRequestBody into the LiveData of its upload result. The result type is the same
 * Resource type that DeleteResultObserver consumes.
 */
package app.readrecord;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.readRecord.BookRecordViewModel;

import app.network.result.Resource;

public class UploadRecordFunction implements Function<BookRecordUploadRequestBody, LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>>> {
    public final BookRecordViewModel viewModel;

    public UploadRecordFunction(BookRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> apply(BookRecordUploadRequestBody body) {
        // The uploader is read from the view model on each call, not captured when the function is
        // built.
        return viewModel.recordUploader.uploadBookRecord(body);
    }
}

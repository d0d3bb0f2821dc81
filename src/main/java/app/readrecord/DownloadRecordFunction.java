/*
 * Adapts the record downloader to the android.arch Function interface, turning a
 * BookRecordDownRequestBody into the LiveData of its download result. Each apply call goes through
 * viewModel.recordDownloader.downloadRecord, which builds a new DownloadRecordResource, so each
 * request body gets its own LiveData.
 */
package app.readrecord;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.readRecord.BookRecordViewModel;

import app.network.result.Resource;

public class DownloadRecordFunction implements Function<BookRecordDownRequestBody, LiveData<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>>> {
    public final BookRecordViewModel viewModel;

    public DownloadRecordFunction(BookRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>> apply(BookRecordDownRequestBody body) {
        // The downloader is read from the view model on each call, not captured when the function
        // is built.
        return viewModel.recordDownloader.downloadRecord(body);
    }
}

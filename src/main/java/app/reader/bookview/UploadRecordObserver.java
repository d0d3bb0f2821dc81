/*
 * Observes the upload result for a book reading record, held as a Resource wrapping the response
 * body, and switches on its SUCCESS, ERROR or LOADING status.
 */
package app.reader.bookview;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import android.arch.lifecycle.Observer;
import app.network.result.Resource;

public class UploadRecordObserver implements Observer<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> {

    public final BookViewActivity activity;

    public UploadRecordObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<BookRecordUploadResponse>> responseBodyResource) {
        switch (responseBodyResource.status) {
            case SUCCESS:

                break;
            case ERROR:

                break;
            case LOADING:

                break;

        }
    }
}

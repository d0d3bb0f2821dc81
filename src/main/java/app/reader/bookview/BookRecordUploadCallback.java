/*
 * Receives the result of a book record upload made for the read view's view model. The success and
 * failure callbacks are both empty, so the outcome changes no state.
 */
package app.reader.bookview;

import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import app.network.ApiRepository;
import retrofit2.Call;
import retrofit2.Response;

public class BookRecordUploadCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<BookRecordUploadResponse>> {
    public final ReadViewViewModel viewModel;

    public BookRecordUploadCallback(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A successful response is dropped without reading its body.
     */
    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<BookRecordUploadResponse>> response) {
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<BookRecordUploadResponse>> call) {
    }
}

/*
 * Wraps the book record upload as a network-bound resource. createCall sends the stored request
 * body through the shared book API and returns the response as LiveData. Both completion hooks are
 * empty, so a result is seen only by whoever observes the resource.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class BookRecordUploadResource extends NetworkBoundResource<VolcanonovleResponseBody<BookRecordUploadResponse>> {

    public final BookRepository repository;

    public final BookRecordUploadRequestBody request;

    public BookRecordUploadResource(BookRepository repository, BookRecordUploadRequestBody request) {
        this.repository = repository;
        this.request = request;
    }

    /**
     * Left empty, so a failed upload is neither retried nor reported here.
     */
    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<BookRecordUploadResponse>>> createCall() {
        return MultiApiClient.getBookApi().requestBookRecordUpload(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BookRecordUploadResponse> item) {
    }

}

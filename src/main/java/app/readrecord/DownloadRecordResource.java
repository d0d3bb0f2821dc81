/*
 * Describes one reading-record download for NetworkBoundResource. createCall sends
 * downloadBookRecord on MultiApiClient's book API with the request body given at construction.
 * onSuccess and onFetchFailed have empty bodies, so no side effects happen here, and callers see
 * the outcome only through the Resource values from asLiveData, as
 * BookRecordDownloader.downloadRecord returns them.
 */
package app.readrecord;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class DownloadRecordResource extends NetworkBoundResource<VolcanonovleResponseBody<BookrecordDownResponseBody>> {

    public final BookRecordDownloader downloader;
    public final BookRecordDownRequestBody requestBody;

    public DownloadRecordResource(BookRecordDownloader downloader,BookRecordDownRequestBody body) {
        this.downloader = downloader;
        requestBody = body;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<BookrecordDownResponseBody>>> createCall() {
        // Uses the body stored at construction, so this resource always sends that same request.
        return MultiApiClient.getBookApi().downloadBookRecord(requestBody);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<BookrecordDownResponseBody> item) {
    }

    @Override
    public void onFetchFailed() {
    }

}

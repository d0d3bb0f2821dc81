/*
 * Wraps the download-info request as a network-bound resource. createCall sends the stored
 * download request through the shared book API and returns its LiveData response. The failure and
 * success hooks are empty, so the result is handled only by observers such as the download info
 * and download start observers.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class DownloadInfoResource extends NetworkBoundResource<VolcanonovleResponseBody<DownBookInfoResponseBody>> {

    public final BookRepository repository;

    public final DownBookInfoRequestBody downloadRequest;

    public DownloadInfoResource(BookRepository repository, DownBookInfoRequestBody downloadRequest) {
        this.repository = repository;
        this.downloadRequest = downloadRequest;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<DownBookInfoResponseBody>>> createCall() {
        return MultiApiClient.getBookApi().requestDownloadInfo(downloadRequest);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<DownBookInfoResponseBody> item) {
    }

}

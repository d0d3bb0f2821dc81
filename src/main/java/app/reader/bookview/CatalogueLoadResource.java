/*
 * Wraps the catalogue request as a network-bound resource. createCall passes the stored request
 * through the shared book API and returns its LiveData response. The failure and success hooks are
 * empty, so catalogue results reach the reader only through observers such as the catalogue
 * observer.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

public class CatalogueLoadResource extends NetworkBoundResource<VolcanonovleResponseBody<CatalogueResponse>> {

    public final BookRepository repository;

    public final CatalogueRequest request;

    public CatalogueLoadResource(BookRepository repository, CatalogueRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void onFetchFailed() {

    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<CatalogueResponse>>> createCall() {
        return MultiApiClient.getBookApi().requestCatalogue(request);
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<CatalogueResponse> item) {
    }

}

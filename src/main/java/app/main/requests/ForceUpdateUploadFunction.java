/*
 * Function from a forceUpdateUploadRequestBody to the upload result LiveData, delegating to
 * fetchForceUpdateUpload on the held view model's bookStore. Because only the view model is
 * stored, bookStore is read fresh on every apply call.
 */
package app.main.requests;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

public class ForceUpdateUploadFunction implements Function<forceUpdateUploadRequestBody, LiveData<Resource<forceUpdateUploadResponseBody>>> {
    public final MainViewModel viewModel;

    public ForceUpdateUploadFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<forceUpdateUploadResponseBody>> apply(forceUpdateUploadRequestBody input) {

        return viewModel.bookStore.fetchForceUpdateUpload(input);
    }

}

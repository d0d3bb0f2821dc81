/*
 * Turns a third-party login request body into the LiveData of the matching fetch, serving as the
 * mapping function of a LiveData switch-map. apply forwards each request to the view model's
 * bookStore.fetchOtherLogin and returns that stream as is, without caching or checks of its own.
 */
package app.main.requests;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

public class OtherLoginMapper implements Function<OtherLoginRequestBody, LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>>> {

    public final MainViewModel viewModel;

    public OtherLoginMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> apply(OtherLoginRequestBody request) {
        return viewModel.bookStore
            .fetchOtherLogin(request);
    }
}

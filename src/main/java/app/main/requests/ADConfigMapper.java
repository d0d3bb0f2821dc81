/*
 * Maps an ad-config request body to the LiveData that the view model's bookStore returns for it,
 * in the shape a LiveData switch-map function needs.
 */
package app.main.requests;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.ADConfigRequestBody;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

public class ADConfigMapper implements Function<ADConfigRequestBody, LiveData<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>>> {

    public final MainViewModel viewModel;

    public ADConfigMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>> apply(ADConfigRequestBody request) {
        // Nothing is cached or changed here, so each new request yields exactly the stream
        // fetchAdConfig builds for it.
        return viewModel.bookStore
            .fetchAdConfig(request);
    }
}

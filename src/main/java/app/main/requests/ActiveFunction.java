/*
 * Adapts the view model's bookStore into a Function from an ActiveRequestBody to the active
 * Resource LiveData, so each request value becomes a call to fetchActive. The view model is held
 * instead of bookStore itself, so apply reads bookStore at the moment it runs.
 */
package app.main.requests;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ActiveRequestBody;
import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

public class ActiveFunction implements Function<ActiveRequestBody, LiveData<Resource<VolcanonovleResponseBody<ActiveResponseBody>>>> {
    public final MainViewModel viewModel;

    public ActiveFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ActiveResponseBody>>> apply(ActiveRequestBody input) {
        return viewModel.bookStore.fetchActive(input);
    }
}

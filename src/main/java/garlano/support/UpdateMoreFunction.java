/*
 * Function that maps an update "more" request body to the LiveData of its result through the
 * repository held by the view model.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import android.arch.core.util.Function;

public class UpdateMoreFunction implements Function<UpdateMoreRequestBody, LiveData<Resource<UpdateMoreResponseBody>>> {

    private final GarlaNoViewModel viewModel;

    public UpdateMoreFunction(GarlaNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<UpdateMoreResponseBody>> apply(UpdateMoreRequestBody input) {
        // fetchUpdateMore creates a new fetcher per call, so every apply starts a separate request
        // and returns a new LiveData.
        return viewModel.repository.fetchUpdateMore(input);
    }
}

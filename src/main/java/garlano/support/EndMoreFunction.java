/*
 * Function that maps an end "more" request body to the LiveData of its result by handing it to the
 * repository held by the view model.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import android.arch.core.util.Function;

public class EndMoreFunction implements Function<EndMoreRequestBody, LiveData<Resource<EndMoreResponseBody>>> {

    private final GarlaNoViewModel viewModel;

    public EndMoreFunction(GarlaNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<EndMoreResponseBody>> apply(EndMoreRequestBody input) {
        // fetchEndMore builds a new EndMoreFetcher on each call, so every apply starts its own
        // request and returns a new LiveData.
        return viewModel.repository.fetchEndMore(input);
    }
}

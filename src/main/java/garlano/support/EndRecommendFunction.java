/*
 * Function that maps an end recommend request body to the LiveData of its result by handing it to
 * the repository held by the view model.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import android.arch.core.util.Function;

public class EndRecommendFunction implements Function<EndRecommendRequestBody, LiveData<Resource<EndRecommendResponseBody>>> {

    private final GarlaNoViewModel viewModel;

    public EndRecommendFunction(GarlaNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<EndRecommendResponseBody>> apply(EndRecommendRequestBody input) {
        // fetchEndRecommend makes a new fetcher per call, so each apply starts a separate request
        // with its own LiveData.
        return viewModel.repository.fetchEndRecommend(input);
    }
}

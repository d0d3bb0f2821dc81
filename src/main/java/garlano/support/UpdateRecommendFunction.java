/*
 * Function that maps an update recommend request body to the LiveData of its result through the
 * repository held by the view model.
 */
package garlano.support;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;
import com.garbevia.freebook.ui.main.garlaNo.GarlaNoViewModel;

import android.arch.core.util.Function;

public class UpdateRecommendFunction implements Function<UpdateRecommendRequestBody, LiveData<Resource<UpdateRecommendResponseBody>>> {

    private final GarlaNoViewModel viewModel;

    public UpdateRecommendFunction(GarlaNoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<UpdateRecommendResponseBody>> apply(UpdateRecommendRequestBody input) {
        // fetchUpdateRecommend creates a new fetcher on each call, so every apply issues a
        // separate request with its own LiveData.
        return viewModel.repository.fetchUpdateRecommend(input);
    }
}

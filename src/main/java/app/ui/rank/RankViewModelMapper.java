/*
 * Adapts a rank request body into the repository's fetch LiveData, in the Function form a LiveData
 * transformation takes. apply only forwards the body through the view model's rankRepository.
 */
package app.ui.rank;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.rank.RankViewModel;

import java.util.List;

public class RankViewModelMapper implements Function<RankRequestBody, LiveData<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>>> {

    public final RankViewModel viewModel;

    public RankViewModelMapper(RankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>> apply(RankRequestBody body) {
        // Each apply starts a new fetch resource, so each body gets its own LiveData.
        return viewModel.rankRepository.fetchRank(body);
    }
}

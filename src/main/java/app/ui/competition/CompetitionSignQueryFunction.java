/*
 * Function mapping a sign request body to the LiveData returned by the view model repository's
 * loadCompetitionSign; it is the sign counterpart of CompetitionQueryFunction.
 */
package app.ui.competition;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.CompetitionViewModel;

import android.arch.core.util.Function;

public class CompetitionSignQueryFunction implements Function<CompetitionSignRequestBody, LiveData<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>>> {
    private final CompetitionViewModel viewModel;

    public CompetitionSignQueryFunction(CompetitionViewModel competitionViewModel) {
        this.viewModel = competitionViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>> apply(CompetitionSignRequestBody query) {
        // Reads viewModel.repository on each call, so the repository must exist before the first
        // request is applied.
        return viewModel.repository.loadCompetitionSign(query);
    }

}

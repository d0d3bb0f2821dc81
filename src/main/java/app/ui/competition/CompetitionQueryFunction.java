/*
 * Function that turns a competition request body into the LiveData from the view model's
 * repository, so a caller holding only the request can get the matching load result.
 */
package app.ui.competition;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.CompetitionViewModel;

import android.arch.core.util.Function;

public class CompetitionQueryFunction implements Function<CompetitionRequestBody, LiveData<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>>> {
    private final CompetitionViewModel viewModel;

    public CompetitionQueryFunction(CompetitionViewModel competitionViewModel) {
        this.viewModel = competitionViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>> apply(CompetitionRequestBody query) {
        // The repository is read from the view model on every call, so it must be set before the
        // first apply.
        return viewModel.repository.loadCompetition(query);
    }

}

/*
 * Turns a list request body into the repository's LiveData of wrapped results, so the view model
 * can map request bodies to result streams. Each apply call goes through the view model's public
 * repository field.
 */
package app.competition.mycompetition;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionViewModel;

import app.network.result.Resource;

public class CompetitionListMapper implements Function<MyCompetitionRequestBody, LiveData<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>>> {

    private final MyCompetitionViewModel viewModel;

    public CompetitionListMapper(MyCompetitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>> apply(MyCompetitionRequestBody requestBody) {
        // The repository builds a new loader on every call. Applying the same body twice therefore
        // gives two separate loaders and two separate LiveData objects.
        return viewModel.repository.getMyCompetition(requestBody);
    }

}

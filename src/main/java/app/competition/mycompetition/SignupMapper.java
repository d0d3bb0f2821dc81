/*
 * Turns a sign-up request body into the repository's LiveData of wrapped results, so the view
 * model can map request bodies to result streams. Each apply call goes through the view model's
 * public repository field.
 */
package app.competition.mycompetition;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionViewModel;

import app.network.result.Resource;

public class SignupMapper implements Function<SignupInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>>> {

    private final MyCompetitionViewModel viewModel;

    public SignupMapper(MyCompetitionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> apply(SignupInfoRequestBody requestBody) {
        // Every call creates a new sign-up loader, so each applied body becomes its own request
        // stream.
        return viewModel.repository.signup(requestBody);
    }

}

/*
 * Adapts the withdraw-init request into an arch Function from request body to LiveData. A request
 * body can then be turned into an observable result by the view model's repository.
 */
package melterex;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.melteRexAccount.MelteRexViewModel;

import app.network.result.Resource;

public class InitWithDrawFunction implements Function<InitWithDrawRequestBody, LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>>> {
    private final MelteRexViewModel viewModel;

    public InitWithDrawFunction(MelteRexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> apply(InitWithDrawRequestBody input) {
        // Each call builds a new InitWithDrawResource through the repository, so applying this
        // twice sends two requests.
        return this.viewModel.repository.initWithDraw(input);
    }
}

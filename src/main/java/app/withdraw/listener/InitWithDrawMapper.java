/*
 * Maps an initial-withdraw request body to the LiveData of its network result by forwarding to the
 * view model's repository, matching the function shape that LiveData switch-map transformations
 * take.
 */
package app.withdraw.listener;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.InitWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class InitWithDrawMapper implements Function<InitWithDrawRequestBody, LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>>> {

    private final WithDrawViewModel viewModel;

    public InitWithDrawMapper(WithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<InitWithDrawResponseBody>>> apply(InitWithDrawRequestBody request) {
        // Every applied value yields a new request from the repository, so repeating the same body
        // still issues another call.
        return viewModel.repository.initWithDraw(request);
    }
}

/*
 * Converts a withdraw request body into the LiveData of the withdraw call's result by forwarding
 * to the repository on the withdraw view model, in the Function form that LiveData switch-map
 * transformations expect.
 */
package app.withdraw.listener;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class WithDrawMapper implements Function<WithDrawRequestBody, LiveData<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>>> {

    private final WithDrawViewModel viewModel;

    public WithDrawMapper(WithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<WithDrawResponseBody>>> apply(WithDrawRequestBody request) {
        // Each applied body starts a separate withdraw call.
        return viewModel.repository.withDraw(request);
    }
}

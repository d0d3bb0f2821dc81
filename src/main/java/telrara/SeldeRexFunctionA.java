/*
 * Arch Function over a TelraRaViewModel that turns a TelraRa request body into the LiveData of the
 * wrapped TelraRa response by asking the view model's repository to fetch it.
 */
package telrara;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;

import app.network.result.Resource;

public class SeldeRexFunctionA implements Function<TelraRaRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>> {
    public final TelraRaViewModel viewModel;

    public SeldeRexFunctionA(TelraRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> apply(TelraRaRequestBody input) {
        // Nothing is cached; every apply call issues its own fetch with the given input.
        return viewModel.repository.fetchSeldeRex(input);
    }
}

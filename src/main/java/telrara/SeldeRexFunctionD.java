/*
 * Arch Function over a TelraRaViewModel that turns a TelraRa request body into LiveData of the
 * wrapped TelraRa response by delegating to the view model's repository.
 */
package telrara;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;

import app.network.result.Resource;

public class SeldeRexFunctionD implements Function<TelraRaRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>> {
    public final TelraRaViewModel viewModel;

    public SeldeRexFunctionD(TelraRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> apply(TelraRaRequestBody input) {
        // The request body goes straight to fetchSeldeRex; nothing is stored between calls.
        return viewModel.repository.fetchSeldeRex(input);

    }
}

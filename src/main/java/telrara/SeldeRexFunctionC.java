/*
 * Arch Function over a TelraRaViewModel that converts a TelraRa request body into the LiveData of
 * the wrapped TelraRa response via the view model's repository.
 */
package telrara;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;

import app.network.result.Resource;

public class SeldeRexFunctionC implements Function<TelraRaRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>> {
    public final TelraRaViewModel viewModel;

    public SeldeRexFunctionC(TelraRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> apply(TelraRaRequestBody input) {
        // Holds no state of its own; each apply call delegates one fetch to the repository.
        return viewModel.repository.fetchSeldeRex(input);

    }
}

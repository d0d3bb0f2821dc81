/*
 * Arch Function over a TelraRaViewModel that maps a TelraRa request body to the LiveData of the
 * wrapped TelraRa response, obtained from the view model's repository.
 */
package telrara;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;

import app.network.result.Resource;

public class SeldeRexFunctionB implements Function<TelraRaRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>> {

    public final TelraRaViewModel viewModel;

    public SeldeRexFunctionB(TelraRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> apply(TelraRaRequestBody input) {
        // The input is passed through unchanged, and each call asks the repository for a fresh
        // fetch.
        return viewModel.repository.fetchSeldeRex(input);

    }
}

/*
 * Arch Function over a TelraRaViewModel that maps a TelraRa request body to the LiveData of the
 * wrapped TelraRa response fetched by the view model's repository.
 */
package telrara;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telrara.TelraRaViewModel;

import app.network.result.Resource;

public class SeldeRexFunctionE implements Function<TelraRaRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>> {
    public final TelraRaViewModel viewModel;

    public SeldeRexFunctionE(TelraRaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> apply(TelraRaRequestBody input) {
        // Each apply call triggers one repository fetch with the unchanged input and returns its
        // LiveData.
        return viewModel.repository.fetchSeldeRex(input);

    }
}

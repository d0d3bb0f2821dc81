/*
 * Adapts the view model's repository to the android.arch Function interface, mapping a request
 * body to the LiveData of its fetch.
 */
package selection.female;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.ui.main.selection.fragment.FemaleFragment.FemaleViewModel;

import app.network.result.Resource;

public class FemaleRequestMapper implements Function<FemaleRequestBody, LiveData<Resource<FemaleResponseBody>>> {

    public final FemaleViewModel viewModel;

    public FemaleRequestMapper(FemaleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<FemaleResponseBody>> apply(FemaleRequestBody requestBody) {
        // Each apply starts a new fetch through the repository field that the view model exposes.
        return viewModel.repository.fetchFemaleData(requestBody);
    }

}

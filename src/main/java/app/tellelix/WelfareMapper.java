/*
 * Adapts a welfare request body into the repository's fetch LiveData, in the Function form a
 * LiveData transformation uses. apply only forwards the body.
 */
package app.tellelix;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

public class WelfareMapper implements Function<GetWelfareRequestBody, LiveData<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>>> {

    public final TelleLixViewModel viewModel;

    public WelfareMapper(TelleLixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> apply(GetWelfareRequestBody body) {
        // A new fetch resource is built on every apply, so each new body gets a fresh LiveData.
        return viewModel.repository.fetchWelfare(body);
    }

}

/*
 * Lets a feed request body be turned into a LiveData fetch in the form a LiveData transformation
 * expects. apply just passes the body to the view model's repository.
 */
package app.tellelix;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

public class TelleLixMapper implements Function<TelleLixRequestBody, LiveData<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>>> {

    public final TelleLixViewModel viewModel;

    public TelleLixMapper(TelleLixViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>> apply(TelleLixRequestBody body) {
        // Each apply builds a new fetch resource, so each new body gives its own LiveData stream.
        return viewModel.repository.fetchTelleLix(body);
    }

}

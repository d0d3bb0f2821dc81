/*
 * Function from a forceUpdateRequestBody to the force-update version LiveData, delegating to
 * fetchForceUpdate on the view model's bookStore. bookStore is looked up each time apply runs
 * instead of being captured at construction.
 */
package app.main.requests;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

public class ForceUpdateFunction implements Function<forceUpdateRequestBody, LiveData<Resource<ForceUpdateVersionResponseBody>>> {
    public final MainViewModel viewModel;

    public ForceUpdateFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<ForceUpdateVersionResponseBody>> apply(forceUpdateRequestBody input) {

        return viewModel.bookStore.fetchForceUpdate(input);
    }

}

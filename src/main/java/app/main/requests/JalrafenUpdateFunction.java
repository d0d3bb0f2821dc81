package app.main.requests;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest2;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

/**
 * Turns a jalrafen request into the jalrafen update LiveData. The view model is held, so bookStore
 * is looked up on each apply.
 */
public class JalrafenUpdateFunction implements Function<JalrafenUpdateRequest2, LiveData<Resource<JalrafenUpdateResponseBody>>> {
    public final MainViewModel viewModel;

    public JalrafenUpdateFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<JalrafenUpdateResponseBody>> apply(JalrafenUpdateRequest2 input) {

        return viewModel.bookStore.fetchJalrafenUpdate(input);
    }

}

package app.book.rack;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

/**
 * Maps each request body to a new jalrafen fetch through the view model's bookDao. Every apply
 * call starts a fresh request.
 */
public class JalrafenFetchFunction implements Function<JalrafenRequestBody, LiveData<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>>> {
    public final JalrafenViewModel viewModel;

    public JalrafenFetchFunction(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>> apply(JalrafenRequestBody input) {
        return viewModel.bookDao.fetchJalrafen(input);
    }
}

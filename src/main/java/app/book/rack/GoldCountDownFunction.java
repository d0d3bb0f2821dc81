/*
 * Turns a gold-countdown request body into the LiveData that the view model's bookDao returns for
 * it, so a caller holding a Function can get countdown results without touching the data layer.
 */
package app.book.rack;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.JalrafenGoldCountDownRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

public class GoldCountDownFunction implements Function<JalrafenGoldCountDownRequestBody, LiveData<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>>> {
    public final JalrafenViewModel viewModel;
    public GoldCountDownFunction(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> apply(JalrafenGoldCountDownRequestBody input) {
        // bookDao is read from the view model at each call, and the LiveData from
        // fetchGoldCountDown for this body is returned as is.
        return viewModel.bookDao.fetchGoldCountDown(input);
    }
}

/*
 * Forwards each body to the DAO at call time and keeps no state beyond the view model. It
 * therefore behaves the same whichever LiveData source it is attached to. bookDao must be set on
 * the view model before the first apply call.
 */
package app.book.rack;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

/**
 * Same mapping as ReadBookTimeMapper. The body goes to viewModel.bookDao.fetchReadBookTime and
 * its LiveData is returned unchanged.
 */
public class ReadBookTimeMapperAlt implements android.arch.core.util.Function<ReadBookTimeRequestBody, LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>>> {

    public final JalrafenViewModel viewModel;

    public ReadBookTimeMapperAlt(JalrafenViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> apply(ReadBookTimeRequestBody requestBody) {
        return viewModel.bookDao.fetchReadBookTime(requestBody);
    }
}

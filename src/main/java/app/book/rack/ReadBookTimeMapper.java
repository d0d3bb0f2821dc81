/*
 * Adapts the read-time DAO call to the arch Function interface, so a stream of
 * ReadBookTimeRequestBody values can be switch-mapped into fetch results. bookDao is looked up on
 * each apply call, so it must be set on the view model before the first body arrives.
 */
package app.book.rack;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

/**
 * Turns a read-time request body into the LiveData returned by
 * viewModel.bookDao.fetchReadBookTime, unchanged. Holds nothing but the view model.
 */
public class ReadBookTimeMapper implements android.arch.core.util.Function<ReadBookTimeRequestBody, LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>>> {

    public final JalrafenViewModel viewModel;

    public ReadBookTimeMapper(JalrafenViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> apply(ReadBookTimeRequestBody readBookTimeRequestBody) {
        return viewModel.bookDao.fetchReadBookTime(readBookTimeRequestBody);
    }
}

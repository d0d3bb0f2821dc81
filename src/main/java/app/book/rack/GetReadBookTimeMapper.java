/*
 * Implementing the arch Function interface gives this the shape that Transformations.switchMap
 * accepts. Each request body pushed through it yields the DAO's fetch LiveData for that body.
 */
package app.book.rack;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

/**
 * Turns a today-read-time request body into the LiveData returned by
 * viewModel.bookDao.fetchGetReadBookTime, unchanged.
 */
public class GetReadBookTimeMapper implements android.arch.core.util.Function<GetReadBookTimeRequestBody,LiveData<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>>> {

	public final JalrafenViewModel viewModel;

	public GetReadBookTimeMapper(JalrafenViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public LiveData<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> apply(GetReadBookTimeRequestBody body) {
		// bookDao is read from the view model on every call, so it must be set before the first
		// body arrives. Nothing is cached here.
		return viewModel.bookDao.fetchGetReadBookTime(body);
	}
}

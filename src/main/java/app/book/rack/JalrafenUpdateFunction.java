/*
 * Adapts the view model's update fetch to the arch Function interface, so a request body can be
 * turned into the LiveData stream of update results for that body.
 */
package app.book.rack;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

import java.util.List;

/**
 * Maps each update request to a new fetchJalrafenUpdate call on the view model's bookDao. Behaves
 * the same as JalrafenUpdateTransform.
 */
public class JalrafenUpdateFunction implements Function<JalrafenUpdateRequest, LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>>> {
    /**
     * View model whose bookDao serves each request; the field is read on every apply.
     */
    public final JalrafenViewModel viewModel;

    public JalrafenUpdateFunction(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> apply(JalrafenUpdateRequest input) {
        // The LiveData from fetchJalrafenUpdate is handed back unchanged, one new fetch per call.
        return viewModel.bookDao.fetchJalrafenUpdate(input);
    }
}

/*
 * Turns a gold-withdrawal submission body into the LiveData of the server's reply, in the shape of
 * an android.arch Function. apply goes through the view model's repository field to
 * submitGoldWithDraw, so each call starts from a new GoldWithDrawTask.
 */
package app.competition.withdraw;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.GoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

public class GoldWithDrawMapper implements Function<GoldWithDrawRequestBody, LiveData<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>>> {
    public final GoldWithDrawViewModel viewModel;
    public GoldWithDrawMapper(GoldWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public LiveData<Resource<VolcanonovleResponseBody<GoldWithDrawResponseBody>>> apply(GoldWithDrawRequestBody requestBody) {
        // Nothing is cached here, so applying the same body twice yields two independent tasks and
        // two streams.
        return viewModel.repository.submitGoldWithDraw(requestBody);
    }
}

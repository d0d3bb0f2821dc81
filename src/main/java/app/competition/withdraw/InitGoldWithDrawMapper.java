/*
 * Turns a request for the withdrawal screen's initial data into the LiveData of the server reply,
 * as an android.arch Function. apply goes through the view model's repository field to
 * initGoldWithDraw, which builds a new InitGoldWithDrawTask each time.
 */
package app.competition.withdraw;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.InitGoldWithDrawRequestBody;
import com.garbevia.freebook.network.responsebody.InitGoldWithDrawResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

public class InitGoldWithDrawMapper implements Function<InitGoldWithDrawRequestBody, LiveData<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>>>{
    public final GoldWithDrawViewModel viewModel;
    public InitGoldWithDrawMapper(GoldWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<InitGoldWithDrawResponseBody>>> apply(InitGoldWithDrawRequestBody requestBody) {
        // The view model's repository must be set before apply is first called.
        return viewModel.repository.initGoldWithDraw(requestBody);
    }
}

/*
 * Function from a feedback request body to the LiveData that FeedBackViewModel's
 * feedBackRepository returns, the signature Transformations.switchMap takes.
 */
package app.ui.mine.feedback;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;
import com.garbevia.freebook.ui.main.mine.feedback.FeedBackViewModel;

public class FeedBackMapper implements Function<FeedBackRequestBody, LiveData<Resource<FeedBackResponseBody>>> {


    public final FeedBackViewModel viewModel;

    public FeedBackMapper(FeedBackViewModel model) {
        this.viewModel = model;
    }

    @Override
    public LiveData<Resource<FeedBackResponseBody>> apply(FeedBackRequestBody feedBackBody) {
        // The repository is read on each call, so it must be set beforehand; each call sends a new
        // feedback request.
        return viewModel.feedBackRepository.requestFeedBack(feedBackBody);
    }
}

/*
 * Adapts a ranking request body into the LiveData of a ranking load, so it can be used wherever a
 * Function is expected. Each apply call asks the view model's repository for a fresh load.
 */
package app.rank;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BookRankRequestBody;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;
import com.garbevia.freebook.ui.main.bookRank.BookRankViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class BookRankFunction implements Function<BookRankRequestBody, LiveData<Resource<BookRankResponseBody>>> {
    public final BookRankViewModel viewModel;

    public BookRankFunction(BookRankViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<BookRankResponseBody>> apply(BookRankRequestBody requestBody) {
        // viewModel.repository is read when apply runs, not when this object is built, so
        // whichever repository the view model holds at that moment is used.
        return viewModel.repository.loadRank(requestBody);
    }
}

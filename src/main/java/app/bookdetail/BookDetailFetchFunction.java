/*
 * Maps a book detail request body to the LiveData stream of its fetch result by handing it to the
 * view model's repository, in the Function form that LiveData's switchMap accepts.
 */
package app.bookdetail;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailViewModel;

public class BookDetailFetchFunction implements Function<BookDetailRequestBody, LiveData<Resource<BookDetailResponseBody>>> {
    public final BookDetailViewModel viewModel;

    public BookDetailFetchFunction(BookDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<BookDetailResponseBody>> apply(BookDetailRequestBody requestBody) {
        // Each call starts a new fetch, so every request body gets its own stream.
        return viewModel.repository.fetchBookDetail(requestBody);
    }
}

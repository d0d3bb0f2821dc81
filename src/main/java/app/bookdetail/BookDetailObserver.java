/*
 * Shows the state of a book detail request on the activity. Loading shows the indicator and error
 * dismisses it. Success dismisses it too and, when the response's status code is 1, stores the
 * body on the activity, binds the book info and shows the chapter preview from the body's menu
 * list. Null resources are ignored.
 */
package app.bookdetail;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

public class BookDetailObserver implements Observer<Resource<BookDetailResponseBody>> {
    public final BookDetailActivity activity;

    public BookDetailObserver(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<BookDetailResponseBody> responseBodyResource) {
        if (responseBodyResource != null) {
            switch (responseBodyResource.status) {
                case LOADING:
                    BookDetailActivity.showLoadingFromAccessor(activity);
                    break;
                case ERROR:
                    activity.dismiss();
                    break;
                case SUCCESS:
                    activity.dismiss();
                    // Any status code other than 1 leaves the screen as it was, apart from the
                    // dismissed indicator.
                    if (responseBodyResource.data.getStatus_code() == 1) {
                        if (responseBodyResource.data != null) {
                            BookDetailActivity.setBody(activity, responseBodyResource.data);
                            BookDetailActivity.callBindBookInfo(activity);
                            // The preview reads the body back through getBody, so it relies on
                            // setBody running first.
                            BookDetailActivity.callShowChapterPreview(activity, BookDetailActivity.getBody(activity).getData().getMenuList().getContent(), BookDetailActivity.getBody(activity).getData().getMenuList().getMenuTitle());
                        }
                    }
                    break;
            }
        }
    }
}

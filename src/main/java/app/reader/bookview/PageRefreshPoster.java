/*
 * On chapter ready, posts a RefreshPageTask to the book view. The page refresh then runs later on
 * the view's UI thread instead of inside the callback.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.cache.callback.ChapterListener;

public class PageRefreshPoster implements ChapterListener {

    public final BookViewActivity activity;

    public PageRefreshPoster(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChapterReady() {
        activity.binding.bookView.post(new RefreshPageTask(this));
    }
}

/*
 * Fades in the activity's back layout as the detail page scrolls. The layout stays fully
 * transparent for the first dp_102 of scroll, then its alpha rises linearly over the next dp_102
 * until it reaches 1.
 */
package app.bookdetail;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;

public class BookDetailScrollListener implements CustomScrollView.OnScrollListener {
    public final BookDetailActivity activity;

    public BookDetailScrollListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(int scrollY) {
        if (scrollY >= activity.getResources().getDimension(R.dimen.dp_102)) {
            // The difference is cut to an int before dividing. If dp_102 resolved to 300 px,
            // scrollY 450 gives (450 - 300) / 300 = 0.5, and scrollY 700 gives about 1.33, which
            // the next line clamps to 1.
            float Alp = (int) (scrollY - activity.getResources().getDimension(R.dimen.dp_102)) * 1f / activity.getResources().getDimension(R.dimen.dp_102);
            if (Alp > 1.0f) Alp = 1.0f;
            BookDetailActivity.getBindingForClick(activity).tagsBinding.backLayout.setAlpha(Alp);
        }
        if (scrollY < activity.getResources().getDimension(R.dimen.dp_102)) {
            BookDetailActivity.getBindingForInit(activity).tagsBinding.backLayout.setAlpha(0);
        }
    }
}

/*
 * Passes each group item given to this binder straight to the book view activity, which builds the
 * recommendation page from it.
 */
package app.reader.bookview;

import app.reader.api.GroupBinder;
import app.reader.model.GroupItem;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class BookDataListener implements GroupBinder {

    public final BookViewActivity activity;

    public BookDataListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindGroup(GroupItem groupItem) {
        activity.bindRecommendPage(groupItem);
    }

}

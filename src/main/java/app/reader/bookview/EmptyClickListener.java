/*
 * Click listener whose onClick does nothing, so a tap on a view that has it leads to no action.
 */
package app.reader.bookview;

import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * 空的点击监听器
 */
public class EmptyClickListener implements View.OnClickListener {
    public final BookViewActivity bookViewActivity;

    public EmptyClickListener(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

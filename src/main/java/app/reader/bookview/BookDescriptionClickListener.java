/*
 * On a tap, logs an analytics event and opens the book detail screen. The detail screen receives
 * the activity's own launch extras, after the "bookid" extra has been turned from a string into an
 * int.
 */
package app.reader.bookview;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

/**
 * 书籍描述点击监听器
 */
public class BookDescriptionClickListener implements View.OnClickListener {
    public final BookViewActivity bookViewActivity;

    public BookDescriptionClickListener(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(bookViewActivity, bookViewActivity.getResources().getString(R.string.read_click_book_description));
        Bundle bundle = bookViewActivity.getIntent().getExtras();
        // Without extras or a "bookid" string there is nothing to pass on, so the click only logs
        // the event.
        if (bundle == null || bundle.getString("bookid") == null) {
            return;
        }
        // Overwrites the string "bookid" in the same bundle with its int value. A non-numeric id
        // would throw NumberFormatException here.
        bundle.putInt("bookid", Integer.valueOf(bookViewActivity.getIntent().getExtras().getString("bookid")));
        bookViewActivity.navigate(BookDetailActivity.class, bundle);
    }
}

/*
 * Opens the reader for a shelf book when its item is clicked, first logging an analytics event
 * through MobclickAgent.
 */
package app.book.rack;

import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ShelfItemClickListener implements JalrafenAdapter.ItemClickListener {

    public final JalrafenFragment fragment;

    public ShelfItemClickListener(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String bookid, int position, JalrafenAdapter.BookItem data, View view) {
        // A null book id returns before the event is logged or anything is opened.
        if (bookid == null) return;

        MobclickAgent.onEvent(JalrafenFragment.getContext(fragment),
                fragment.getResources().getString(R.string.bookshelf_click_open_read));

        Bundle bundle = new Bundle();
        bundle.putString("bookid", bookid);
        // The index key gets the book's chapter total and chapterindex gets its stored chapter
        // index. The catalogue instead sends 1 and a one-based list position.
        bundle.putInt("index", data.chapterTotal);
        bundle.putInt("chapterindex", data.chapterIndex);

        fragment.navigate(BookViewActivity.class, bundle);
    }
}

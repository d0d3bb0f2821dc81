/*
 * Opens the reader at the chapter picked in the catalogue. It passes along the book id that the
 * category screen received in its launch intent extras under the key data.
 */
package app.book.catalogue;

import android.os.Bundle;
import android.view.View;

import app.ui.base.ItemClickAdapter;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;

public class CatalogueItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final BookCategoryActivity activity;

    public CatalogueItemClickListener(BookCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object object) {
        // Only non-negative positions open the reader.
        if (position > -1) {
            String bookid = activity.getIntent().getExtras().getString("data");

            Bundle bundle = new Bundle();
            bundle.putString("bookid", bookid);
            bundle.putBoolean("isfromcateagete", true);
            // The list index is zero-based and the bundle gets it plus one. For example, the third
            // row, index 2, is sent as 3.
            bundle.putInt("chapterindex", position + 1);
            bundle.putInt("index", 1);

            BookCategoryActivity.launchActivity(activity, BookViewActivity.class, bundle);
        }
    }

}

/*
 * Pushes each non-null list of BookItem values published to this observer into the activity's
 * adapter through setItems.
 */
package app.readrecord;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.jalrafen.adapter.JalraFenAdapter;

import java.util.List;

public class BookListObserver implements Observer<List<JalraFenAdapter.BookItem>> {

    public final ReadRecordActivity readRecordActivity;

    public BookListObserver(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void onChanged(@Nullable List<JalraFenAdapter.BookItem> bookItems) {
        // A null emission is ignored, so the adapter keeps its previous items; an empty list is
        // still passed on.
        if (bookItems != null) {
            // 将数据更新到UI
            ReadRecordActivity.getAdapter(readRecordActivity).setItems(bookItems);
        }
    }
}

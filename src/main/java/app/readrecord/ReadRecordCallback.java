/*
 * Receives adapter callbacks for the reading-record list. A selection change relabels the
 * add-to-shelf and delete buttons with the current selected count. A read request opens
 * BookViewActivity at the book's last chapter. A single add-to-shelf sends that one book id to
 * jalrafenViewModel.
 */
package app.readrecord;

import android.os.Bundle;

import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.jalrafen.adapter.JalraFenAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadRecordCallback implements JalraFenAdapter.Listener {

    public final ReadRecordActivity readRecordActivity;

    public ReadRecordCallback(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void onSelectionChanged() {
        // 更新按钮上显示的选中数量
        int selectedCount = ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions().size();
        // For example, with 3 positions selected the buttons read "加入书架(3)" and "删除(3)"; with none
        // selected they show (0).
        ReadRecordActivity.addShelfBinding(readRecordActivity).addJalrafenButton.setText("加入书架(" + selectedCount + ")");
        ReadRecordActivity.deleteCountBinding(readRecordActivity).sureDeleteButton.setText("删除(" + selectedCount + ")");
    }

    @Override
    public void onRead(String bookId, Object data) {
        Bundle bundle = new Bundle();
        // The book is taken from the BookItem's data field, not from the bookId argument, so data
        // must hold a BookItem wrapping a BookListBean.
        BookrecordDownResponseBody.BookListBean book = (BookrecordDownResponseBody.BookListBean) ((JalraFenAdapter.BookItem) data).data;
        if (book != null) {
            // Concatenating with "" turns the id into a String whatever its numeric type. The
            // chapter index is the book's last-read chapter, getMyLastcid.
            bundle.putString("bookid", "" + book.getBookId());
            bundle.putInt("chapterindex", book.getMyLastcid());
            //跳转到阅读页面
            ReadRecordActivity.openActivity(readRecordActivity, BookViewActivity.class, bundle);
        }
    }

    @Override
    public void onAddShelf(String bookId, Object data) {
        BookrecordDownResponseBody.BookListBean book = (BookrecordDownResponseBody.BookListBean) ((JalraFenAdapter.BookItem) data).data;
        if (book != null) {
            // The request always carries exactly one id, wrapped in a list because
            // requestUpdateBooks takes a List.
            String selectedItems = "" + book.getBookId();
            List<String> selectedBooks = new ArrayList<>();
            selectedBooks.add(selectedItems);

            // 请求将该书加入书架
            readRecordActivity.jalrafenViewModel.requestUpdateBooks(selectedBooks,ReadRecordActivity.shelfUpdateListener(readRecordActivity));
        }
    }

}

/*
 * Reacts to the outcome of a bookshelf delete. On success it turns the adapter's selected book ids
 * into DownloadTask records and asks the view model to delete them. It then removes the rows from
 * the adapter, leaves manage mode through the fragment's click handler and resets the delete
 * button label. On failure it only shows a toast, and the fragment is dismissed in both cases.
 */
package app.book.rack;

import app.util.StringUtils2;
import android.support.annotation.Nullable;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.widget.Toast;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.store.entity.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除结果
 */
public class DeleteResultObserver implements android.arch.lifecycle.Observer<Boolean> {

	public final JalrafenFragment fragment;
	public final JalrafenViewModel viewModel;

	public DeleteResultObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {

		this.fragment = fragment;
		this.viewModel = viewModel;
	}

	@Override
	public void onChanged(@Nullable Boolean aBoolean) {

		if (aBoolean) {
			System.out.println("删除成功!");
			// Keys are book indices and values are bookIds. This is the adapter's live array, so
			// it must be read before deleteSelected clears it below.
			SparseArray<String> selectedIds = JalrafenFragment.getAdapter(fragment).getSelectedIds();
			List<DownloadTask> allbooks = viewModel.getAllBooks();
			List<DownloadTask> deleteBooks = new ArrayList<>();
			// Indexing all books by id turns each selected id into one lookup. Selected ids with
			// no matching task are skipped.
			ArrayMap<String, DownloadTask> booksMap = new ArrayMap<>();

			for (DownloadTask book : allbooks) {
				booksMap.put(book.getId(), book);

			}

			String bookId;
			for (int i = 0; i < selectedIds.size(); i++) {
				bookId = selectedIds.valueAt(i);
				if (booksMap.containsKey(bookId)) {
					deleteBooks.add(booksMap.get(bookId));
				}
			}
			viewModel.deleteBooks(deleteBooks);
			JalrafenFragment.getAdapter(fragment).deleteSelected();
			Toast.makeText(JalrafenFragment.getContext(fragment), "删除成功!", Toast.LENGTH_SHORT).show();
			if (JalrafenFragment.getAdapter(fragment).isSelectAll()) {
				JalrafenFragment.getAdapter(fragment).clearAds();
			}
			// Acts as a tap on the cancel button, which leaves manage mode.
			fragment.onClick(JalrafenFragment.getBinding(fragment).cancelManageButton);
			// The label carries the remaining selection count when there is one, so three selected
			// ids put 3 inside the brackets. An empty selection restores the plain label.
			if (JalrafenFragment.getAdapter(fragment).getSelectedIds().size() > 0) {
				JalrafenFragment.getBinding(fragment).deleteButton.setText(StringUtils2.newBuilder("删除(").append(JalrafenFragment.getAdapter(fragment).getSelectedIds().size()).append(")").toString());
			}else{
				JalrafenFragment.getBinding(fragment).deleteButton.setText("删除");
			}
		}else {
			Toast.makeText(JalrafenFragment.getContext(fragment), "删除失败!", Toast.LENGTH_SHORT).show();
		}
		fragment.dismiss();
	}
}

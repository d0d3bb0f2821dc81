package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.reader.model.ChapterInfo;
import app.reader.model.TextItem;
import app.store.entity.DownloadTask;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Handles the add-to-shelf result. Both outcomes leave the page through onBackPressed and then
 * dismiss the dialog.
 */
public class AddToShelfObserver implements Observer<Boolean> {

    public final BookViewActivity activity;

    public AddToShelfObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Boolean success) {

        if (success) {
            Toast.makeText(activity, "加入书架成功！", Toast.LENGTH_SHORT).show();

            //加入书架成功 同时保存
            ChapterInfo chapterInfo = BookViewActivity.getReadViewModel(activity).getChapterLiveData().getData();
            // The local record is keyed by book id, so a null or empty id skips saving. The toast
            // and back navigation still happen.
            if (chapterInfo != null && chapterInfo.getBookId() != null
                    && chapterInfo.getBookId().length() > 0) {

                // A record is created only when none exists for this book. An existing record is
                // left untouched.
                if (BookViewActivity.getDownloadDao(activity).findById(chapterInfo.getBookId()) == null) {
                    DownloadTask downloadTask = new DownloadTask();

                    downloadTask.setTitle(chapterInfo.getTitle());
                    downloadTask.setId(chapterInfo.getBookId());
                    downloadTask.setIndex(chapterInfo.getIndex());
                    downloadTask.setPageIndex(BookViewActivity.getReadViewModel(activity).getCurrentPageIndex());
                    downloadTask.setUpdateTime(System.currentTimeMillis());
                    downloadTask.setTotalPages(chapterInfo.getTotalPages());
                    downloadTask.setRemark("");

                    // The key comes from the first catalogue child, cast to TextItem. It stays
                    // unset when the catalogue is empty or the key is null.
                    if ( BookViewActivity.getReadViewModel(activity).getCatalogueGroup() != null && BookViewActivity.getReadViewModel(activity).getCatalogueGroup().getChildren() != null && BookViewActivity.getReadViewModel(activity).getCatalogueGroup().getChildren().size() > 0) {
                        String key;
                        TextItem textItem = (TextItem) BookViewActivity.getReadViewModel(activity).getCatalogueGroup().getChildren().get(0);

                        key = textItem.getKey();
                        if (key != null) downloadTask.setKey(key);
                    }

                    downloadTask.setLabel(chapterInfo.getLabel());
                    // Chapter index divided by total pages, e.g. 3 of 12 gives 0.25. Float
                    // division does not throw: a total of 0 gives Infinity, or NaN for index 0.
                    float mProgress = (float) chapterInfo.getIndex() * 1f / (float) chapterInfo.getTotalPages() * 1f;
                    downloadTask.setProgress(mProgress);

                    // Stored before the shelf events go out, so a listener that reads the store
                    // already finds the record.
                    BookViewActivity.getBookStore(activity).saveDownloadTask(downloadTask);
                    ListenerRegistry.dispatchEvent(EventCodes.SHELF_BOOK_ADDED, downloadTask);

                    ListenerRegistry.dispatchEvent(EventCodes.SHELF_REFRESH, null);
                    ListenerRegistry.dispatchEvent(EventCodes.SHELF_BOOK_ID, chapterInfo.getBookId());

                }
            }

            activity.onBackPressed();
        } else {
            Toast.makeText(activity, "加入书架失败！", Toast.LENGTH_SHORT).show();
            BookViewActivity.setAddToShelfState(activity, true);
            activity.onBackPressed();
        }

        activity.dismiss();
    }

}

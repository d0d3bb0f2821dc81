/*
 * Acts on the add-to-shelf result from an observed Boolean. On success it shows a toast and, when
 * the current chapter has a non-empty book id that the view model does not yet hold, builds a
 * reading record from the chapter and page state, saves it and broadcasts it through the listener
 * registry before going back. On failure it shows a toast and sets exitDirectly before going back.
 * Both branches end by dismissing the activity's dialog.
 */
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
            ChapterInfo chapterInfo = (ChapterInfo) activity.pageManager.getChapterNavigator().getData();
            if (chapterInfo != null && chapterInfo.getBookId() != null
                    && chapterInfo.getBookId().length() > 0) {

                // The record is built only when no book with this id is found, so a book already
                // stored is not saved again.
                if (activity.jalrafenViewModel.findBook(chapterInfo.getBookId()) == null) {
                    DownloadTask downloadTask = new DownloadTask();

                    downloadTask.setBookId(chapterInfo.getTitle());
                    downloadTask.setId(chapterInfo.getBookId());
                    downloadTask.setThreadCount(chapterInfo.getIndex());
                    downloadTask.setStartPage(activity.pageManager.getCurrentPageIndex());
                    downloadTask.setLastModified(System.currentTimeMillis());
                    downloadTask.setEndPage(chapterInfo.getTotalPages());
                    downloadTask.setSavePath("");

                    // The file name comes from the key of the first text item on the current page;
                    // with no page, no children or a null key it stays unset.
                    if ( activity.pageManager.getCurrentPageData() != null && activity.pageManager.getCurrentPageData().getChildren() != null && activity.pageManager.getCurrentPageData().getChildren().size() > 0) {
                        String key;
                        TextItem textItem = (TextItem) activity.pageManager.getCurrentPageData().getChildren().get(0);

                        key = textItem.getKey();
                        if (key != null) downloadTask.setFileName(key);
                    }

                    downloadTask.setTempPath(chapterInfo.getLabel());
                    // Progress is the chapter index over total pages, e.g. index 3 of 12 gives
                    // 0.25; the multiplications by 1f leave the value unchanged.
                    float mProgress = (float) chapterInfo.getIndex() * 1f / (float) chapterInfo.getTotalPages() * 1f;
                    downloadTask.setProgress(mProgress);

                    activity.bookDetailViewModel.saveRecord(downloadTask);
                    // The record is saved before it is dispatched, and the last event carries the
                    // book id so listeners can request that book's details.
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode3, downloadTask);

                    ListenerRegistry.dispatchEvent(EventCodes.eventCode7, null);
                    ListenerRegistry.dispatchEvent(EventCodes.REQUEST_BOOK_DETAIL, chapterInfo.getBookId());

                }
            }

            activity.onBackPressed();
        } else {
            Toast.makeText(activity, "加入书架失败！", Toast.LENGTH_SHORT).show();
            // exitDirectly is set before onBackPressed so the back handling in this same call
            // already sees it.
            activity.exitDirectly = true;
            activity.onBackPressed();
        }

        // Runs after the back press in both branches, so the dialog is closed whatever the result.
        activity.dismiss();
    }

}

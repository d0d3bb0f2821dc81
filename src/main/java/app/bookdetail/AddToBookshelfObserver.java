/*
 * Reacts to the result of adding the shown book to the bookshelf. On true it shows a short toast,
 * sets the header title to a fixed label and makes the header unclickable. If the current detail
 * response has a book list entry and no record exists yet for its id, it also builds a
 * DownloadTask from that response, saves it through the view model and broadcasts BOOKSHELF_ADD
 * with the task. The activity is dismissed whether the result is true or false.
 */
package app.bookdetail;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import app.store.entity.DownloadTask;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailViewModel;

public class AddToBookshelfObserver implements Observer<Boolean> {
    public final BookDetailActivity activity;
    public final BookDetailViewModel viewModel;

    public AddToBookshelfObserver(BookDetailActivity activity, BookDetailViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Boolean result) {
        if (result) {
            Toast.makeText(BookDetailActivity.getActivityContext(activity), "加入书架成功！", Toast.LENGTH_SHORT).show();
            BookDetailActivity.getBindingForLoad(activity).titleView.setText("已在书架");
            BookDetailActivity.getBindingForShelf(activity).headerLayout.setClickable(false);
            // Each level of the response is null-checked in turn, so a partial response skips the
            // record while the header still shows the added state.
            if (viewModel.getBookDetailLiveData().getValue().data != null) {
                if (viewModel.getBookDetailLiveData().getValue().data.getData() != null) {
                    if (viewModel.getBookDetailLiveData().getValue().data.getData().getBookList() != null) {
                        // The numeric book id becomes a string by concatenation, and that string
                        // is the key for both the lookup and the saved task's id.
                        String id = "" + viewModel.getBookDetailLiveData().getValue().data.getData().getBookList().getBookId();
                        // Only a book without an existing record gets a new task, so repeated true
                        // results do not insert a second one.
                        if (viewModel.getBookRecord(id) == null) {
                            BookDetailResponseBody.DataBean data = viewModel.getBookDetailLiveData().getValue().data.getData();
                            DownloadTask task = new DownloadTask();
                            task.setBookId(data.getBookList().getBookName());
                            task.setId(id);
                            // The new task starts as a single-thread download from page 1 with
                            // zero progress, and its end page comes from the response.
                            task.setThreadCount(1);
                            task.setStartPage(1);
                            task.setLastModified(System.currentTimeMillis());
                            task.setEndPage(data.getBookList().getAstCid());
                            task.setSavePath(data.getBookList().getBookImg());
                            task.setRetryCount(data.getBookList().getBookStatus());
                            task.setFileName(data.getMenuList().getContent());
                            task.setTempPath(data.getMenuList().getMenuTitle());
                            task.setProgress(0f);
                            viewModel.saveRecord(task);
                            // Sent after the save call, with the same task object passed to every
                            // listener.
                            ListenerRegistry.dispatchEvent(EventCodes.BOOKSHELF_ADD, task);
                        }
                    }
                }
            }
        }
        // Runs after both true and false results.
        activity.dismiss();
    }
}

/*
 * Reacts to download progress events for the book being read. On eventCode29 it looks up the task
 * for the current book, shows its percentage, and at 100 shows a success toast, saves the book's
 * archive time from whichever down-book-info response holds data, and stops DownloadBookService
 * once every task in the map reports 100. A negative progress shows a failure toast and resets the
 * cache button.
 */
package app.reader.bookview;

import android.content.Intent;
import android.util.ArrayMap;

import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.EventListener;
import app.cache.download.BookPreferences;
import app.cache.download.DownloadTask;
import app.util.ResponseUtils;
import app.util.UserUtils;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.garbevia.freebook.ui.main.bookView.bookCache.DownloadBookService;

/**
 * Download progress listener; stores the archive time when the current book finishes
 * and stops the download service once every task is complete.
 */
public class DownloadProgressListener implements EventListener {

    public final BookViewActivity host;

    public DownloadProgressListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onEvent(int eventCode, Object data) {
        // Every other code is ignored, and the payload is cast only after this check; for
        // eventCode29 it must be the task map keyed by the string that the chapter navigator's
        // getText returns.
        if (eventCode != EventCodes.eventCode29) return;

        String bookId = host.pageManager.getChapterNavigator().getText();
        @SuppressWarnings("unchecked")
        final ArrayMap<String, DownloadTask> tasks = (ArrayMap<String, DownloadTask>) data;
        final DownloadTask task = tasks.get(bookId);
        // The map can hold tasks for other books; if the current one is absent, nothing is shown
        // or saved.
        if (task == null) {
            return;
        }
        final int progress = task.mProgress;
        // Progress from 0 to 99 only updates the indicator, 100 also finalizes the download, and
        // any value below 0 is treated as a failure.
        if (progress >= 0) {
            host.showCacheProgress(progress);
            if (progress == 100) {
                host.showCacheSuccessToast();

                String bid = null;
                String art = null;
                // The B response is checked first, so when both hold data, its book id and archive
                // time are the ones saved.
                if(ResponseUtils.hasData(host.viewModel.getDownBookInfoDataB().getValue())){
                    DownBookInfoResponseBody dbook = (DownBookInfoResponseBody) ((VolcanonovleResponseBody) ((Resource) host.viewModel.getDownBookInfoDataB().getValue()).data).getData();
                    bid = dbook.getBook_id() + "";
                    art = dbook.getArchive_time();
                } else if(ResponseUtils.hasData(host.viewModel.getDownBookInfoData().getValue())){
                    DownBookInfoResponseBody dbook = (DownBookInfoResponseBody) ((VolcanonovleResponseBody) ((Resource) host.viewModel.getDownBookInfoData().getValue()).data).getData();
                    bid = dbook.getBook_id() + "";
                    art = dbook.getArchive_time();
                }
                // Both strings must be non-empty; the book id becomes the key in the "bookdata"
                // preferences with the archive time as its value, and the current user id is then
                // recorded against that id.
                if (bid != null && bid.length() > 0 && art != null && art.length() > 0) {
                    BookPreferences.getInstance(host, "bookdata").getEditor().putString(bid, art).apply();
                    BookPreferences.addUser(host, bid, UserUtils.getUserId(host) + "");
                }

                // One unfinished task keeps the service running: tasks at 100 and 40 leave
                // shouldStop false, so the service stops only when all of them are at 100.
                boolean shouldStop = true;
                for (DownloadTask t : tasks.values()) {
                    if (t.mProgress != 100) {
                        shouldStop = false;
                    }
                }
                if (shouldStop) {
                    Intent downloadIntent = new Intent(host, DownloadBookService.class);
                    host.stopService(downloadIntent);
                }

            }
        } else {
            host.showCacheFailToast();
            host.resetCacheButton();
        }
    }
}

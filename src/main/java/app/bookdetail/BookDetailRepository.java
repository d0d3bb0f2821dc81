/*
 * Data access for the book detail screen. fetchBookDetail builds a network-only fetch for each
 * request, while the other methods read and write the bookshelf task table and the read record
 * table through the shared database holder. The database methods call the DAOs directly and do no
 * thread switching of their own.
 */
package app.bookdetail;

import android.arch.lifecycle.LiveData;

import app.ui.base.BaseComponent;
import app.database.DatabaseHolder;
import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;
import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;

public class BookDetailRepository extends BaseComponent {

    public LiveData<Resource<BookDetailResponseBody>> fetchBookDetail(BookDetailRequestBody requestBody) {
        return new BookDetailFetcher(this, requestBody).asLiveData();
    }

    /**
     * Performs the same task lookup as getBookshelfItem.
     */
    public DownloadTask findBookshelfItem(String id) {
        return DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(id);
    }

    /**
     * Reads from the record table, which is separate from the task table used for bookshelf
     * entries.
     */
    public DownloadRecord findReadRecord(String id) {
        return DatabaseHolder.getInstance().getDatabase().getRecordDao().findById(id);
    }

    /**
     * How an id that already exists is handled depends on the task DAO's insert conflict rule.
     */
    public void saveBookshelfItem(DownloadTask task) {
        DatabaseHolder.getInstance().getDatabase().getTaskDao().insert(task);
    }

    public DownloadTask getBookshelfItem(String id) {
        return DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(id);
    }
}

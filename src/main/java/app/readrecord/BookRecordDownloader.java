/*
 * Data access for reading records: it inserts chosen books as DownloadTask rows through the task
 * DAO, and it starts a network download of records as a LiveData of Resource states.
 */
package app.readrecord;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.database.DatabaseHolder;
import app.network.result.Resource;
import app.store.entity.DownloadTask;
import app.ui.base.BaseComponent;

import java.util.List;

public class BookRecordDownloader extends BaseComponent {

    /**
     * 保存书籍到数据库
     */
    public void saveBooksToShelf(List<DownloadTask> selectedBooks) {
        // The insert runs on the calling thread, with whatever behaviour the DAO's insertAll
        // defines for existing rows.
        DatabaseHolder.getInstance().getDatabase().getTaskDao().insertAll(selectedBooks);
    }

    /**
     * 获取阅读记录
     */
    public LiveData<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>> downloadRecord(BookRecordDownRequestBody request) {
        // Each call builds a new DownloadRecordResource for this request, so separate requests
        // never share a LiveData.
        return new DownloadRecordResource(this,request).asLiveData();
    }

}

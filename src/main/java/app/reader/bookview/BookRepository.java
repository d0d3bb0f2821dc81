/*
 * Data access for the reader screen, using DAOs reached through the DatabaseHolder singleton
 * alongside network-backed resource objects. The plain methods read or write book tasks
 * (DownloadTask) and chapter records (DownloadRecord) directly through the task and record DAOs
 * and return their results as is. The fetch, unlock and upload methods each wrap a request body in
 * a new resource object, passing this repository as its owner. They return that resource's
 * asLiveData() stream of Resource wrappers, which callers observe for the response. The repository
 * keeps no state, and every call builds a fresh resource.
 */
package app.reader.bookview;

import android.arch.lifecycle.LiveData;

import app.database.DatabaseHolder;
import app.network.result.Resource;
import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UnlockChapterRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.TestResponseBody;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

public class BookRepository extends BaseComponent {


    /**
     * Lists stored books through the task DAO's getAll, the same table that getBookById and
     * saveBook use.
     */
    public List<DownloadTask> getAllBooks() {
        return DatabaseHolder.getInstance().getDatabase().getTaskDao().getAll();
    }


    /**
     * Looks up a chapter record by its chapter id in the record DAO and returns whatever findById
     * yields, with no fallback when nothing matches.
     */
    public DownloadRecord getCachedChapter(String chapterId) {
        return DatabaseHolder.getInstance().getDatabase().getRecordDao().findById(chapterId);
    }

    public DownloadTask getBookById(String bookId) {
        return DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(bookId);

    }

    /**
     * Uploads a reading record: BookRecordUploadResource receives this repository and the body,
     * and the caller observes the returned LiveData for the server reply.
     */
    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> uploadBookRecord(BookRecordUploadRequestBody bookRecordUploadRequestBody) {
        return new BookRecordUploadResource(this, bookRecordUploadRequestBody).asLiveData();
    }


    /**
     * Saves through the task DAO's update, unlike saveChapter, which uses the record DAO's insert.
     */
    public void saveBook(DownloadTask task) {
        DatabaseHolder.getInstance().getDatabase().getTaskDao().update(task);
    }

    public void saveChapter(DownloadRecord downloadRecord) {
        DatabaseHolder.getInstance().getDatabase().getRecordDao().insert(downloadRecord);
    }

    public void deleteChapter(DownloadRecord downloadRecord) {

        DatabaseHolder.getInstance().getDatabase().getRecordDao().update(downloadRecord);
    }


    /**
     * The int is passed unchanged to TestLoadResource together with this repository; its meaning
     * is decided there.
     */
    public LiveData<Resource<TestResponseBody>> fetchTestResult(int show_rewards_video_ads) {
        return new TestLoadResource(this, show_rewards_video_ads).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> fetchReadTips(ReadRWTipsRequestBody tipsRequestBody) {
        return new ReadTipsResource(this, tipsRequestBody).asLiveData();
    }

    /**
     * The chapter, catalogue, unlock and download-info calls all follow one pattern: one new
     * resource per call wraps the request body and is exposed as LiveData.
     */
    public LiveData<Resource<VolcanonovleResponseBody<ChapterResponseBody>>> fetchChapter(GetChapterRequestBody requestBody) {
        return new ChapterLoadResource(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<CatalogueResponse>>> fetchCatalogue(CatalogueRequest catalogueRequest) {
        return new CatalogueLoadResource(this, catalogueRequest).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>> unlockChapter(UnlockChapterRequestBody requestBody) {
        return new UnlockChapterResource(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> fetchDownloadInfo(DownBookInfoRequestBody requestBody) {
        return new DownloadInfoResource(this, requestBody).asLiveData();
    }

}

/*
 * Keeps the read-record screen's rows in items and publishes copies of them through bookItems.
 * loadRecords and deleteRecords only set request bodies; switchMap runs DownloadRecordFunction or
 * UploadRecordFunction for each and exposes downResult and deleteResult. The rows change only when
 * appendBooks or removeBooks is called with what came back. Adding to the shelf updates rows in
 * place and writes the books the local shelf table lacks through recordDownloader. items is shared
 * by all of these and by the adapter's selected positions, so every position refers to the list as
 * last published.
 */
package com.garbevia.freebook.ui.main.readRecord;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BookRecordDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.BookrecordDownResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.database.DatabaseHolder;
import app.jalrafen.adapter.JalraFenAdapter;
import app.network.result.Resource;
import app.reader.bookview.BookRepository;
import app.readrecord.BookRecordDownloader;
import app.readrecord.DownloadRecordFunction;
import app.readrecord.UploadRecordFunction;
import app.store.entity.DownloadTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reading records of the read-record screen: pages of records from the server, in the order the
 * server sends them (newest first), turned into rows; deleting a record uploads it with status -1.
 * A row counts as on the shelf when the server says so or the local shelf table holds the book.
 */
public class BookRecordViewModel extends BaseAndroidViewModel {

    public BookRecordDownloader recordDownloader = new BookRecordDownloader();
    public BookRepository recordUploader = new BookRepository();

    public MutableLiveData<BookRecordDownRequestBody> downRequest = new MutableLiveData<>();
    /**
     * switchMap drops a page request's result once a newer request is set, and runs only while
     * downResult is observed.
     */
    public LiveData<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>> downResult = Transformations.switchMap(downRequest, new DownloadRecordFunction(this));

    public MutableLiveData<BookRecordUploadRequestBody> deleteRequest = new MutableLiveData<>();
    /**
     * Delivers the server's answer to the last delete body; the rows themselves stay until
     * removeBooks.
     */
    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> deleteResult = Transformations.switchMap(deleteRequest, new UploadRecordFunction(this));

    /**
     * One row per record, in list order; the adapter's selected positions index this list.
     */
    public List<JalraFenAdapter.BookItem> items = new ArrayList<>();
    public MutableLiveData<List<JalraFenAdapter.BookItem>> bookItems = new MutableLiveData<>();

    public BookRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Page 1 starts the list over; later pages are appended as they arrive.
     */
    public void loadRecords(Context context, int page) {
        if (page == 1) {
            // Cleared at once, before page 1's answer arrives, but not republished until
            // appendBooks or refreshData runs.
            items.clear();
        }
        BookRecordDownRequestBody requestBody = new BookRecordDownRequestBody(context);
        requestBody.setPage_index(page);
        downRequest.setValue(requestBody);
    }

    public void appendBooks(List<BookrecordDownResponseBody.BookListBean> books) {
        // A null page adds nothing but still republishes the rows.
        if (books != null) {
            for (BookrecordDownResponseBody.BookListBean book : books) {
                JalraFenAdapter.BookItem item = new JalraFenAdapter.BookItem();
                item.name = book.getBookName();
                item.cover = book.getBookImg();
                item.content = book.getMyLastcidName();
                item.time = book.getUpdateTime();
                // The shelf table is asked only when the server's flag is not 1, once per book.
                item.onShelf = book.getIsInShelf() == 1 || DatabaseHolder.getInstance().getDatabase().getTaskDao().findById("" + book.getBookId()) != null;
                item.data = book;
                items.add(item);
            }
        }
        refreshData();
    }

    public void refreshData() {
        // Publishes a copy, so later changes to items do not alter a list an observer already
        // holds; setValue needs the main thread.
        bookItems.setValue(new ArrayList<>(items));
    }

    /**
     * Marks the rows at these positions as on the shelf and stores the books that the local shelf
     * table does not hold yet.
     */
    public void markBooksInShelf(Collection<Integer> positions) {
        List<DownloadTask> tasks = new ArrayList<>();
        for (Integer position : positions) {
            // Positions outside items are skipped, and all new shelf entries are saved in one call
            // after the loop.
            if (position >= 0 && position < items.size()) {
                DownloadTask task = markInShelf(items.get(position));
                if (task != null) {
                    tasks.add(task);
                }
            }
        }
        if (tasks.size() > 0) {
            recordDownloader.saveBooksToShelf(tasks);
        }
    }

    public void markBookInShelf(String bookId) {
        for (JalraFenAdapter.BookItem item : items) {
            // Compares the id as a string. Every row with that book is marked and each new entry
            // is saved on its own; bookId must not be null.
            if (bookId.equals("" + ((BookrecordDownResponseBody.BookListBean) item.data).getBookId())) {
                DownloadTask task = markInShelf(item);
                if (task != null) {
                    List<DownloadTask> tasks = new ArrayList<>();
                    tasks.add(task);
                    recordDownloader.saveBooksToShelf(tasks);
                }
            }
        }
    }

    /**
     * Returns the shelf entry to store for the row, or null when the local shelf already holds it.
     * The task fields follow the shelf table's mapping (name in bookId, cover in savePath, chapter
     * count in endPage, status in retryCount, chapter read in threadCount).
     */
    private DownloadTask markInShelf(JalraFenAdapter.BookItem item) {
        BookrecordDownResponseBody.BookListBean book = (BookrecordDownResponseBody.BookListBean) item.data;
        // Row and bean are flagged even when the table already holds the book, so the screen shows
        // it on the shelf either way.
        item.onShelf = true;
        book.setIsInShelf(1);
        String id = "" + book.getBookId();
        // Books already in the local table return null, so callers save only the books the table
        // lacks.
        if (DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(id) != null) {
            return null;
        }
        DownloadTask task = new DownloadTask();
        // The task id is the book id, the key findById looks up both here and in appendBooks.
        task.setId(id);
        task.setBookId(book.getBookName());
        task.setSavePath(book.getBookImg());
        task.setEndPage(book.getAstCid());
        task.setRetryCount(book.getBookStatus());
        task.setStartPage(1);
        // A record with no chapter read still starts at chapter 1.
        task.setThreadCount(book.getMyLastcid() > 0 ? book.getMyLastcid() : 1);
        task.setFileName("第" + book.getMyLastcid() + "章");
        // Fraction of chapters read; for example, chapter 30 of 120 gives 0.25 and the name 第30章.
        // A zero on either side gives 0 instead of dividing.
        task.setProgress(book.getMyLastcid() == 0 || book.getAstCid() == 0 ? 0f : book.getMyLastcid() * 1.0f / book.getAstCid());
        task.setLastModified(System.currentTimeMillis());
        return task;
    }

    /**
     * Asks the server to drop the records at these positions; the rows go once the result arrives.
     */
    public void deleteRecords(Context context, Collection<Integer> positions) {
        JsonArray array = new JsonArray();
        for (Integer position : positions) {
            if (position >= 0 && position < items.size()) {
                BookrecordDownResponseBody.BookListBean book = (BookrecordDownResponseBody.BookListBean) items.get(position).data;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("bookid", book.getBookId());
                jsonObject.addProperty("my_lastcid", book.getMyLastcid());
                jsonObject.addProperty("status", -1);
                jsonObject.addProperty("char_index", book.getCharIndex());
                array.add(jsonObject);
            }
        }
        // Nothing is sent when no position was in range.
        if (array.size() > 0) {
            BookRecordUploadRequestBody requestBody = new BookRecordUploadRequestBody(context);
            requestBody.setDatas(array.toString());
            deleteRequest.setValue(requestBody);
        }
    }

    public void removeBooks(Collection<Integer> positions) {
        List<JalraFenAdapter.BookItem> removed = new ArrayList<>();
        for (Integer position : positions) {
            if (position >= 0 && position < items.size()) {
                removed.add(items.get(position));
            }
        }
        // Removes by object after collecting, since removing by index inside the loop would shift
        // the positions still to be removed.
        items.removeAll(removed);
        refreshData();
    }

    public MutableLiveData<BookRecordDownRequestBody> getDownRequest() {
        return downRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<BookrecordDownResponseBody>>> getDownResult() {
        return downResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> getDeleteResult() {
        return deleteResult;
    }

    public LiveData<List<JalraFenAdapter.BookItem>> getBookItems() {
        return bookItems;
    }
}

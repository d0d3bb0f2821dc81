package com.garbevia.freebook.ui.main.bookdetail;

import a.a.b.H;
import a.a.b.v;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;

import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;
import app.network.result.Resource;
import app.bookdetail.BookDetailFetchFunction;
import app.bookdetail.BookDetailRepository;

/**
 * Detail data is derived from requestLiveData through H.b with BookDetailFetchFunction, so each
 * new request value starts a new fetch.
 */
public class BookDetailViewModel extends BaseAndroidViewModel {

    public Context mContext;
    public v<BookDetailRequestBody> requestLiveData = new v<>();
    /**
     * One repository per ViewModel instance.
     */
    public BookDetailRepository repository = new BookDetailRepository();
    public LiveData<Resource<BookDetailResponseBody>> bookDetailLiveData = H.b(requestLiveData,
            new BookDetailFetchFunction(this));

    public BookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public DownloadRecord getReadRecord(String bookID) {

        // May return null when there is no record for this id; the activity checks for that.
        return repository.findReadRecord(bookID);
    }

    public void postRequest(BookDetailRequestBody bookDetailRequestBody) {
        // Uses postValue, unlike onRetry in the activity, which uses setValue.
        requestLiveData.postValue(bookDetailRequestBody);
    }

    public void saveRecord(DownloadTask model) {
        repository.saveBookshelfItem(model);
    }

    public DownloadTask getBookRecord(String bookID) {
        return repository.findBookshelfItem(bookID);
    }

    public LiveData<Resource<BookDetailResponseBody>> getBookDetailLiveData() {
        return bookDetailLiveData;
    }

    /**
     * Exposed so that onRetry can read and reset the current request.
     */
    public v<BookDetailRequestBody> getRequestLiveData() {
        return requestLiveData;
    }

}

/*
 * Holds the detail screen's request and result streams and passes shelf and read-record lookups to
 * a BookDetailRepository. A request body posted through postRequest, or set directly on
 * requestLiveData, drives bookDetailLiveData, which the activity observes.
 */
package com.garbevia.freebook.ui.main.bookdetail;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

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
 * Detail data is derived from requestLiveData through Transformations.switchMap with BookDetailFetchFunction, so each
 * new request value starts a new fetch.
 */
public class BookDetailViewModel extends BaseAndroidViewModel {

    public Context mContext;
    public MutableLiveData<BookDetailRequestBody> requestLiveData = new MutableLiveData<>();
    public BookDetailRepository repository = new BookDetailRepository();
    /**
     * Declared after requestLiveData and repository, so both are already assigned when switchMap
     * and BookDetailFetchFunction receive this view model.
     */
    public LiveData<Resource<BookDetailResponseBody>> bookDetailLiveData = Transformations.switchMap(requestLiveData,
            new BookDetailFetchFunction(this));

    public BookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public DownloadRecord getReadRecord(String bookID) {

        // Returns whatever the repository finds. The activity treats null as having no saved
        // reading position.
        return repository.findReadRecord(bookID);
    }

    public void postRequest(BookDetailRequestBody bookDetailRequestBody) {
        // postValue delivers the value on the main thread later, so getValue read right after this
        // call may still return the previous request.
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

    public MutableLiveData<BookDetailRequestBody> getRequestLiveData() {
        return requestLiveData;
    }

}

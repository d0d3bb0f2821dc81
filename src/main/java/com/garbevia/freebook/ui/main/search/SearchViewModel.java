/*
 * Holds the search screen's request and response LiveData, one pair for each call: init, result,
 * hint and find book. Each response is a Transformations.switchMap over its request, so posting a
 * body makes that call's mapper build a new response source, and the switchMap stops following the
 * old one. Each mapper is built with this view model. The activity fills the request bodies, posts
 * them and observes the responses.
 */
package com.garbevia.freebook.ui.main.search;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.network.responsebody.FindBookResponseBody;
import com.garbevia.freebook.network.responsebody.SearchHintResponseBody;
import com.garbevia.freebook.network.responsebody.SearchInitResponseBody;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;

import app.network.result.Resource;
import app.search.data.FindBookMapper;
import app.search.data.SearchHintMapper;
import app.search.data.SearchInitMapper;
import app.search.data.SearchRepository;
import app.search.data.SearchResultMapper;

public class SearchViewModel extends BaseAndroidViewModel {
    public final String TAG = "SearchViewModel";

    /**
     * Built once in the constructor and kept for the life of the view model.
     */
    public SearchRepository repository;

    public MutableLiveData<SearchInitRequestBody> initRequest;
    public MutableLiveData<SearchResultRequestBody> resultRequest;
    public MutableLiveData<SearchHintRequestBody> hintRequest;

    /**
     * Response LiveData wrap each body in a Resource built by the mappers.
     */
    public LiveData<Resource<SearchInitResponseBody>> initResponse;
    public LiveData<Resource<SearchResultResponseBody>> resultResponse;
    public LiveData<Resource<SearchHintResponseBody>> hintResponse;

    public MutableLiveData<FindBookRequestBody> findBookRequest;
    public LiveData<Resource<FindBookResponseBody>> findBookResponse;

    public SearchViewModel(@NonNull Application application) {
        super(application);
        // The request LiveData start empty, which is why the activity creates a body when
        // getValue() returns null.
        initRequest = new MutableLiveData<>();
        resultRequest = new MutableLiveData<>();
        hintRequest = new MutableLiveData<>();
        findBookRequest = new MutableLiveData<>();

        repository = new SearchRepository();

        // switchMap runs the mapper only while the result has an active observer, so requests
        // posted before the activity observes are held until then.
        initResponse = Transformations.switchMap(initRequest, new SearchInitMapper(this));
        resultResponse = Transformations.switchMap(resultRequest, new SearchResultMapper(this));
        hintResponse = Transformations.switchMap(hintRequest, new SearchHintMapper(this));
        findBookResponse = Transformations.switchMap(findBookRequest, new FindBookMapper(this));
    }

    public LiveData<Resource<FindBookResponseBody>> getFindBookResponse() {
        return findBookResponse;
    }

    public MutableLiveData<FindBookRequestBody> getFindBookRequest() {
        return findBookRequest;
    }

    public MutableLiveData<SearchHintRequestBody> getHintRequest() {
        return hintRequest;
    }

    public LiveData<Resource<SearchHintResponseBody>> getHintResponse() {
        return hintResponse;
    }

    /**
     * postValue can be called from any thread and delivers on the main thread later; only the last
     * body posted before delivery reaches the mapper.
     */
    public void postInitRequest(SearchInitRequestBody body) {
        initRequest.postValue(body);
    }

    public LiveData<Resource<SearchInitResponseBody>> getInitResponse() {
        return initResponse;
    }

    public MutableLiveData<SearchInitRequestBody> getInitRequest() {
        return initRequest;
    }

    public LiveData<Resource<SearchResultResponseBody>> getResultResponse() {
        return resultResponse;
    }

    public MutableLiveData<SearchResultRequestBody> getResultRequest() {
        return resultRequest;
    }

    public void postResultRequest(SearchResultRequestBody body) {
        resultRequest.postValue(body);
    }

    public void postHintRequest(SearchHintRequestBody body) {
        hintRequest.postValue(body);
    }

    public void postFindBookRequest(FindBookRequestBody body) {
        findBookRequest.postValue(body);
    }
}

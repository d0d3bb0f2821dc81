/*
 * Turns each submitted feedback request into a result stream. submitFeedBack posts the body into
 * requestLiveData, and switchMap runs FeedBackMapper on it and switches feedBackResult to the
 * LiveData the mapper returns. The mapper is given this view model so it can reach
 * feedBackRepository through getRepository.
 */
package com.garbevia.freebook.ui.main.mine.feedback;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.FeedBackRequestBody;
import com.garbevia.freebook.network.responsebody.FeedBackResponseBody;

import app.network.result.Resource;
import app.ui.mine.feedback.FeedBackMapper;
import app.ui.mine.feedback.FeedBackRepository;

public class FeedBackViewModel extends BaseAndroidViewModel {

    public LiveData<Resource<FeedBackResponseBody>> feedBackResult;

    public MutableLiveData<FeedBackRequestBody> requestLiveData =  new MutableLiveData<>();

    public FeedBackRepository feedBackRepository = new FeedBackRepository();

    public FeedBackViewModel(@NonNull Application application) {
        super(application);

        feedBackResult = Transformations.switchMap(requestLiveData,new FeedBackMapper(FeedBackViewModel.this));
    }

    public static FeedBackRepository getRepository(FeedBackViewModel feedBackViewModel){
        return feedBackViewModel.feedBackRepository;
    }

    public LiveData<Resource<FeedBackResponseBody>> getFeedBackResult() {
        return feedBackResult;
    }

    public void submitFeedBack(FeedBackRequestBody feedBackRequestBody){
        // postValue delivers on the main thread later; if several bodies are posted before that
        // happens, only the last one reaches the mapper.
        requestLiveData.postValue(feedBackRequestBody);
    }

}

/*
 * Holds the four request holders of the list screen and turns each one into a result stream with
 * Transformations.switchMap, so every request body emitted becomes a call of the matching function
 * from garlano.support. Each function is given this view model, and the static getRepository gives
 * access to its repository. The activity starts requests by setting the holders through the
 * getters; the request methods below do the same with postValue.
 */
package com.garbevia.freebook.ui.main.garlaNo;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.EndMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.EndRecommendRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateMoreRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UpdateRecommendRequestBody;
import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;

import app.network.result.Resource;
import garlano.support.GarlaNoRepository;
import garlano.support.UpdateRecommendFunction;
import garlano.support.UpdateMoreFunction;
import garlano.support.EndRecommendFunction;
import garlano.support.EndMoreFunction;

public class GarlaNoViewModel extends BaseAndroidViewModel {

    /**
     * Request holders start empty; the activity puts a new body in whenever it finds null.
     */
    public MutableLiveData<UpdateRecommendRequestBody> updateRecommendRequest;
    public MutableLiveData<UpdateMoreRequestBody> updateMoreRequest;
    public MutableLiveData<EndRecommendRequestBody> endRecommendRequest;
    public MutableLiveData<EndMoreRequestBody> endMoreRequest;
    /**
     * Results are never set directly: each follows its request holder, and only does so while it
     * has an active observer.
     */
    public LiveData<Resource<UpdateRecommendResponseBody>> updateRecommendResult;
    public LiveData<Resource<UpdateMoreResponseBody>> updateMoreResult;
    public LiveData<Resource<EndRecommendResponseBody>> endRecommendResult;
    public LiveData<Resource<EndMoreResponseBody>> endMoreResult;
    /**
     * One repository per view model instance, returned by getRepository.
     */
    public GarlaNoRepository repository = new GarlaNoRepository();

    public MutableLiveData<UpdateRecommendRequestBody> getUpdateRecommendRequest() {
        return updateRecommendRequest;
    }
    public LiveData<Resource<UpdateRecommendResponseBody>> getUpdateRecommendResult() {
        return updateRecommendResult;
    }

    public MutableLiveData<UpdateMoreRequestBody> getUpdateMoreRequest() {
        return updateMoreRequest;
    }
    public LiveData<Resource<UpdateMoreResponseBody>> getUpdateMoreResult() {
        return updateMoreResult;
    }

    public MutableLiveData<EndRecommendRequestBody> getEndRecommendRequest() {
        return endRecommendRequest;
    }
    public LiveData<Resource<EndRecommendResponseBody>> getEndRecommendResult() {
        return endRecommendResult;
    }

    public MutableLiveData<EndMoreRequestBody> getEndMoreRequest() {
        return endMoreRequest;
    }
    public LiveData<Resource<EndMoreResponseBody>> getEndMoreResult() {
        return endMoreResult;
    }

    /**
     * The request holders must be created before the Transformations.switchMap calls that take them; otherwise those
     * calls would receive null.
     */
    public GarlaNoViewModel(@NonNull Application application) {
        super(application);
        updateRecommendRequest = new MutableLiveData<>();
        updateMoreRequest = new MutableLiveData<>();
        endRecommendRequest = new MutableLiveData<>();
        endMoreRequest = new MutableLiveData<>();
        updateRecommendResult = Transformations.switchMap(updateRecommendRequest, new UpdateRecommendFunction(this));
        updateMoreResult = Transformations.switchMap(updateMoreRequest, new UpdateMoreFunction(this));
        endRecommendResult = Transformations.switchMap(endRecommendRequest, new EndRecommendFunction(this));
        endMoreResult = Transformations.switchMap(endMoreRequest, new EndMoreFunction(this));
    }

    /**
     * postValue may be called from any thread; the value reaches observers later on the main
     * thread, and if several bodies are posted before that, only the last one is delivered, so the
     * function runs once, for that body.
     */
    public void requestUpdateRecommend(UpdateRecommendRequestBody updateRecommendRequestBody){
        updateRecommendRequest.postValue(updateRecommendRequestBody);
    }

    public void requestUpdateMore(UpdateMoreRequestBody updateMoreRequestBody){
        updateMoreRequest.postValue(updateMoreRequestBody);
    }

    public void requestEndRecommend(EndRecommendRequestBody endRecommendRequestBody){
        endRecommendRequest.postValue(endRecommendRequestBody);
    }

    public void requestEndMore(EndMoreRequestBody endMoreRequestBody){
        endMoreRequest.postValue(endMoreRequestBody);
    }

    /**
     * Returns the repository of the given instance; the argument must not be null.
     */
    public static GarlaNoRepository getRepository(GarlaNoViewModel garlaNoViewModel){
        return garlaNoViewModel.repository;
    }
}

/*
 * Holds the category request body and turns each new body into a fetch. responseLiveData is a
 * switchMap over requestBodyLiveData with CategoryFetchFunction, so each setValue, even with the
 * same object, drops the previous source and observes the new result.
 */
package com.garbevia.freebook.ui.main.category;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import app.network.result.Resource;
import ui.main.category.CategoryFetchFunction;
import ui.main.category.CategoryRepository;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.CategoryRequestBody;
import com.garbevia.freebook.network.responsebody.CategoryResponseBody;

public class CategoryViewModel extends BaseAndroidViewModel {

    public MutableLiveData<CategoryRequestBody> requestBodyLiveData = new MutableLiveData<>();
    public CategoryRepository repository=new CategoryRepository();
    /**
     * Must stay declared after requestBodyLiveData, because field initializers run in order and
     * switchMap would otherwise get null.
     */
    public LiveData<Resource<CategoryResponseBody>> responseLiveData = Transformations.switchMap(requestBodyLiveData,new CategoryFetchFunction((this)));

    public MutableLiveData<CategoryRequestBody> getRequestBodyLiveData() {
        return requestBodyLiveData;
    }

    public LiveData<Resource<CategoryResponseBody>> getResponseLiveData() {
        return responseLiveData;
    }

    public CategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public static CategoryRepository getRepository(CategoryViewModel model) {
        return model.repository;
    }

    /**
     * setValue must be called on the main thread; each call starts a new fetch.
     */
    public void setRequestBody(CategoryRequestBody requestBody) {
        requestBodyLiveData.setValue(requestBody);
    }
}

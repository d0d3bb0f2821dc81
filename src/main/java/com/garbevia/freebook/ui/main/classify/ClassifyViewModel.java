/*
 * Holds two request streams for a category page, the book list and its filters. requestClassify
 * and requestFilter only push a body into a MutableLiveData. Transformations.switchMap then hands
 * each new body to its mapper, which was given this view model and so reaches the shared
 * repository. The result LiveData run only while something observes them. A newer body replaces
 * the previous source, so a screen sees only the answer to its latest request.
 */
package com.garbevia.freebook.ui.main.classify;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import app.network.result.Resource;
import classify.listeners.ClassifyFilterRequestMapper;
import classify.listeners.ClassifyRepository;
import classify.listeners.ClassifyRequestMapper;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;

/**
 * The books of one category page and the category's filters, each fetched again whenever a
 * request body is set.
 */
public class ClassifyViewModel extends BaseAndroidViewModel {

    /**
     * Declared before the mappers below use it through this view model.
     */
    public ClassifyRepository repository = new ClassifyRepository();
    /**
     * Input of classifyResult; each value set here starts one mapping through
     * ClassifyRequestMapper.
     */
    public MutableLiveData<CLassifyRequestBody> classifyRequest = new MutableLiveData<>();
    public MutableLiveData<ClassifyFilterRequestBody> filterRequest = new MutableLiveData<>();
    public LiveData<Resource<ClassifyResponseBody>> classifyResult =
            Transformations.switchMap(classifyRequest, new ClassifyRequestMapper(this));
    public LiveData<Resource<ClassifyFilterResponseBody>> filterResult =
            Transformations.switchMap(filterRequest, new ClassifyFilterRequestMapper(this));

    public ClassifyViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<ClassifyResponseBody>> getClassifyResult() {
        return classifyResult;
    }

    public LiveData<Resource<ClassifyFilterResponseBody>> getFilterResult() {
        return filterResult;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void requestClassify(CLassifyRequestBody body) {
        classifyRequest.setValue(body);
    }

    public void requestFilter(ClassifyFilterRequestBody body) {
        filterRequest.setValue(body);
    }
}

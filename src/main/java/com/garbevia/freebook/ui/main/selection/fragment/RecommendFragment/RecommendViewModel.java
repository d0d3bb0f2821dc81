/*
 * View model for the recommendation page with two independent request-to-result pipelines, one
 * loading the selection and one for the change request. Each request setter stores a body in its
 * MutableLiveData, switchMap passes it to the matching load function, and the resulting LiveData
 * is exposed for observation. Both functions are handed the same instance, which owns one
 * SelectionRepository.
 */
package com.garbevia.freebook.ui.main.selection.fragment.RecommendFragment;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.responsebody.ChangeResponseBody;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;

import app.network.result.Resource;
import app.ui.selection.recommend.ChangeLoadFunction;
import app.ui.selection.recommend.SelectionLoadFunction;
import app.ui.selection.recommend.SelectionRepository;

public class RecommendViewModel extends BaseAndroidViewModel {
    public MutableLiveData<SelectionRequest> selectionRequest = new MutableLiveData<>();
    public MutableLiveData<ChangeRequestBody> changeRequest = new MutableLiveData<>();
    public SelectionRepository repository = new SelectionRepository();
    public LiveData<Resource<SelectionResponseBody>> selectionResult;
    public LiveData<Resource<ChangeResponseBody>> changeResult;

    public RecommendViewModel(@NonNull Application application) {
        super(application);
        selectionResult = Transformations.switchMap(selectionRequest, new SelectionLoadFunction(this));
        // The two pipelines don't interact, so a pending change request does not cancel a
        // selection load, or the other way round.
        changeResult = Transformations.switchMap(changeRequest, new ChangeLoadFunction(this));
    }


    public void requestSelection(SelectionRequest requestBody) {
        selectionRequest.setValue(requestBody);
    }

    public LiveData<Resource<SelectionResponseBody>> getSelectionResult() {
        return selectionResult;
    }

    /**
     * Like requestSelection, this must be called on the main thread, and it only triggers
     * ChangeLoadFunction once changeResult has an active observer.
     */
    public void requestChange(ChangeRequestBody changeRequestBody) {
        changeRequest.setValue(changeRequestBody);
    }

    public LiveData<Resource<ChangeResponseBody>> getChangeResult() {
        return changeResult;
    }

    public MutableLiveData<ChangeRequestBody> getChangeRequest() {
        return changeRequest;
    }

    public MutableLiveData<SelectionRequest> getSelectionRequest() {
        return selectionRequest;
    }

    public static SelectionRepository getRepository(RecommendViewModel viewModel) {
        return viewModel.repository;
    }
}

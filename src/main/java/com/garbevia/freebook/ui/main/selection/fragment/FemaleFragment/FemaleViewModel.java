/*
 * View model for the female selection page that turns request bodies into result streams. A caller
 * posts a FemaleRequestBody through requestFemale, switchMap hands each new value to
 * FemaleRequestMapper, and the LiveData it returns feeds femaleResult, which the page observes.
 */
package com.garbevia.freebook.ui.main.selection.fragment.FemaleFragment;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.FemaleRequestBody;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;

import app.network.result.Resource;
import selection.female.FemaleRepository;
import selection.female.FemaleRequestMapper;

public class FemaleViewModel extends BaseAndroidViewModel {
    public MutableLiveData<FemaleRequestBody> femaleRequest = new MutableLiveData<>();
    public FemaleRepository repository = new FemaleRepository();
    public LiveData<Resource<FemaleResponseBody>> femaleResult;

    public FemaleViewModel(@NonNull Application application) {
        super(application);
        // switchMap only invokes the mapper while femaleResult has an active observer and always
        // switches to the newest source, so results of an earlier request stop arriving once a new
        // one is set.
        femaleResult = Transformations.switchMap(femaleRequest, new FemaleRequestMapper(this));
    }

    public void requestFemale(FemaleRequestBody requestBody) {
        // setValue must run on the main thread.
        femaleRequest.setValue(requestBody);
    }

    public MutableLiveData<FemaleRequestBody> getFemaleRequest() {
        return femaleRequest;
    }

    public LiveData<Resource<FemaleResponseBody>> getFemaleResult() {
        return femaleResult;
    }

    public static FemaleRepository getRepository(FemaleViewModel viewModel) {
        return viewModel.repository;
    }
}

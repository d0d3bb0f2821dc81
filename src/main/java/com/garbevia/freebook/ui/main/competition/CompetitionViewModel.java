/*
 * Turns request bodies into LiveData results for the competition screen. Each call to
 * requestCompetition or requestSign puts a new body into its request LiveData.
 * Transformations.switchMap then hands that body to a query function built with this view model
 * and switches to the LiveData the function returns, dropping the previous one. The exposed
 * results are only computed while something observes them.
 */
package com.garbevia.freebook.ui.main.competition;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.competition.CompetitionQueryFunction;
import app.ui.competition.CompetitionSignQueryFunction;
import app.ui.competition.SupplyTask;

public class CompetitionViewModel extends BaseAndroidViewModel {

    public MutableLiveData<CompetitionRequestBody> competitionRequest = new MutableLiveData<>();
    public MutableLiveData<CompetitionSignRequestBody> signRequest = new MutableLiveData<>();
    public SupplyTask repository = new SupplyTask();
    /**
     * switchMap calls CompetitionQueryFunction again for every value set on competitionRequest,
     * even one equal to the previous body.
     */
    public LiveData<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>> competitionLiveData = Transformations.switchMap(competitionRequest,new CompetitionQueryFunction(this));
    public LiveData<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>> signLiveData = Transformations.switchMap(signRequest,new CompetitionSignQueryFunction(this));

    public CompetitionViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>> getCompetitionData() {
        return competitionLiveData;
    }

    public LiveData<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>> getSignData() {
        return signLiveData;
    }

    public void requestCompetition(CompetitionRequestBody body) {
        // postValue may be called from any thread. The value is delivered on the main thread
        // later, and if several posts happen before delivery only the last is used.
        competitionRequest.postValue(body);
    }

    public void requestSign(CompetitionSignRequestBody body){
        // setValue delivers the body at once but must be called on the main thread.
        signRequest.setValue(body);
    }


}

/*
 * Drives two request-to-result pipelines: the user's competition list and signup info for one
 * activity. Each request method sets a body on its input LiveData, and switchMap passes that body
 * to the matching mapper, built with this view model. The LiveData the mapper returns then feeds
 * the public result field.
 */
package com.garbevia.freebook.ui.main.competition.myCompetition;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.competition.mycompetition.CompetitionListMapper;
import app.competition.mycompetition.CompetitionRepository;
import app.competition.mycompetition.SignupMapper;

public class MyCompetitionViewModel extends BaseAndroidViewModel {
    /**
     * Declared before the switchMap fields, since field initializers run in order and the sources
     * must exist when the results are built.
     */
    public MutableLiveData<MyCompetitionRequestBody> myCompetitionInput = new MutableLiveData<>();
    public MutableLiveData<SignupInfoRequestBody> signupInput = new MutableLiveData<>();

    public CompetitionRepository repository = new CompetitionRepository();
    public LiveData<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>> myCompetitionResult = Transformations.switchMap(myCompetitionInput, new CompetitionListMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> signupResult = Transformations.switchMap(signupInput, new SignupMapper(this));

    public MyCompetitionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the request body here from the context and activity id, unlike requestMyCompetition,
     * which takes a ready body. Because it uses setValue, it must be called on the main thread.
     */
    public void requestSignupInfo(Context context, int activityid) {
        SignupInfoRequestBody requestBody = new SignupInfoRequestBody(context);
        requestBody.setActivityid(activityid);
        signupInput.setValue(requestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>> getMyCompetitionResult() {
        return myCompetitionResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> getSignupResult() {
        return signupResult;
    }

    /**
     * Each call, even with an identical body, makes switchMap call the mapper again and switch to
     * the new reply.
     */
    public void requestMyCompetition(MyCompetitionRequestBody requestBody) {
        myCompetitionInput.setValue(requestBody);
    }
}

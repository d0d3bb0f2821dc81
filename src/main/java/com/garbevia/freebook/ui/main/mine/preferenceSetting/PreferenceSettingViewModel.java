/*
 * Maps each PreferencesRequestBody set on preferencesRequest to a result LiveData via
 * Transformations.switchMap and PreferenceViewModelMapper. The mapper is given this view model and
 * can reach its PreferenceRepository through getRepository. Mapping runs only while
 * preferenceResult has an active observer, and a new request stops results from the previous one
 * being forwarded.
 */
package com.garbevia.freebook.ui.main.mine.preferenceSetting;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.mine.preference.observer.PreferenceRepository;
import app.mine.preference.observer.PreferenceViewModelMapper;

public class PreferenceSettingViewModel extends BaseAndroidViewModel {
    public MutableLiveData<PreferencesRequestBody> preferencesRequest;
    public LiveData<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>> preferenceResult;
    public PreferenceRepository repository;

    public PreferenceSettingViewModel(@NonNull Application application) {
        super(application);
        preferencesRequest = new MutableLiveData<>();
        repository = new PreferenceRepository();
        preferenceResult = Transformations.switchMap(preferencesRequest,new PreferenceViewModelMapper(this));

    }

    public LiveData<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>> getPreferenceResult() {
        return preferenceResult;
    }

    public MutableLiveData<PreferencesRequestBody> getPreferencesRequest() {
        return preferencesRequest;
    }

    public void submitPreferences(PreferencesRequestBody requestBody){
        // Called by the activity on the main thread; setValue dispatches again even when the
        // activity passes back the body it already held.
        this.preferencesRequest.setValue(requestBody);
    }

    public static PreferenceRepository getRepository(PreferenceSettingViewModel model) {
        return model.repository;
    }
}

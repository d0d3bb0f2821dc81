/*
 * Adapts PreferenceSettingViewModel into an android.arch Function so that a request body can be
 * turned into its result LiveData. Each apply delegates to model.repository.requestPreferences,
 * which builds a new task per call.
 */
package app.mine.preference.observer;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingViewModel;

import app.network.result.Resource;

public class PreferenceViewModelMapper implements Function<PreferencesRequestBody, LiveData<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>>> {
    public final PreferenceSettingViewModel model;

    public PreferenceViewModelMapper(PreferenceSettingViewModel model) {
        this.model = model;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>> apply(PreferencesRequestBody request) {
        // The repository is read from the model at apply time, not captured at construction, so it
        // must be set on the model before the first request is applied.
        return this.model.repository.requestPreferences(request);
    }
}

/*
 * Adapts SettingViewModel into an android.arch Function that turns a tourist login request body
 * into the repository's result LiveData, delegating each apply to model.repository.touristLogin.
 */
package app.mine.setting.observer;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingViewModel;

import app.network.result.Resource;

public class SettingViewModelMapper implements Function<TouristLoginRequestBody, LiveData<Resource<TouristLoginResponseBody>>> {
    public final SettingViewModel model;

    public SettingViewModelMapper(SettingViewModel model) {
        this.model = model;
    }

    @Override
    public LiveData<Resource<TouristLoginResponseBody>> apply(TouristLoginRequestBody touristLoginRequestBody) {
        // The repository is read from the model on every call, so it must be set before a request
        // is applied; each call builds a new task.
        return model.repository.touristLogin(touristLoginRequestBody);
    }
}

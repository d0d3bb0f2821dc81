/*
 * Entry point for sending preference choices. Each call builds a new PreferenceRequestTask around
 * the given body and returns that task's LiveData, so every call gets its own task and stream
 * rather than a shared one.
 */
package app.mine.preference.observer;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.PreferencesRequestBody;
import com.garbevia.freebook.network.responsebody.PreferenceResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.ui.base.BaseComponent;
import app.network.result.Resource;

public class PreferenceRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<PreferenceResponseBody>>> requestPreferences(PreferencesRequestBody request) {
        return new PreferenceRequestTask(this, request).asLiveData();
    }
}

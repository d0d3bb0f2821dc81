/*
 * Entry point for the settings screen's network calls: version check, tourist login and user info.
 * Each method builds a new request task around the given body and returns that task's LiveData, so
 * every call yields an independent stream. The tasks keep a reference back to this repository.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.ui.base.BaseComponent;
import app.network.result.Resource;

public class SettingRepository extends BaseComponent {
    public LiveData<Resource<CheckNewResponseBody>> checkNew(CheckNewRequestBody request) {
        return new CheckNewRequestTask(this, request).asLiveData();
    }

    /**
     * SettingViewModelMapper routes tourist login requests here; its response type is the one
     * LogoutObserver handles.
     */
    public LiveData<Resource<TouristLoginResponseBody>> touristLogin(TouristLoginRequestBody request) {
        return new TouristLoginRequestTask(this, request).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfo(UserInfoRequestBody request) {
        return new UserInfoRequestTask(this, request).asLiveData();
    }
}

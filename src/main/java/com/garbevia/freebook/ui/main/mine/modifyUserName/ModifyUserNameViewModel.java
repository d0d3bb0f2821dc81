/*
 * Turns each ModifyUserNameRequestBody set on modifyUserNameRequest into a result LiveData via
 * Transformations.switchMap and ModifyUserNameFunction. That function receives this view model and
 * can reach the shared ModifyUserNameRepository through getRepository. The result updates only
 * while it has an active observer, and each new request replaces the previous request's source.
 */
package com.garbevia.freebook.ui.main.mine.modifyUserName;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import modifyusername.ModifyUserNameRepository;
import modifyusername.ModifyUserNameFunction;
import app.network.result.Resource;

public class ModifyUserNameViewModel extends BaseAndroidViewModel {
    public MutableLiveData<ModifyUserNameRequestBody> modifyUserNameRequest;
    public LiveData<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> modifyUserNameResult;
    public ModifyUserNameRepository repository;
    public ModifyUserNameViewModel(@NonNull Application application) {
        super(application);
        modifyUserNameRequest = new MutableLiveData<>();
        repository = new ModifyUserNameRepository();
        modifyUserNameResult = Transformations.switchMap(modifyUserNameRequest,new ModifyUserNameFunction(this));
    }

    public MutableLiveData<ModifyUserNameRequestBody> getModifyUserNameRequest() {
        return modifyUserNameRequest;
    }

    public void submitModifyUserName(ModifyUserNameRequestBody requestBody){
        // setValue must be called on the main thread; it dispatches even when the same body object
        // is set again, as happens when the activity reuses its body.
        this.modifyUserNameRequest.setValue(requestBody);
    }

    public LiveData<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> getModifyUserNameResult() {
        return modifyUserNameResult;
    }

    public static ModifyUserNameRepository getRepository(ModifyUserNameViewModel model) {
        return model.repository;
    }
}

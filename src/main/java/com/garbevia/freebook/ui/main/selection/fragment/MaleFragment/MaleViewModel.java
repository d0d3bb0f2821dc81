/*
 * View model for the male selection page: requestMale stores a MaleRequestBody in maleRequest, and
 * switchMap passes each stored body to MaleRequestFunction, whose returned LiveData becomes
 * maleResult for the page to observe.
 */
package com.garbevia.freebook.ui.main.selection.fragment.MaleFragment;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;

import app.network.result.Resource;
import selection.male.MaleRepository;
import selection.male.MaleRequestFunction;

public class MaleViewModel extends BaseAndroidViewModel {
    public MutableLiveData<MaleRequestBody> maleRequest = new MutableLiveData<>();
    public MaleRepository repository = new MaleRepository();
    public LiveData<Resource<MaleResponseBody>> maleResult;

    public MaleViewModel(@NonNull Application application) {
        super(application);
        // Built once per instance; since switchMap follows only the latest source, a new request
        // replaces the previous one's result stream instead of merging with it.
        maleResult = Transformations.switchMap(maleRequest, new MaleRequestFunction(this));
    }

    public void requestMale(MaleRequestBody requestBody) {
        // Must be called on the main thread, as LiveData.setValue requires.
        maleRequest.setValue(requestBody);
    }

    public MutableLiveData<MaleRequestBody> getMaleRequest() {
        return maleRequest;
    }

    public LiveData<Resource<MaleResponseBody>> getMaleResult() {
        return maleResult;
    }

    public static MaleRepository getRepository(MaleViewModel viewModel) {
        return viewModel.repository;
    }
}

/*
 * Turns each rank request into a result stream. request stores the body in requestLiveData, and
 * switchMap hands each new body to RankViewModelMapper, whose returned LiveData becomes the source
 * of rankResult. Only the latest request's source feeds rankResult.
 */
package com.garbevia.freebook.ui.main.competition.rank;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.rank.RankRepository;
import app.ui.rank.RankViewModelMapper;

import java.util.List;

public class RankViewModel extends BaseAndroidViewModel {

    public MutableLiveData<RankRequestBody> requestLiveData = new MutableLiveData<>();
    public RankRepository rankRepository = new RankRepository();
    public LiveData<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>> rankResult = Transformations.switchMap(requestLiveData, new RankViewModelMapper(this));


    public RankViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>> getRankResult() {
        return rankResult;
    }

    public void request(RankRequestBody body) {
        // setValue must be called on the main thread. Each call passes the body to the mapper
        // through switchMap, even when it equals the previous one.
        requestLiveData.setValue(body);
    }
}

/*
 * Builds the two turntable requests and returns the API's LiveData directly. Nothing is cached
 * here: each call builds a new request body and asks the API again, and the caller observes the
 * result.
 */
package com.garbevia.freebook.ui.main.dordeVex;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.GetTurnTableWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableRequestBody;
import com.garbevia.freebook.network.responsebody.GetTurnTableWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.result.ApiResponse;
import app.util.PrefsHelper;

/**
 * The turntable's two requests: the turntable page, and one spin's prize.
 */
public class DordeVexViewModel extends BaseAndroidViewModel {

    public DordeVexViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ApiResponse<VolcanonovleResponseBody<TurnTableResponseBody>>> loadTurnTable(Context context) {
        TurnTableRequestBody body = new TurnTableRequestBody(context);
        // The tourist flag is read as an int from the userLogin preferences and sent with the page
        // request; the spin request carries only what its body's constructor fills in from the
        // context.
        body.setIs_tourist(PrefsHelper.getInstance(context, "userLogin").getInt("isTourist"));
        return MultiApiClient.getBookApi().getTurnTableIndex(body);
    }

    public LiveData<ApiResponse<VolcanonovleResponseBody<GetTurnTableWelfareResponseBody>>> spin(Context context) {
        return MultiApiClient.getBookApi().claimTurnTableWelfare(new GetTurnTableWelfareRequestBody(context));
    }
}

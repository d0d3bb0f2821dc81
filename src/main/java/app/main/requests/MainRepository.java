/*
 * Builds each remote request as a new task object around the caller's request body, passing itself
 * as the task's repository, and returns that task's asLiveData stream. Nothing is shared or cached
 * between calls, so two calls with the same body construct two tasks. User info, other login, turn
 * table entry, active, ad config and read tips replies come wrapped in VolcanonovleResponseBody,
 * while the jalrafen update, force update, force update upload and tourist login types come bare.
 * lookupCache is the one method that returns a value directly, from the database, instead of a
 * LiveData.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ADConfigRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ActiveRequestBody;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest2;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;

import app.database.DatabaseHolder;
import app.store.entity.DownloadTask;
import app.network.result.Resource;
import app.ui.base.BaseComponent;

public class MainRepository extends BaseComponent {

    public LiveData<Resource<JalrafenUpdateResponseBody>> fetchJalrafenUpdate(JalrafenUpdateRequest2 requestBody){
        return new JalrafenUpdateTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<ForceUpdateVersionResponseBody>> fetchForceUpdate(forceUpdateRequestBody requestBody){
        return new ForceUpdateVersionTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<TouristLoginResponseBody>> fetchTouristLogin(TouristLoginRequestBody requestBody){
        return new TouristLoginTask(this,requestBody).asLiveData();
    }

    /**
     * Reads the DownloadTask with id s from the DAO reached through the DatabaseHolder singleton;
     * the query runs on whichever thread calls this method, and the value for an unknown id is
     * whatever findById returns.
     */
    public DownloadTask lookupCache(String s){
        return DatabaseHolder.getInstance().getDatabase().getTaskDao().findById(s);
    }

    public LiveData<Resource<forceUpdateUploadResponseBody>> fetchForceUpdateUpload(forceUpdateUploadRequestBody requestBody){
        return new ForceUpdateUploadTask(this,requestBody).asLiveData();
    }

    /**
     * ADConfigTask uses ApiClient's union API and ActiveTask its main API, unlike the
     * MultiApiClient book API behind the jalrafen, force update, login, turn table and user info
     * tasks.
     */
    public LiveData<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>> fetchAdConfig(ADConfigRequestBody requestBody){
        return new ADConfigTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> fetchUserInfo(UserInfoRequestBody requestBody){
        return new UserInfoTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> fetchOtherLogin(OtherLoginRequestBody requestBody){
        return new OtherLoginTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> fetchTurnTableEntry(TurnTableEntryRequestBody requestBody){
        return new TurnTableEntryTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<ActiveResponseBody>>> fetchActive(ActiveRequestBody requestBody){
        return new ActiveTask(this,requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> fetchReadRWTips(ReadRWTipsRequestBody requestBody){
        return new ReadRWTipsLoader(this,requestBody).asLiveData();
    }

}

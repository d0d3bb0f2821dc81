/*
 * Handles the user-upgrade check result: on HTTP 200 with a body status code of 1 it stores
 * freeread_update as 1 in otherSettings and broadcasts events 7, 11 and 10. Any other code, and
 * any failure, changes nothing.
 */
package app.main.requests;

import com.garbevia.freebook.network.responsebody.CheckUserUpgradeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

import app.network.ApiRepository;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.PrefsHelper;

import retrofit2.Call;
import retrofit2.Response;

public class UpgradeCheckCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> {
    private final MainActivity activity;

    public UpgradeCheckCallback(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> response) {
        // Both the HTTP code and the body's status code must match; a 200 carrying another status
        // code is ignored.
        if(response.code()==200){
            if(response.body().getStatus_code()==1){
                CheckUserUpgradeResponseBody data = response.body().getData();
                if(response.body().getStatus_code()==1){
                    // TouristLoginObserver shows the agreement only when this key reads -1, so
                    // after this write it no longer shows it.
                    PrefsHelper.getInstance(activity.getBaseContext(),"otherSettings").putInt("freeread_update",1);
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode7,null);
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode11,null);
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode10,null);
                }
            }
        }
    }

    /**
     * A failed call is ignored, leaving the stored flag as it was.
     */
    @Override
    public void onFailure(Call<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> call) {}
}

/*
 * Handles the tourist login result on the main screen. For a result with the first status constant
 * and a body status code of 1, it saves the uid, copies the user profile into the userLogin
 * preferences and marks the user as a tourist. It shows the agreement when freeread_update in
 * otherSettings reads -1, then broadcasts events 7, 11 and 10 and sets MainActivity's static
 * exitFlag.
 */
package app.main.requests;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

import android.arch.lifecycle.Observer;
import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.PrefsHelper;

public class TouristLoginObserver implements Observer<Resource<TouristLoginResponseBody>> {
    private final MainActivity activity;

    public TouristLoginObserver(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onChanged(@Nullable Resource<TouristLoginResponseBody> responseData) {
        // Ordinal 0 is the first constant of the status enum; null results and any other status
        // are ignored.
        if (responseData!=null && responseData.status.ordinal() == 0) {
            if(responseData.data!=null){
                if(responseData.data.getStatus_code()==1){
                    // Saves the uid the activity already holds, not one taken from the response.
                    activity.saveUid(activity.uid);
                    TouristLoginResponseBody responseBody=responseData.data;
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putString("userId",responseBody.getData().getId());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putString("nickName",responseBody.getData().getNick_name());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putString("sex",responseBody.getData().getSex());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putString("headimg_url",responseBody.getData().getHeadimg_url());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putInt("create_time",responseBody.getData().getCreate_time());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putInt("update_time",responseBody.getData().getUpdate_time());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putString("channel",responseBody.getData().getChannel());
                    PrefsHelper.getInstance(activity.getBaseContext(),"userLogin").putInt("isTourist",1);
                    // UpgradeCheckCallback sets this key to 1 on success, so the agreement is
                    // shown here only while the key still reads -1.
                    int isFirstSettings = PrefsHelper.getInstance(activity.getBaseContext(), "otherSettings").getInt("freeread_update");
                    if(isFirstSettings==-1){
                        activity.showAgreement(responseBody.getData().getId());
                    }
                    // Same three events, in the same order, as UpgradeCheckCallback dispatches.
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode7,null);
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode11,null);
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode10,null);
                    MainActivity.exitFlag=true;
                }
            }
        }
    }
}

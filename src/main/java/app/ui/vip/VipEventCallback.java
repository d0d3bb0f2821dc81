/*
 * Event listener that reloads the VIP screen's data when it receives EventCodes.vipRefreshEvent
 * and ignores every other event code.
 */
package app.ui.vip;

import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.observer.EventCodes;
import app.observer.EventListener;

public class VipEventCallback implements EventListener{
    public final VipActivity activity;
    public VipEventCallback(VipActivity activity){
        this.activity = activity;
    }

    @Override
    public void onEvent(int EventCode, Object attachedObj) {
        if(EventCode == EventCodes.vipRefreshEvent){
            VipActivity.refreshVipInfo(activity);
        }
    }
}

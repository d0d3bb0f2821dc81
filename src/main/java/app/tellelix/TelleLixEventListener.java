/*
 * Reacts to app-wide events by refreshing the TelleLix page. Codes 16, 19, 23 and 26 only refresh,
 * while code 17 first shows the coin total saved as userCoin in the userLogin preferences. Other
 * codes are ignored.
 */
package app.tellelix;

import app.observer.EventCodes;
import app.observer.EventListener;
import app.util.PrefsHelper;

public class TelleLixEventListener implements EventListener {
    public final TelleLixFragment telleLixFragment;

    public TelleLixEventListener(TelleLixFragment gcf) { telleLixFragment = gcf; }

    @Override
    public void onEvent(int eventCode, Object obj) {
        if (eventCode == EventCodes.eventCode17) {
            // The coin text comes from preferences, not from the refreshed data.
            telleLixFragment.binding.allCoin.setText(
                    PrefsHelper.getInstance(telleLixFragment.mContext,"userLogin").getString("userCoin"));
            telleLixFragment.refreshTelleLix();
        }
        if (eventCode == EventCodes.eventCode19) {
            telleLixFragment.refreshTelleLix();

        }
        if (eventCode == EventCodes.eventCode16){
            telleLixFragment.refreshTelleLix();


        }
        if (eventCode == EventCodes.eventCode23){
            telleLixFragment.refreshTelleLix();

        }
        if (eventCode == EventCodes.eventCode26){
            telleLixFragment.refreshTelleLix();

        }
    }
}

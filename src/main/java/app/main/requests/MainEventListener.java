/*
 * Reacts to app-wide events on the main screen: codes 20 and 30 switch pager and tab bar to
 * positions 0 and 2, code 27 switches to the position carried in the data, and code 25 calls
 * requestReadRwTips on the activity.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;

import app.databinding.MainActivityBinding;
import app.observer.EventCodes;
import app.observer.EventListener;

import java.util.Objects;

public class MainEventListener implements EventListener {
    private final MainActivity activity;

    public MainEventListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onEvent(int eventCode, Object data) {
        // The checks are separate ifs, not else-ifs, so every event is tested against each code.
        if(eventCode== EventCodes.eventCode20){
            ((MainActivityBinding)activity.binding).viewPager.setCurrentItem(0);
            // requireNonNull makes a missing tab fail with an exception instead of silently
            // skipping the selection.
            Objects.requireNonNull(((MainActivityBinding)activity.binding).tabLayout.getTabAt(0)).select();
        }
        if(eventCode== EventCodes.eventCode25){
            activity.requestReadRwTips();
        }
        // data must be an Integer position here; the cast fails on anything else, including null.
        if(eventCode==EventCodes.eventCode27){
            ((MainActivityBinding)activity.binding).viewPager.setCurrentItem((int)data);
            Objects.requireNonNull(((MainActivityBinding)activity.binding).tabLayout.getTabAt((int) data)).select();
        }
        if(eventCode==EventCodes.eventCode30){
            ((MainActivityBinding)activity.binding).viewPager.setCurrentItem(2);
            Objects.requireNonNull(((MainActivityBinding)activity.binding).tabLayout.getTabAt(2)).select();
        }
    }
}

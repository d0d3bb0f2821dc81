/*
 * Event listener that the signup fragment adds to ListenerRegistry in initView and removes in
 * onDestroy. Any event, whatever its arg and data, opens the competition screen for the intent's
 * activity id when one is present, then sets the static signedUp flag, just as the pay callback
 * does.
 */
package app.signup.redpacket;

import android.os.Bundle;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.signup.TelraRaSignupActivity;

import app.observer.EventListener;

public class CompetitionEventListener implements EventListener {
    private final SignupFragment2 f;

    public CompetitionEventListener(SignupFragment2 fragment) {
        f = fragment;
    }

    @Override
    public void onEvent(int arg, Object data) {
        if (f.getActivity().getIntent().getExtras().getInt("activity_id", -1) != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt("activityid", f.getActivity().getIntent().getExtras().getInt("activity_id", -1));
            f.launchWithBundleEvent(MyCompetitionActivity.class, bundle);
        }
        TelraRaSignupActivity.signedUp = true;
    }
}

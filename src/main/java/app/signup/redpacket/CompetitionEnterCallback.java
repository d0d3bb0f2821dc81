/*
 * Pay callback that SignupResultObserver2 passes into the Alipay flow. On success it opens the
 * competition screen when the host intent carries an activity id, then sets the static signedUp
 * flag.
 */
package app.signup.redpacket;

import android.os.Bundle;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.signup.TelraRaSignupActivity;

import e.p.a.pay.PayCallback;

public class CompetitionEnterCallback implements PayCallback {
    private final SignupFragment2 f;

    public CompetitionEnterCallback(SignupFragment2 fragment) {
        f = fragment;
    }

    @Override
    public void onPaySuccess() {
        if (f.getActivity().getIntent().getExtras().getInt("activity_id", -1) != -1) {
            Bundle bundle = new Bundle();
            // The id is read from the "activity_id" extra but stored under the "activityid" key
            // for the next screen.
            bundle.putInt("activityid", f.getActivity().getIntent().getExtras().getInt("activity_id", -1));
            f.launchWithBundle(MyCompetitionActivity.class, bundle);
        }
        TelraRaSignupActivity.signedUp = true;
    }
}

/*
 * Closes the sign-up dialog held by the activity when the view is clicked. It then clears the
 * activity's reference, so a later click finds null and does nothing.
 */
package app.competition.mycompetition;

import android.view.View;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    private final MyCompetitionActivity activity;

    public DismissDialogClickListener(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MyCompetitionActivity.getSignupDialog(activity) != null) {
            MyCompetitionActivity.getSignupDialog(activity).dismiss();
            MyCompetitionActivity.setSignupDialog(activity, null);
        }
    }

}

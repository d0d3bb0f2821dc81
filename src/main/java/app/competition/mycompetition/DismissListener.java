/*
 * Reloads the my-competition list whenever the dialog this listener is attached to is dismissed,
 * however the dismissal happened.
 */
package app.competition.mycompetition;

import android.content.DialogInterface;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

public class DismissListener implements DialogInterface.OnDismissListener {

    private final MyCompetitionActivity activity;

    public DismissListener(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MyCompetitionActivity.requestList(activity);
    }

}

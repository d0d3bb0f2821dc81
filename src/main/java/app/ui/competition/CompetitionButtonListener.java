/*
 * Passes competition button clicks to the activity and asks it to sign only when the button
 * reports type 1; clicks in every other state do nothing.
 */
package app.ui.competition;

import app.competition.progress.CompetitionButton;

import com.garbevia.freebook.ui.main.competition.CompetitionActivity;

public class CompetitionButtonListener implements CompetitionButton.CompetitionButtonClickListener {

    private final CompetitionActivity competitionActivity;

    public CompetitionButtonListener(CompetitionActivity competitionActivity) {
        this.competitionActivity = competitionActivity;
    }

    @Override
    public void onButtonClick(int mType) {
        if (mType == 1) {
            CompetitionActivity.requestSign(competitionActivity);
        }
    }

}

package app.ui.competition;

import app.competition.progress.CountdownView;

import com.garbevia.freebook.ui.main.competition.CompetitionActivity;

/**
 * Runs on the UI thread: CountdownTask posts onFinish to the countdown view.
 */
public class CompetitionCountdownFinishListener implements CountdownView.CountdownFinishCallback {
    private final CompetitionActivity competitionActivity;

    public CompetitionCountdownFinishListener(CompetitionActivity competitionActivity) {
        this.competitionActivity = competitionActivity;
    }

    @Override
    public void onFinish() {
        // When the countdown reaches zero, the competition data is requested again to pick up the
        // next state.
        CompetitionActivity.requestCompetition(competitionActivity);
    }
}

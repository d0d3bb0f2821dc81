/*
 * Listens for app-wide events on behalf of the my-competition screen. A competition-changed event
 * makes the screen request its list again; every other event code is ignored.
 */
package app.competition.mycompetition;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.observer.EventCodes;
import app.observer.EventListener;

public class CompetitionEventListener implements EventListener {

    private final MyCompetitionActivity activity;

    public CompetitionEventListener(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int eventCode, Object values) {
        if (eventCode == EventCodes.competitionChanged) {
            MyCompetitionActivity.requestList(activity);
        }

    }

}

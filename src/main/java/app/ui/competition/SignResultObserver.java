/*
 * Reacts to the sign request result. Success shows a confirmation toast, reloads the competition
 * data and broadcasts an event; error shows a retry-later toast. Loading and any other status fall
 * to the empty default, and a null resource is ignored.
 */
package app.ui.competition;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.widget.Toast;

import app.network.result.Resource;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;

import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.CompetitionActivity;

public class SignResultObserver implements Observer<Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>>> {
    private final CompetitionActivity competitionActivity;

    public SignResultObserver(CompetitionActivity myTaskActivity) {
        this.competitionActivity = myTaskActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<CompetitionSignResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    Toast.makeText(CompetitionActivity.getContext(competitionActivity),
                            "签到成功！",
                            Toast.LENGTH_SHORT).show();
                    // Asks the activity to load the competition data again, so the page state is
                    // fetched after the sign.
                    CompetitionActivity.requestCompetition(competitionActivity);
                    // Dispatches eventCode31 through the registry with a null payload, so
                    // listeners must not expect data.
                    ListenerRegistry.dispatchEvent(EventCodes.eventCode31,null);
                    break;
                case ERROR:
                    Toast.makeText(CompetitionActivity.getContext(competitionActivity),
                            "签到失败！请稍后重试",
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
            }
        }
    }
}

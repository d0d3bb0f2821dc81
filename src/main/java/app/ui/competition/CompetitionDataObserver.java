/*
 * Observes the competition load result and pushes it into the activity. While loading, it shows
 * the activity's loading indicator. On success it hides the indicator, copies each response field
 * into the activity through static setters, then asks the activity to refresh, lay out and show
 * the result. On error it hides the indicator and shows a toast with the server message, or a
 * fixed network error text when no body came back. A null resource is ignored.
 */
package app.ui.competition;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.widget.Toast;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.CompetitionActivity;

public class CompetitionDataObserver implements Observer<Resource<VolcanonovleResponseBody<CompetitionResponseBody>>> {
    private final CompetitionActivity competitionActivity;

    public CompetitionDataObserver(CompetitionActivity competitionActivity) {
        this.competitionActivity = competitionActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<CompetitionResponseBody>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    // The indicator is hidden before the data check, so it goes away even when a
                    // success carries no body.
                    competitionActivity.dismiss();
                    if (null != resource.data) {
                        CompetitionActivity.setActivityType(competitionActivity, resource.data.getData().getFirst_id());
                        CompetitionActivity.setStage(competitionActivity, resource.data.getData().getIs_over());
                        CompetitionActivity.setPhase(competitionActivity, resource.data.getData().getStatus());
                        CompetitionActivity.setResultState(competitionActivity, resource.data.getData().getIs_sign());
                        // True when today's read time reaches the threshold. Equal values count,
                        // so 30 against a threshold of 30 gives true.
                        CompetitionActivity.setWinner(competitionActivity, resource.data.getData().getToday_read_time() >= resource.data.getData().getThreshold());//是否达标
                        // This comparison is strict: currently_played equal to aims_sign gives
                        // false.
                        CompetitionActivity.setSignedToday(competitionActivity, resource.data.getData().getCurrently_played() > resource.data.getData().getAims_sign());
                        // had_sign feeds both setProcess and setDay below, and today_read_time and
                        // threshold are reused for the two reward setters.
                        CompetitionActivity.setProcess(competitionActivity, resource.data.getData().getHad_sign());
                        CompetitionActivity.setLastSecond(competitionActivity, resource.data.getData().getLave_time());
                        CompetitionActivity.setRewardAmount(competitionActivity, resource.data.getData().getToday_read_time());
                        CompetitionActivity.setRewardCount(competitionActivity, resource.data.getData().getThreshold());
                        CompetitionActivity.setDay(competitionActivity, resource.data.getData().getHad_sign());
                        // These three calls come after every setter, so they run with all fields
                        // of this response already stored.
                        CompetitionActivity.refreshContent(competitionActivity);
                        CompetitionActivity.adjustLayout(competitionActivity);
                        CompetitionActivity.showResult(competitionActivity, resource.data.getData());
                    }
                    break;
                case ERROR:
                    competitionActivity.dismiss();
                    if (null != resource.data) {
                        Toast.makeText(CompetitionActivity.getContext(competitionActivity),
                                resource.data.getData().getMsg(),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(CompetitionActivity.getContext(competitionActivity),
                                "网络异常，请检查网络后重试",
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case LOADING:
                    competitionActivity.showLoading();
                    break;
            }
        }
    }
}

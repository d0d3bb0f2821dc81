/*
 * Applies results of the my-competition list request to a screen with three lists, each with its
 * own pull-to-refresh layout and adapter. On success, any running refresh is stopped and the
 * begin, before and end lists are loaded into their adapters. On error, only the refresh is
 * stopped and the lists stay as they were. A loading state changes nothing.
 */
package app.competition.mycompetition;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.network.result.Resource;

public class CompetitionListObserver implements Observer<Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>>> {

    private final MyCompetitionActivity activity;

    public CompetitionListObserver(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<MyCompetitionResponseBody>> resource) {
        // A null resource is ignored entirely.
        if (resource != null) {
            switch (resource.status) {
                case LOADING: {
                    break;
                }
                case SUCCESS: {
                    // A success whose body is null leaves both the lists and any running refresh
                    // untouched.
                    if (resource.data != null) {
                        // If any one of the three layouts is refreshing, all three are finished
                        // together. One response fills every list, whichever list the pull started
                        // from.
                        if (MyCompetitionActivity.getBeginRefreshLayout(activity).isRefreshing()
                                || MyCompetitionActivity.getBeforeRefreshLayout(activity).isRefreshing()
                                || MyCompetitionActivity.getEndRefreshLayout(activity).isRefreshing()) {
                            MyCompetitionActivity.getBeginRefreshLayout(activity).finishRefresh();
                            MyCompetitionActivity.getBeforeRefreshLayout(activity).finishRefresh();
                            MyCompetitionActivity.getEndRefreshLayout(activity).finishRefresh();
                        }
                        // All three adapters are filled from the same payload, and each is fully
                        // redrawn with notifyDataSetChanged.
                        MyCompetitionActivity.getBeginAdapter(activity).setData(resource.data.getData().getBeginList());
                        MyCompetitionActivity.getBeginAdapter(activity).notifyDataSetChanged();
                        MyCompetitionActivity.getBeforeAdapter(activity).setData(resource.data.getData().getBeforeList());
                        MyCompetitionActivity.getBeforeAdapter(activity).notifyDataSetChanged();
                        MyCompetitionActivity.getEndAdapter(activity).setData(resource.data.getData().getEndList());
                        MyCompetitionActivity.getEndAdapter(activity).notifyDataSetChanged();
                    }
                    break;
                }
                // On error the previous lists stay on screen; only the refresh indicators are
                // stopped.
                case ERROR: {
                    if (MyCompetitionActivity.getBeginRefreshLayout(activity).isRefreshing()
                            || MyCompetitionActivity.getBeforeRefreshLayout(activity).isRefreshing()
                            || MyCompetitionActivity.getEndRefreshLayout(activity).isRefreshing()) {
                        MyCompetitionActivity.getBeginRefreshLayout(activity).finishRefresh();
                        MyCompetitionActivity.getBeforeRefreshLayout(activity).finishRefresh();
                        MyCompetitionActivity.getEndRefreshLayout(activity).finishRefresh();
                    }
                    break;
                }
            }
        }
    }
}

/*
 * Applies rank-list results to the rank screen, which has two tabs, each with its own refresh
 * layout and adapter. SUCCESS and ERROR both stop any running pull-to-refresh on either tab. On
 * SUCCESS with a body, the list goes to the coin adapter when the activity's page is 0, and to the
 * red-packet adapter otherwise. The target tab is chosen from the page value at the moment the
 * result arrives, which RankPageListener sets before it requests data.
 */
package app.ui.rank;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.rank.RankActivity;

import java.util.List;

public class RankDataObserver implements Observer<Resource<VolcanonovleResponseBody<List<RankResponseBody>>>> {

    public final RankActivity activity;

    public RankDataObserver(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<List<RankResponseBody>>> resource) {
        if (resource != null) {
            switch (resource.status) {
                case SUCCESS:
                    // Both layouts are checked because the response carries no tab marker, so
                    // either one may be the layout that is refreshing.
                    if (RankActivity.getCoinRefreshLayout(activity).isRefreshing()) {
                        RankActivity.getCoinRefreshLayout(activity).finishRefresh();
                    }

                    if (RankActivity.getRedPacketRefreshLayout(activity).isRefreshing()) {
                        RankActivity.getRedPacketRefreshLayout(activity).finishRefresh();
                    }

                    if (resource.data != null) {
                        // Any page value other than 0 goes to the red-packet adapter. For example,
                        // page 1 fills the red-packet list.
                        if (RankActivity.getPage(activity) == 0) {
                            RankActivity.getCoinAdapter(activity).setData(resource.data.getData());
                            RankActivity.getCoinAdapter(activity).notifyDataSetChanged();
                        } else {
                            RankActivity.getRedPacketAdapter(activity).setData(resource.data.getData());
                            RankActivity.getRedPacketAdapter(activity).notifyDataSetChanged();
                        }
                    }
                    break;
                // On error, both lists keep their earlier data and only the refresh indicators
                // stop. Null and LOADING updates change nothing at all.
                case ERROR:
                    if (RankActivity.getCoinRefreshLayout(activity).isRefreshing()) {
                        RankActivity.getCoinRefreshLayout(activity).finishRefresh();
                    }

                    if (RankActivity.getRedPacketRefreshLayout(activity).isRefreshing()) {
                        RankActivity.getRedPacketRefreshLayout(activity).finishRefresh();
                    }
                    break;
            }
        }
    }
}

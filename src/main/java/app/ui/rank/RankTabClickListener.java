/*
 * On a tab click, moves the rank screen's view pager to the index given at construction. Any page
 * listener on the pager then sees the change, as with a swipe.
 */
package app.ui.rank;

import android.view.View;

import app.databinding.ActivityRankBinding;
import com.garbevia.freebook.ui.main.competition.rank.RankActivity;

public class RankTabClickListener implements View.OnClickListener {

    public final RankIndicatorAdapter adapter;
    public final int position;

    public RankTabClickListener(RankIndicatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((ActivityRankBinding) RankActivity.getBinding(adapter.activity)).viewpager.setCurrentItem(position);
    }
}

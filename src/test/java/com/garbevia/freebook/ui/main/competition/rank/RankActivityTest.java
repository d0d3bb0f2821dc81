/*
 * Checks the rank screen for a user with no records. Each page's list shows a single NO_RECORD
 * row, moving to page 1 changes the request's first type to 2, and the action bar back button
 * finishes the screen.
 */
package com.garbevia.freebook.ui.main.competition.rank;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.garbevia.freebook.ui.main.competition.rank.RvAdapter.RankRvAdapter;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void theRankShowsEachKindsListAndGoesBack() throws Exception {
        GoldSession.logIn("13800000081");
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, new Intent(app(), RankActivity.class)).setup().get();
        idleFor(1200);
        assertEquals("排行榜", ((TextView) rank.findViewById(R.id.common_action_bar_title)).getText().toString());
        // This user has no records, so position 0 holds the NO_RECORD view type, compared by its
        // ordinal.
        assertEquals(RankRvAdapter.ITEM_TYPE.NO_RECORD.ordinal(), rank.coinAdapter.getItemViewType(0));
        // The empty row must still be laid out, so its view holder is found.
        assertTrue(rank.coinRecyclerView.findViewHolderForAdapterPosition(0) != null);

        rank.binding.viewpager.setCurrentItem(1);
        idleFor(1200);
        assertEquals(1, rank.page);
        // Example: pager page 1 sends first_type 2 in the rank request.
        assertEquals(2, rank.rankRequestBody.getFirst_type());
        assertEquals(RankRvAdapter.ITEM_TYPE.NO_RECORD.ordinal(), rank.redPacketAdapter.getItemViewType(0));

        rank.findViewById(R.id.common_action_bar_back).performClick();
        // Back finishes the screen.
        assertTrue(rank.isFinishing());
    }
}

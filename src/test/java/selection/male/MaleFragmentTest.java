/*
 * The same flow for the boys' page, chosen by the indicator text "男生". Row 2 is the "新书推荐"
 * heading, and row 3 is its first book, which opens the detail for id 1006. Row 10 is the link to
 * BookRankActivity with channel 1 and filter 2. The server runs once for the class on the
 * project's data file, so titles and ids come from that file.
 */
package selection.male;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testkit.ListScreens.bookIdOf;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.row;
import static testkit.ListScreens.started;
import static testkit.ListScreens.withText;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookRank.BookRankActivity;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.selection.SelectionFragment;
import bookserver.BookServer;
import testkit.ListScreens;

/** The 男生 page of the 书城 tab, reached through the tab indicator, against the book server. */
@RunWith(RobolectricTestRunner.class)
public class MaleFragmentTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theMaleTabShowsTheBoysBooksAndATapOpensTheDetail() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        withText(tab.binding.pageBinding.selectionIndicator, "男生").performClick();
        idleFor(1500);
        // boyFragment is read off the tab after the switch; isVisible confirms it is the page
        // being shown.
        MaleFragment page = (MaleFragment) tab.boyFragment;
        assertTrue(page.isVisible());
        RecyclerView list = page.binding.recyclerView;

        assertEquals("新书推荐", ((TextView) row(list, 2).findViewById(R.id.recommend_top_title)).getText().toString());
        // Row 3 directly follows the heading, so it is the first new book.
        View newest = row(list, 3);
        assertEquals("星河旅店", ((TextView) newest.findViewById(R.id.normal_title)).getText().toString());
        newest.performClick();
        // started takes the next start request off the activity, so the later check sees only the
        // rank screen's request.
        Intent detail = started(page.getActivity());
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1006, bookIdOf(detail));

        // Row 10 is the more-rankings link; its click passes channel 1 and filter 2 as extras.
        View moreRanks = row(list, 10);
        assertEquals("更多高分书籍", ((TextView) moreRanks.findViewById(R.id.result_tv)).getText().toString());
        moreRanks.performClick();
        Intent rank = started(page.getActivity());
        assertEquals(BookRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(1, rank.getExtras().getInt(BookRankActivity.CHANNEL));
        assertEquals(2, rank.getExtras().getInt(BookRankActivity.FILTER));
    }
}

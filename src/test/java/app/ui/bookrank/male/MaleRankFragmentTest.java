/*
 * Robolectric tests that reach the boys' rank screen as a reader would: they tap 男生 on the
 * featured page, then tap a row of that page's list, and build the rank activity from the Intent
 * that tap started. They then check each of the four rank tabs and the load-more paging. The
 * server is started once for the whole class with startServerWithExtraBooks(30, 1) and stopped
 * after the last test. Every tap or pull is followed by idleFor so that answers coming back on
 * network threads get run on the main looper before the assertions read the lists.
 */
package app.ui.bookrank.male;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.pullUp;
import static testkit.ListScreens.row;
import static testkit.ListScreens.settle;
import static testkit.ListScreens.started;
import static testkit.ListScreens.withText;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.bookRank.BookRankActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.selection.SelectionFragment;
import bookserver.BookServer;
import selection.male.MaleFragment;
import testkit.ListScreens;

/**
 * The boys' rank lists, opened from the 男生 page's 更多高分书籍 (channel 1, filter 2), against the
 * book server with 30 more boy books: 34 boys, so past the top three the rank pages hold 15, 15
 * and 1 books.
 */
@RunWith(RobolectricTestRunner.class)
public class MaleRankFragmentTest {
    /**
     * Shared by every test of the class, so state a test leaves on the server, such as a posted
     * search, is still there for the other tests.
     */
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListScreens.startServerWithExtraBooks(30, 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Returns the boy rank fragment of the screen that was opened; the caller gets the score tab
     * already selected and loaded.
     */
    private static MaleRankFragment openFromTheMalePage() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        withText(tab.binding.pageBinding.selectionIndicator, "男生").performClick();
        idleFor(1500);
        MaleFragment page = (MaleFragment) tab.boyFragment;
        RecyclerView list = page.binding.recyclerView;
        // The index skips four rows, then one row for each book in getBoyNewBook, then two more,
        // so it follows the length of the new-book list. For example, with three new books it taps
        // row 9.
        row(list, 4 + page.adapter.data.getBoyNewBook().size() + 2).performClick();
        // Building the activity from the started Intent passes on whatever extras the male page
        // set, and those extras pick the tab that opens first.
        BookRankActivity screen = Robolectric.buildActivity(BookRankActivity.class, started(page.getActivity())).setup().get();
        idleFor(1500);
        return screen.boyRankFragment;
    }

    /**
     * Collects the book ids held by the adapter of one pager page, in list order; index 0 is the
     * first tab (人气榜) and index 1 is the score tab.
     */
    private static List<Integer> rankMoreIds(MaleRankFragment ranks, int page) {
        List<Integer> ids = new ArrayList<>();
        for (BookRankResponseBody.DataBean.RankMoreBean b : ranks.adapters.get(page).getRankMoreList()) ids.add(b.getBookId());
        return ids;
    }

    @Test
    public void theScoreRankAskedForIsShownAndTheOtherTabsLoadWhenTapped() throws Exception {
        // The search is posted straight to the server before the screen opens, so the search rank
        // has a book with one search to show.
        TestServer.post(server, "/home/RecommendNew/sealist", "{\"keyword\":\"雾港\"}");
        MaleRankFragment ranks = openFromTheMalePage();
        // Page 1 is the score rank, the one the male page's row asked for. On every tab, row 1 is
        // the top-three header and row 2 is its first book.
        assertEquals(1, ranks.binding.pager.getCurrentItem());
        RecyclerView score = ranks.secondRecyclerView;
        assertEquals("最新评分榜前三", ((TextView) row(score, 1).findViewById(R.id.bookrank_title)).getText().toString());
        assertEquals("9.1分", ((TextView) row(score, 2).findViewById(R.id.bookrank_popularity)).getText().toString());

        withText(ranks.binding.tabIndicator, "热搜榜").performClick();
        // settle lets the pager finish its scroll to the tapped tab; the following wait lets that
        // tab's first request come back.
        settle(ranks.binding.pager);
        idleFor(1500);
        assertEquals(2, ranks.binding.pager.getCurrentItem());
        assertEquals("最新热搜榜前三", ((TextView) row(ranks.thirdRecyclerView, 1).findViewById(R.id.bookrank_title)).getText().toString());
        assertEquals("雾港来信", ((TextView) row(ranks.thirdRecyclerView, 2).findViewById(R.id.bookrank_title)).getText().toString());
        assertEquals("1次搜索", ((TextView) row(ranks.thirdRecyclerView, 2).findViewById(R.id.bookrank_popularity)).getText().toString());

        // the shelf rank: 青灯问剑 is on every new reader's shelf
        withText(ranks.binding.tabIndicator, "收藏榜").performClick();
        settle(ranks.binding.pager);
        idleFor(1500);
        assertEquals("青灯问剑", ((TextView) row(ranks.fourthRecyclerView, 2).findViewById(R.id.bookrank_title)).getText().toString());

        withText(ranks.binding.tabIndicator, "人气榜").performClick();
        settle(ranks.binding.pager);
        idleFor(1500);
        assertEquals("最新人气榜前三", ((TextView) row(ranks.firstRecyclerView, 1).findViewById(R.id.bookrank_title)).getText().toString());
        pullUp(ranks.firstRefreshLayout);
        idleFor(1000);
        // One pull-up on the first tab leaves 30 rankMore books in its adapter.
        assertEquals(30, rankMoreIds(ranks, 0).size());
    }

    /** Load-more asks for the page after the rankMore books shown (the top three are not counted). */
    @Test
    public void pullingUpAppendsTheNextRankPagesUntilAnEmptyOne() throws Exception {
        MaleRankFragment ranks = openFromTheMalePage();
        // Before any pull-up, the score tab holds only the first rank page of 15 books.
        assertEquals(15, rankMoreIds(ranks, 1).size());
        pullUp(ranks.secondRefreshLayout);
        idleFor(1000);
        pullUp(ranks.secondRefreshLayout);
        idleFor(1000);
        List<Integer> ids = rankMoreIds(ranks, 1);
        // Two pull-ups add the next two pages: 15 + 15 + 1 = 31.
        assertEquals(31, ids.size());
        // The first book is 1006, and 2001 to 2030 follow in order, so the appended pages keep the
        // server's order after the first page.
        assertEquals(Integer.valueOf(1006), ids.get(0));
        assertEquals(Integer.valueOf(2001), ids.get(1));
        assertEquals(Integer.valueOf(2030), ids.get(30));
        // A third pull-up gets an empty page. The count stays at 31 and the layout is no longer
        // loading, so an empty answer must still end the load.
        pullUp(ranks.secondRefreshLayout);
        idleFor(1000);
        assertEquals(31, rankMoreIds(ranks, 1).size());
        assertTrue(!ranks.secondRefreshLayout.isLoading());
    }
}

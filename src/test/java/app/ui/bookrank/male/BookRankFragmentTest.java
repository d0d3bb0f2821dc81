/*
 * Opens the rank screen the way a user does, from the 女生 page of the featured tab. It checks which
 * rank page is shown first, that tapping another tab loads that tab's rank, and how load-more
 * pages through the rankMore list. openFromTheFemalePage asserts the channel in the launch intent
 * and then builds BookRankActivity from that same intent, so the screen receives exactly what the
 * app sent. title and rankMoreIds read the first row's text and the adapter data of one pager
 * page.
 */
package app.ui.bookrank.male;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.pullUp;
import static testkit.ListScreens.row;
import static testkit.ListScreens.settle;
import static testkit.ListScreens.started;
import static testkit.ListScreens.withText;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.BookRankResponseBody;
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
import selection.female.FemaleSelectionFragment;
import testkit.ListScreens;

/**
 * The girls' rank lists, opened from the 女生 page's 更多高分书籍 (channel 2, filter 2), against the
 * book server with 30 more girl books: 32 girls, so past the top three the rank pages hold 15 and
 * 14 books.
 */
@RunWith(RobolectricTestRunner.class)
public class BookRankFragmentTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server, with 30 extra books on channel 2, starts once for the class; both tests open
        // the screen afresh but share its state.
        server = ListScreens.startServerWithExtraBooks(30, 2);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static BookRankFragment openFromTheFemalePage() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        withText(tab.binding.pageBinding.selectionIndicator, "女生").performClick();
        idleFor(1500);
        FemaleSelectionFragment page = (FemaleSelectionFragment) tab.girlFragment;
        // The link row comes after the new-book rows and six more rows, so its position moves with
        // the size of getGirlNewBook; four new books, for example, put it at row 10.
        row(page.binding.recyclerView, page.adapter.data.getGirlNewBook().size() + 6).performClick();
        // The click only records an intent, and building the activity from it below is what
        // actually opens the screen.
        Intent intent = started(page.getActivity());
        assertEquals(2, intent.getExtras().getInt(BookRankActivity.CHANNEL));
        BookRankActivity screen = Robolectric.buildActivity(BookRankActivity.class, intent).setup().get();
        idleFor(1500);
        return screen.girlRankFragment;
    }

    private static String title(RecyclerView list) {
        // Row 1 holds the list's title text, and row 2 holds the first ranked book.
        return ((TextView) row(list, 1).findViewById(R.id.bookrank_title)).getText().toString();
    }

    private static List<Integer> rankMoreIds(BookRankFragment ranks, int page) {
        List<Integer> ids = new ArrayList<>();
        // Only the rankMore books past the top three are collected, and page is the pager index.
        for (BookRankResponseBody.DataBean.RankMoreBean b : ranks.adapters.get(page).getRankMoreList()) ids.add(b.getBookId());
        return ids;
    }

    @Test
    public void theScoreRankAskedForIsShownAndATappedTabLoadsItsRank() throws Exception {
        BookRankFragment ranks = openFromTheFemalePage();
        // Pager item 1 must be the score rank that this link asks for.
        assertEquals(1, ranks.binding.viewPager.getCurrentItem());
        assertEquals("最新评分榜前三", title(ranks.gradeList));
        assertEquals("长安月下", ((TextView) row(ranks.gradeList, 2).findViewById(R.id.bookrank_title)).getText().toString());

        withText(ranks.binding.magicIndicator, "人气榜").performClick();
        // settle lets the pager finish its move before the idle waits for the popularity rank to
        // load.
        settle(ranks.binding.viewPager);
        idleFor(1500);
        assertEquals(0, ranks.binding.viewPager.getCurrentItem());
        assertEquals("最新人气榜前三", title(ranks.popularityList));
        assertEquals("15.2万人气", ((TextView) row(ranks.popularityList, 2).findViewById(R.id.bookrank_popularity)).getText().toString());
    }

    /** Load-more asks for the page after the rankMore books shown (the top three are not counted). */
    @Test
    public void pullingUpAppendsTheNextRankPageAndStopsAtAnEmptyOne() throws Exception {
        BookRankFragment ranks = openFromTheFemalePage();
        // Taking the top three from the 32 girl books leaves 29 rankMore books, of which the first
        // page holds 15.
        assertEquals(15, rankMoreIds(ranks, 1).size());
        pullUp(ranks.gradeRefresh);
        idleFor(1000);
        List<Integer> ids = rankMoreIds(ranks, 1);
        // 15 + 14 = 29 books, running in order from id 2002 to 2030.
        assertEquals(29, ids.size());
        assertEquals(Integer.valueOf(2002), ids.get(0));
        assertEquals(Integer.valueOf(2030), ids.get(28));
        pullUp(ranks.gradeRefresh);
        idleFor(1000);
        // The third pull returns an empty page, so the count stays at 29 and loading must have
        // ended rather than keep waiting.
        assertEquals(29, rankMoreIds(ranks, 1).size());
        assertFalse(ranks.gradeRefresh.isLoading());
    }
}

/*
 * Opens the rank screen the way a user would and checks both of its lists against the book server.
 * `ListScreens` opens the featured tab; a click on the rank entry records an Intent, which
 * `started()` returns, and the rank activity is built from it. The test checks the rows of the
 * boys' list, follows a row click to the detail Intent and its book id, then switches to the
 * girls' list and does the same.
 */
package com.garbevia.freebook.ui.main.bookRank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testkit.ListScreens.bookIdOf;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.row;
import static testkit.ListScreens.started;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.selection.recommend.SelectionRecommendFragment;
import bookserver.BookServer;
import testkit.ListScreens;

/** The rank screen opened from the featured page's 排行榜 entry, against the book server. */
@RunWith(RobolectricTestRunner.class)
public class BookRankActivityTest {
    /**
     * Static because the class hooks that start and stop it are static.
     */
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListScreens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Reads the text of the child view with the given id; that view must be a TextView or the cast
     * throws.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theBoysAndTheGirlsPopularityRanksComeFromTheServerAndOpenTheDetail() throws Exception {
        SelectionRecommendFragment featured = (SelectionRecommendFragment) openFeaturedTab().featuredFragment;
        // Row 1 of the featured recommend list holds the view with the rank entry.
        row(featured.binding.recommendList, 1).findViewById(R.id.category_rank).performClick();
        // Building from the recorded Intent gives the rank screen the same extras the featured
        // page put.
        BookRankActivity screen = Robolectric.buildActivity(BookRankActivity.class, started(featured.getActivity())).setup().get();
        idleFor(1500);

        assertTrue(screen.boyRankFragment.isVisible());
        RecyclerView boys = screen.boyRankFragment.firstRecyclerView;
        // The boys' list layout, as the asserts pin it: row 1 is a header, rows 2 and 4 are ranked
        // books, row 6 is a "more" footer, and row 7 is a book whose click opens detail for 1006.
        assertEquals("最新人气榜前三", text(row(boys, 1), R.id.bookrank_title));
        View first = row(boys, 2);
        assertEquals("青灯问剑", text(first, R.id.bookrank_title));
        // The first ranked book shows rank "1".
        assertEquals("1", text(first, R.id.bookrank_rank_tv));
        View newcomer = row(boys, 4);
        assertEquals("雾港来信", text(newcomer, R.id.bookrank_title));
        assertEquals("8.6万人气", text(newcomer, R.id.bookrank_popularity));
        // This book's new tag is GONE, so it takes up no space in the row.
        assertEquals(View.GONE, newcomer.findViewById(R.id.bookrank_newtag).getVisibility());
        assertEquals("更多人气榜书籍", text(row(boys, 6), R.id.bookrank_title));
        row(boys, 7).performClick();
        Intent detail = started(screen);
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1006, bookIdOf(detail));

        // The second toggle switches to the girls' ranks; 1.5 seconds let that list load from the
        // server.
        screen.binding.actionBar.toggleButton2.performClick();
        idleFor(1500);
        assertTrue(screen.girlRankFragment.isVisible());
        // The boys' fragment is hidden, not removed, so it stays attached while the girls'
        // fragment is shown.
        assertTrue(screen.boyRankFragment.isHidden());
        // On the girls' side the popularity list is read; its row 2 is the first ranked book,
        // 1004.
        View girlsFirst = row(screen.girlRankFragment.popularityList, 2);
        assertEquals("长安月下", text(girlsFirst, R.id.bookrank_title));
        girlsFirst.performClick();
        assertEquals(1004, bookIdOf(started(screen)));
    }
}

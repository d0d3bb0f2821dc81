/*
 * Exercises the two paged book lists reached from the featured page's category row. Each test taps
 * an entry there, captures the started intent and builds the list activity from it, against a
 * server seeded with extra ongoing books. Checks cover section headers, book rows, the book id
 * passed to the detail screen, the retry path when the server is down, and paging by pull-up. The
 * server is a class-wide static that one test stops and replaces, so later tests and stopServer
 * use the new instance.
 */
package com.garbevia.freebook.ui.main.garlaNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testkit.ListScreens.bookIdOf;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.pullUp;
import static testkit.ListScreens.row;
import static testkit.ListScreens.started;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.garlaNo.adapter.GarlaNoBookAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.selection.recommend.SelectionRecommendFragment;
import bookserver.BookServer;
import testkit.ListScreens;

/**
 * The 更新 and 完结 lists, opened from the entries of the featured page, against the book server
 * with 30 more ongoing books (33 in all, so the paged list has pages of 15, 15 and 3).
 */
@RunWith(RobolectricTestRunner.class)
public class GarlaNoActivityTest {
    /**
     * Reassigned in whenTheServerIsDownTheRetryFillsTheList, so it always refers to the instance
     * currently running.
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

    /** The intent a tap on an entry of the featured page's category row starts. */
    private static Intent entry(int entry) throws Exception {
        // The intent is captured from a real tap, so the list screen receives exactly the extras
        // the featured page puts in it.
        SelectionRecommendFragment featured = (SelectionRecommendFragment) openFeaturedTab().featuredFragment;
        // Row 1 of the featured list holds the category entries; the given view id picks which one
        // is tapped.
        row(featured.binding.recommendList, 1).findViewById(entry).performClick();
        return started(featured.getActivity());
    }

    private static GarlaNoActivity open(int entry) throws Exception {
        // setup() takes the activity through create, start and resume; the idle then lets its
        // first requests finish before callers inspect the list.
        GarlaNoActivity list = Robolectric.buildActivity(GarlaNoActivity.class, entry(entry)).setup().get();
        idleFor(1500);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads book names from position from up to the adapter's item count, so callers skip headers
     * and earlier rows; e.g. from 5 on a list of 8 items reads positions 5, 6 and 7.
     */
    private static List<String> names(GarlaNoBookAdapter<?, ?> adapter, RecyclerView list, int from) {
        List<String> names = new ArrayList<>();
        for (int i = from; i < adapter.getItemCount(); i++) names.add(text(row(list, i), R.id.garlano_book_name));
        return names;
    }

    @Test
    public void theUpdateListShowsThePopularAndTheRecentlyUpdatedBooksAndOpensTheirDetail() throws Exception {
        GarlaNoActivity screen = open(R.id.category_update);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals("更新", screen.binding.toolbar.titleView.getText().toString());
        // Position 0 is the popular header and 1 its first book; with the more-updates header at
        // 7, six popular books fill positions 1 to 6, matching the six recommend entries the retry
        // test expects.
        assertEquals("人气更新", text(row(list, 0), R.id.garlano_title_text));
        assertEquals("长安月下", text(row(list, 1), R.id.garlano_book_name));
        assertEquals("更多更新", text(row(list, 7), R.id.garlano_title_text));
        // Position 9 is the second paged book, after the header at 7 and the first book at 8.
        View second = row(list, 9);
        assertEquals("青灯问剑", text(second, R.id.garlano_book_name));
        second.performClick();
        Intent detail = started(screen);
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, bookIdOf(detail));
    }

    @Test
    public void theEndListShowsOnlyFinishedBooks() throws Exception {
        GarlaNoActivity screen = open(R.id.category_end);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals("完结", screen.binding.toolbar.titleView.getText().toString());
        assertEquals("人气完结", text(row(list, 0), R.id.garlano_title_text));
        // The end list's more header sits at 4, leaving three popular books at 1 to 3, so names
        // from 5 reads only the paged finished books.
        assertEquals("更多完结", text(row(list, 4), R.id.garlano_title_text));
        List<String> more = names(screen.endAdapter, list, 5);
        assertEquals(Arrays.asList("雾港来信", "城南小馆", "晴天的第七封信"), more);
        row(list, 1).performClick();
        assertEquals(1003, bookIdOf(started(screen)));
    }

    /** Without the server the list offers a retry, which then fills both parts. */
    @Test
    public void whenTheServerIsDownTheRetryFillsTheList() throws Exception {
        // The intent is taken before the stop, so only the list screen's own load meets a stopped
        // server.
        Intent intent = entry(R.id.category_update);
        server.stop();
        GarlaNoActivity screen = Robolectric.buildActivity(GarlaNoActivity.class, intent).setup().get();
        idleFor(1500);
        View retry = screen.findViewById(R.id.touch_to_refresh);
        // With the load failed the content container stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.container_view).getVisibility());

        // A new server replaces the static one, so the retry reaches it and stopServer later stops
        // the running instance.
        server = ListScreens.startServerWithExtraBooks(30, 1);
        retry.performClick();
        idleFor(1500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_view).getVisibility());
        // Six popular books and a first page of 15 show the retry repeated both requests.
        assertEquals(6, screen.updateAdapter.recommendData.size());
        assertEquals(15, screen.updateAdapter.getDataList().size());
    }

    /** Each load-more asks for the page after the books already paged in, until the last page. */
    @Test
    public void pullingUpLoadsTheNextPagesInOrderUntilTheLast() throws Exception {
        GarlaNoActivity screen = open(R.id.category_update);
        // The first page holds 15 of the 33 books.
        assertEquals(15, screen.updateAdapter.getDataList().size());

        pullUp(screen.binding.refreshLayout);
        idleFor(1000);
        assertEquals(30, screen.updateAdapter.getDataList().size());
        // Positions 15 to 32 carry consecutive ids from 2013, so position 29 is 2013 + 14 = 2027
        // and the last, 32, is 2030; this shows pages arrive in order without gaps or repeats.
        assertEquals(2027, screen.updateAdapter.getDataList().get(29).getBookId());

        pullUp(screen.binding.refreshLayout);
        idleFor(1000);
        List<Integer> ids = new ArrayList<>();
        for (UpdateMoreResponseBody.DataBean.BookListBean book : screen.updateAdapter.getDataList()) ids.add(book.getBookId());
        assertEquals(33, ids.size());
        assertEquals(Integer.valueOf(2013), ids.get(15));
        assertEquals(Integer.valueOf(2030), ids.get(32));
        // After the three-book last page the layout is no longer loading, so no further page is
        // pending.
        assertFalse(screen.binding.refreshLayout.isLoading());
    }
}

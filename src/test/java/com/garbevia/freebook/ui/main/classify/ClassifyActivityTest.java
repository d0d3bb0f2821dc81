/*
 * Exercises the book list of one category, narrowed by sub-type, status and word count, against a
 * server seeded with 30 extra books. Each test reaches the screen as a user would: fantasy walks
 * from the featured tab through the category screen and a tap on 玄幻 to get the real intent, and
 * openFantasy builds the list from it. The filter bar, the retry view and the pull-up loader all
 * send new requests, so every action is followed by idleFor before the adapter is read. The static
 * server may be stopped and replaced by a test, and stopServer stops whichever one the last
 * assignment left.
 */
package com.garbevia.freebook.ui.main.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.category.CategoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ClassifyFilterbarBinding;
import app.ui.selection.recommend.SelectionRecommendFragment;
import bookserver.BookServer;
import testkit.ListScreens;

/**
 * The books of 玄幻, opened from the category screen, against the book server with 30 more books
 * of 东方玄幻: 31 there (pages of 15, 15 and 1) and 1 of 异世大陆 (星河旅店).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Adds 30 books; with the one already there this makes 31 under 东方玄幻, served 15 per page.
        server = ListScreens.startServerWithExtraBooks(30, 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The intent the category screen builds for a tap on 玄幻. */
    private static Intent fantasy() throws Exception {
        SelectionRecommendFragment featured = (SelectionRecommendFragment) openFeaturedTab().featuredFragment;
        row(featured.binding.recommendList, 1).findViewById(R.id.category_classify).performClick();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, started(featured.getActivity())).setup().get();
        idleFor(1500);
        row(categories.boyRecyclerView, 0).performClick();
        return started(categories);
    }

    private static ClassifyActivity openFantasy() throws Exception {
        ClassifyActivity books = Robolectric.buildActivity(ClassifyActivity.class, fantasy()).setup().get();
        idleFor(1500);
        return books;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Collects the book ids in the order the adapter holds them, so the paging order can be
     * checked.
     */
    private static List<Integer> ids(ClassifyActivity screen) {
        List<Integer> ids = new ArrayList<>();
        for (ClassifyResponseBody.DataBean.BookListBean b : screen.classifyAdapter.getDatas()) ids.add(b.getBookId());
        return ids;
    }

    /** Switches the filter bar to its position-th sub-type, as a tap does. */
    private static void tapFilter(ClassifyActivity screen, int position) throws InterruptedException {
        RecyclerView filters = screen.binding.classifyTitle.filterList;
        row(filters, position).performClick();
        row(filters, position);
        idleFor(1000);
    }

    @Test
    public void theFilterBarNarrowsTheCategorysBooksAndATapOpensTheDetail() throws Exception {
        ClassifyActivity screen = openFantasy();
        assertEquals("玄幻", screen.binding.actionBar.titleView.getText().toString());
        RecyclerView filters = screen.binding.classifyTitle.filterList;
        assertEquals("东方玄幻", text(row(filters, 0), R.id.classify_filterbar_text));
        assertEquals("青灯问剑", text(row(screen.binding.recyclerView, 0), R.id.normal_title));
        // The first page holds 15 of the 31 books.
        assertEquals(15, screen.classifyAdapter.getItemCount());

        // The status and word-count rows: 东方玄幻's books are all 连载 and under 2000 characters.
        ClassifyFilterbarBinding bar = screen.binding.classifyTitle;
        assertEquals("完结", bar.filterItemThree.filterText.getText().toString());
        assertEquals(View.GONE, bar.filterItemSeven.getRoot().getVisibility());
        // Item three is 完结; every 东方玄幻 book is 连载, so choosing it empties the list.
        bar.filterItemThree.getRoot().performClick();
        idleFor(1000);
        assertEquals(0, screen.classifyAdapter.getItemCount());
        // After items two and six, the second showing 2千字以上, the list is still empty, since every
        // book here is under 2000 characters.
        bar.filterItemTwo.getRoot().performClick();
        bar.filterItemSix.getRoot().performClick();
        idleFor(1000);
        assertEquals("2千字以上", bar.filterItemSix.filterText.getText().toString());
        assertEquals(0, screen.classifyAdapter.getItemCount());
        // Item five brings back the full first page of 15.
        bar.filterItemFive.getRoot().performClick();
        idleFor(1000);
        assertEquals(15, screen.classifyAdapter.getItemCount());

        tapFilter(screen, 1);
        // Sub-type 1 is 异世大陆, which holds just 星河旅店, book 1006.
        assertEquals("异世大陆", screen.binding.classifyContent.hideText.getText().toString());
        View only = row(screen.binding.recyclerView, 0);
        assertEquals("星河旅店", text(only, R.id.normal_title));
        assertEquals(1, screen.classifyAdapter.getItemCount());
        only.performClick();
        Intent detail = started(screen);
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // bookIdOf reads the book id from the detail intent.
        assertEquals(1006, bookIdOf(detail));
    }

    /** Without the server the screen offers a retry, which then loads the filters and the books. */
    @Test
    public void whenTheServerIsDownTheRetryLoadsTheFiltersAndBooks() throws Exception {
        Intent intent = fantasy();
        // Stopping the server after the intent is built makes the first load fail, so the screen
        // shows touch_to_refresh and hides container_view.
        server.stop();
        ClassifyActivity screen = Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get();
        idleFor(1500);
        View retry = screen.findViewById(R.id.touch_to_refresh);
        assertNotNull(retry);
        assertEquals(View.GONE, screen.findViewById(R.id.container_view).getVisibility());

        // A new server goes into the static field, so stopServer after the class stops this one
        // and not the one already stopped.
        server = ListScreens.startServerWithExtraBooks(30, 1);
        retry.performClick();
        idleFor(1000);
        // The filter bar is checked after one wait and the book list after a second.
        assertEquals("东方玄幻", text(row(screen.binding.classifyTitle.filterList, 0), R.id.classify_filterbar_text));
        idleFor(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.container_view).getVisibility());
        assertEquals(15, screen.classifyAdapter.getItemCount());
    }

    /** Load-more appends the next page until the last; another sub-type starts again at page 1. */
    @Test
    public void pullingUpPagesThroughTheSubTypeAndAnotherSubTypeStartsAfresh() throws Exception {
        ClassifyActivity screen = openFantasy();
        // Two pull-ups load pages 2 and 3: 15 + 15 + 1 = 31 books, with id 1001 at index 0 and
        // 2030 at index 30.
        pullUp(screen.binding.refreshLayout);
        idleFor(1000);
        pullUp(screen.binding.refreshLayout);
        idleFor(1000);
        List<Integer> ids = ids(screen);
        assertEquals(31, ids.size());
        assertEquals(Integer.valueOf(1001), ids.get(0));
        assertEquals(Integer.valueOf(2030), ids.get(30));

        // Switching sub-type replaces the 31 rows with page 1 of 异世大陆, a single book, instead of
        // appending to them.
        tapFilter(screen, 1);
        assertEquals(1, ids(screen).size());
        assertEquals(Integer.valueOf(1006), ids(screen).get(0));
    }
}

/*
 * Checks the category screen reached from the featured tab and from the girls' page. Each
 * channel's pager page lists the server's categories, and a tap on a row starts the book list
 * screen with the channel, a numeric sub-type and the title as extras. The server is started once
 * for the class and stopped after it. assertOpensBooksOf holds the shared check on the started
 * intent. Both tests build the category screen from the intent their caller really started, not
 * from one assembled by hand.
 */
package com.garbevia.freebook.ui.main.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.row;
import static testkit.ListScreens.settle;
import static testkit.ListScreens.started;
import static testkit.ListScreens.withText;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.selection.SelectionFragment;
import app.ui.selection.recommend.SelectionRecommendFragment;
import bookserver.BookServer;
import selection.female.FemaleSelectionFragment;
import testkit.ListScreens;

/** The category screen against the book server's categories (boys: 玄幻, 都市, 悬疑; girls: 古代言情, 现代言情). */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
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
     * Reads the category name that a row shows.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.category_tv_title)).getText().toString();
    }

    /**
     * Taps a category row and checks the intent it starts; started reads that intent from the
     * screen, so the check must follow the click directly. The numeric code travels under the key
     * stype, whatever the parameter is called here.
     */
    private static void assertOpensBooksOf(CategoryActivity screen, View category, String channel, int ftype, String title) {
        category.performClick();
        Intent books = started(screen);
        assertEquals(ClassifyActivity.class.getName(), books.getComponent().getClassName());
        assertEquals(channel, books.getExtras().getString("channel"));
        assertEquals(ftype, books.getExtras().getInt("stype"));
        assertEquals(title, books.getExtras().getString("title"));
    }

    @Test
    public void bothChannelsListTheServersCategoriesAndATapOpensItsBooks() throws Exception {
        SelectionRecommendFragment featured = (SelectionRecommendFragment) openFeaturedTab().featuredFragment;
        // Row 1 of the featured list holds the link to the category screen; its click starts the
        // activity that the next line builds from.
        row(featured.binding.recommendList, 1).findViewById(R.id.category_classify).performClick();
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, started(featured.getActivity())).setup().get();
        idleFor(1500);

        // Coming from the featured tab, the pager opens on page 0, the boys' categories.
        assertEquals(0, screen.binding.categoryViewPager.getCurrentItem());
        assertEquals(3, screen.boyAdapter.getItemCount());
        assertEquals("悬疑", name(row(screen.boyRecyclerView, 2)));
        // Example: the first boys' row is 玄幻, and it opens with channel boy and code 1.
        assertOpensBooksOf(screen, row(screen.boyRecyclerView, 0), "boy", 1, "玄幻");

        // The second toggle switches to the girls' page, and settle lets the pager finish moving
        // before its current item is read.
        screen.binding.actionBar.toggleButton2.performClick();
        settle(screen.binding.categoryViewPager);
        assertEquals(1, screen.binding.categoryViewPager.getCurrentItem());
        assertEquals(2, screen.girlAdapter.getItemCount());
        assertOpensBooksOf(screen, row(screen.girlRecyclerView, 1), "girl", 4, "现代言情");
    }

    /** The 女生 page's 去分类看看 passes channel 2, which opens on the girls' categories. */
    @Test
    public void channelTwoOpensOnTheGirlsCategories() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        withText(tab.binding.pageBinding.selectionIndicator, "女生").performClick();
        idleFor(1500);
        FemaleSelectionFragment page = (FemaleSelectionFragment) tab.girlFragment;
        // The second-to-last row of the girls' page is the one that starts the category screen.
        row(page.binding.recyclerView, page.adapter.getItemCount() - 2).performClick();
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, started(page.getActivity())).setup().get();
        idleFor(1500);

        // isBoy being false and the pager sitting on item 1 show that channel 2 selects the girls'
        // page from the start.
        assertFalse(screen.isBoy);
        assertEquals(1, screen.binding.categoryViewPager.getCurrentItem());
        assertOpensBooksOf(screen, row(screen.girlRecyclerView, 0), "girl", 3, "古代言情");
    }
}

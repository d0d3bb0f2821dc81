/*
 * Opens the main screen's second tab through ListScreens and selects the girls' page by clicking
 * the indicator view whose text is "女生". It then checks two rows of that page's list against the
 * book server's data file. Row 11 is a book whose click starts the book detail for id 1005; row 12
 * starts CategoryActivity for channel 2. The server is started once for the class.
 */
package selection.female;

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
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.category.CategoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.selection.SelectionFragment;
import bookserver.BookServer;
import testkit.ListScreens;

/** The 女生 page of the 书城 tab, reached through the tab indicator, against the book server. */
@RunWith(RobolectricTestRunner.class)
public class FemaleSelectionFragmentTest {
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
    public void theFemaleTabShowsTheGirlsBooksAndATapOpensTheDetail() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        withText(tab.binding.pageBinding.selectionIndicator, "女生").performClick();
        // 1.5 s lets the page's list load from the server before rows are read.
        idleFor(1500);
        FemaleSelectionFragment page = (FemaleSelectionFragment) tab.girlFragment;
        // A visible page shows that the indicator click switched to girlFragment.
        assertTrue(page.isVisible());
        RecyclerView list = page.binding.recyclerView;

        // row scrolls to position 11 and lays the list out at a fixed size before returning that
        // row's view.
        View more = row(list, 11);
        assertEquals("晴天的第七封信", ((TextView) more.findViewById(R.id.normal_title)).getText().toString());
        more.performClick();
        // started fails with an AssertionError when the click started nothing.
        Intent detail = started(page.getActivity());
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 1005 is the id that book has in the data file the server reads.
        assertEquals(1005, bookIdOf(detail));

        View categories = row(list, 12);
        assertEquals("去分类看看", ((TextView) categories.findViewById(R.id.change_interest)).getText().toString());
        categories.performClick();
        Intent category = started(page.getActivity());
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // Channel 2 is the channel this page hands to the category screen.
        assertEquals(2, category.getExtras().getInt(CategoryActivity.CHANNEL));
    }
}

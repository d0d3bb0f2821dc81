/*
 * Robolectric tests of the featured (精选) page. Each test opens the tab afresh through featured(),
 * reads rows of the page's RecyclerView by adapter position, and taps items. It then checks, from
 * the Intent the host activity started, which book detail was asked for. The row positions follow
 * from the server's data: 0 holds the banners, 2 the heavy card, 3 the 猜你喜欢 header, and 10 and 11
 * the hot header and grid. The server is shared by the class, and the pull-down test changes the
 * reader's "like" preference before refreshing, so the reload depends on that stored value.
 */
package app.ui.selection.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testkit.ListScreens.bookIdOf;
import static testkit.ListScreens.idleFor;
import static testkit.ListScreens.openFeaturedTab;
import static testkit.ListScreens.pullDown;
import static testkit.ListScreens.row;
import static testkit.ListScreens.started;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.home.selection.adapter.SelectionAdapter;
import app.selection.SelectionFragment;
import app.util.PrefsHelper;
import bookserver.BookServer;
import testkit.ListScreens;

/**
 * The featured (精选) page of the 书城 tab against the book server's six books: banners, the heavy
 * card, 猜你喜欢, the hot grid and 更多精选内容; each opens the book detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionRecommendFragmentTest {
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
     * Fails at once if the featured page is not the visible one, so later row lookups never read a
     * page that is off screen.
     */
    private static SelectionRecommendFragment featured() throws Exception {
        SelectionFragment tab = openFeaturedTab();
        SelectionRecommendFragment page = (SelectionRecommendFragment) tab.featuredFragment;
        assertTrue(page.isVisible());
        return page;
    }

    /**
     * The view found by id must be a TextView; a missing view gives a NullPointerException rather
     * than a failed assertion.
     */
    private static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeavyCardAndTheGuessedBooksComeFromTheServerAndOpenTheirDetail() throws Exception {
        SelectionRecommendFragment page = featured();
        RecyclerView list = page.binding.recommendList;
        Activity host = page.getActivity();

        View heavy = row(list, 2);
        assertEquals("长安月下", title(heavy, R.id.recommend_title_1));
        assertEquals("青灯问剑", title(heavy, R.id.recommend_title_2));
        assertEquals("晴天的第七封信", title(heavy, R.id.recommend_title_5));
        // The second slot of the heavy card, titled 青灯问剑, must open book 1001, the same id the
        // 猜你喜欢 row with that title opens further down.
        heavy.findViewById(R.id.recommend_second_view).performClick();
        // started returns the Intent the click just started from the host activity, so each
        // assertion checks the most recent tap only.
        Intent detail = started(host);
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, bookIdOf(detail));

        assertEquals("猜你喜欢", title(row(list, 3), R.id.recommend_top_title));
        View liked = row(list, 5);
        assertEquals("青灯问剑", title(liked, R.id.normal_title));
        // Status and word count share one view, joined by " | ".
        assertEquals("连载中 | 233字", title(liked, R.id.normal_status_and_count));
        liked.performClick();
        assertEquals(1001, bookIdOf(started(host)));
    }

    @Test
    public void aTapOnABannerOpensTheBookItShows() throws Exception {
        SelectionRecommendFragment page = featured();
        // Only the pages the banner pager has created as children are tapped, so the loop covers
        // what is laid out, not every banner the server sent.
        ViewPager banners = row(page.binding.recommendList, 0).findViewById(R.id.banner_viewpager);
        assertTrue(banners.getChildCount() > 0);
        // A set, so banners that repeat the same book count once.
        Set<Integer> opened = new HashSet<>();
        for (int i = 0; i < banners.getChildCount(); i++) {
            banners.getChildAt(i).performClick();
            opened.add(bookIdOf(started(page.getActivity())));
        }
        // Book 1004 must be among the opened books, and no banner may open a book outside 1004,
        // 1001 and 1003.
        assertTrue(opened.contains(1004));
        assertTrue(new HashSet<>(Arrays.asList(1004, 1001, 1003)).containsAll(opened));
    }

    @Test
    public void aTapOnTheHotGridOpensThatBook() throws Exception {
        SelectionRecommendFragment page = featured();
        RecyclerView list = page.binding.recommendList;
        assertEquals("今日大热榜", title(row(list, 10), R.id.recommend_top_title));
        RecyclerView grid = row(list, 11).findViewById(R.id.rv);
        // The third cell of the nested grid carries the rank label "3" and opens book 1006.
        View third = row(grid, 2);
        assertEquals("星河旅店", title(third, R.id.hot_title));
        assertEquals("3", title(third, R.id.hot_rank_tv));
        third.performClick();
        assertEquals(1006, bookIdOf(started(page.getActivity())));
    }

    /** A pull-down asks again with the reader's current preference and ends the refresh. */
    @Test
    public void pullingDownReloadsWithTheReadersPreference() throws Exception {
        SelectionRecommendFragment page = featured();
        // Before the preference changes, row 4 shows 长安月下.
        assertEquals("长安月下", title(row(page.binding.recommendList, 4), R.id.normal_title));
        // Writes 悬疑 under "like" in the "like" preferences, the value the refresh is expected to
        // send.
        PrefsHelper.getInstance(page.getContext(), "like").putString("like", "悬疑");

        pullDown(page.binding.refreshLayout);
        // Still refreshing right after the pull, because the answer has not yet been run on the
        // main looper.
        assertTrue(page.binding.refreshLayout.isRefreshing());
        idleFor(1500);
        assertFalse(page.binding.refreshLayout.isRefreshing());
        // After the reload, row 4 shows 雾港来信 and row 5 holds the entry for changing reading
        // preferences.
        assertEquals("雾港来信", title(row(page.binding.recommendList, 4), R.id.normal_title));
        assertEquals("调整阅读偏好", title(row(page.binding.recommendList, 5), R.id.change_interest));
    }

    /** 更多精选内容 lists every book of moreList (six, by reads), the last one too. */
    @Test
    public void theMoreSectionHoldsEveryBookOfTheMoreList() throws Exception {
        SelectionRecommendFragment page = featured();
        RecyclerView list = page.binding.recommendList;
        SelectionAdapter adapter = page.recommendAdapter;
        // Stays -1 until the 更多精选内容 header is found. Every later row with a normal_title is then
        // collected, so that section must be the last to hold such rows for the list to match.
        int title = -1;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = row(list, i);
            TextView top = row.findViewById(R.id.recommend_top_title);
            if (top != null && "更多精选内容".contentEquals(top.getText())) title = i;
            if (title >= 0 && i > title && row.findViewById(R.id.normal_title) != null) shown.add(title(row, R.id.normal_title));
        }
        assertEquals(Arrays.asList("长安月下", "青灯问剑", "雾港来信", "城南小馆", "晴天的第七封信", "星河旅店"), shown);
    }
}

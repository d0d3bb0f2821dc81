/*
 * Tests the book reader against the book server. Before each test the `ReadSettings` singleton is
 * cleared and a new tourist is signed in, so every test starts with default settings and an empty
 * history and shelf. `open` builds `BookViewActivity` with the extras that the detail screen or
 * the catalogue would put, then waits in `awaitPage` for the first page. Taps and drags go
 * straight to `ReadView`, and `settle` runs each page-turn animation to its end. Assertions read
 * the chapter and page text through the page manager, the settings through `ReadSettings`, and the
 * server state through posted requests.
 */
package com.garbevia.freebook.ui.main.bookView;

import static com.garbevia.freebook.ui.main.bookView.ReadingSession.idleFor;
import static com.garbevia.freebook.ui.main.bookView.ReadingSession.page;
import static com.garbevia.freebook.ui.main.bookView.ReadingSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.read.ReadView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.reader.ReadSettings;
import app.reader.anim.AlternateAnimation;
import app.reader.anim.ExtendedAnimation;
import app.reader.anim.ScrollAnimation;
import app.reader.model.ChapterInfo;
import app.store.entity.DownloadRecord;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BookViewActivityTest {
    private static BookServer server;
    private Application app;
    /**
     * The id of this test's tourist, used to ask the server for its history and shelf.
     */
    private String userId;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReadingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The settings object lives as long as the process; each test starts the app afresh.
        ReadSettings.sInstance = null;
        // The nanoTime suffix makes each test a new tourist, so the history test can expect
        // exactly one book and the shelf tests start with the book off the shelf.
        userId = ReadingSession.signIn(server, app, "reader-" + System.nanoTime());
    }

    /** The extras BookDetailActivity's "start reading" puts: the book id only. */
    private ActivityController<BookViewActivity> openFromDetail(String bookId) throws Exception {
        Bundle bundle = new Bundle();
        // No chapter is given, so the reader opens at the saved position or, for an unread book,
        // at chapter 1.
        bundle.putString(BookViewActivity.KEY_BOOK_ID, bookId);
        return open(bundle);
    }

    /** The extras the catalogue puts for a tapped chapter. */
    private ActivityController<BookViewActivity> openFromCatalogue(String bookId, int chapter) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("bookid", bookId);
        // The reader takes the chapter from "chapterindex" only when this flag key is true.
        // Chapter numbers are 1-based, as `getCurrentChapter` reports them.
        bundle.putBoolean("isfromcateagete", true);
        bundle.putInt("chapterindex", chapter);
        bundle.putInt("index", 1);
        return open(bundle);
    }

    private ActivityController<BookViewActivity> open(Bundle extras) throws Exception {
        Intent intent = new Intent(app, BookViewActivity.class).putExtras(extras);
        ActivityController<BookViewActivity> controller = Robolectric.buildActivity(BookViewActivity.class, intent).setup();
        // `awaitPage` returns only once a page and the chapter list are known, so callers can
        // assert on the page at once.
        ReadingSession.awaitPage(controller.get());
        return controller;
    }

    static void tapRight(BookViewActivity a) throws Exception {
        a.binding.bookView.simulateRightTap();
        // `settle` runs the turn animation to its end before the caller reads the page.
        settle(a.binding.bookView);
    }

    static void tapLeft(BookViewActivity a) throws Exception {
        a.binding.bookView.simulateLeftTap();
        settle(a.binding.bookView);
    }

    @Test
    public void readsPageByPageAndChapterByChapterFromTheFirstChapter() throws Exception {
        BookViewActivity a = openFromDetail("1001").get();
        assertEquals(1, a.pageManager.getCurrentChapter());
        // Lines are joined with '|'. The whole of chapter 1 fits on this one page, so a single
        // forward tap moves into chapter 2.
        assertEquals("沈青十五岁那年，父亲留下的青灯第一次自己亮了。|灯火不是黄色，而是清冷的青色，照得土墙上浮出一行字：持灯者，可问剑。|他伸手去碰，指尖一凉，一缕细细的剑意顺着手臂钻进心口。|", page(a));
        assertEquals("青灯问剑", a.binding.bookName.getText().toString());

        // A page turn puts the read timer's one-minute idle countdown back to its full length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        tapRight(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(a.readTimeController.mHandler.hasCallbacks(a.readTimeController.timeoutRunnable));
        assertEquals(2, a.pageManager.getCurrentChapter());
        assertTrue(page(a).startsWith("村口的老槐树下"));
        tapLeft(a);
        assertEquals(1, a.pageManager.getCurrentChapter());
        assertTrue(page(a).startsWith("沈青十五岁那年"));

        // The chapter buttons move by whole chapters; a second of idling lets the new chapter
        // load.
        a.findViewById(R.id.next_chapter_btn).performClick();
        idleFor(1000);
        assertEquals(2, a.pageManager.getCurrentChapter());
        assertTrue(page(a).startsWith("村口的老槐树下"));
        a.findViewById(R.id.pre_chapter_btn).performClick();
        idleFor(1000);
        assertEquals(1, a.pageManager.getCurrentChapter());
    }

    @Test
    public void theCatalogueDrawerListsTheChaptersAndJumpsToTheTappedOne() throws Exception {
        BookViewActivity a = openFromDetail("1002").get();
        a.findViewById(R.id.catalogue_layout).performClick();
        idleFor(300);
        // Book 1002 has three chapters, so the drawer adapter holds three items.
        assertEquals(3, a.catalogueAdapter.getItemCount());
        RecyclerView list = a.binding.chapterList;
        // Nothing lays out the drawer list under test, so it is measured and laid out at 480 by
        // 800 to create its row views; child 1 is the second chapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        idleFor(1500);
        assertEquals(2, a.pageManager.getCurrentChapter());
        // The page text is passed as the failure message, so a mismatch shows what was on screen.
        assertTrue(page(a), page(a).startsWith("周三夜里十一点，灯塔真的"));
    }

    @Test
    public void fontSizeAndNightModeApplyToThePageAndAreKeptForTheNextBook() throws Exception {
        ActivityController<BookViewActivity> c = openFromDetail("1001");
        BookViewActivity a = c.get();
        // The size before the clicks; each `typeface_add` click adds one `dp_1` dimension, so two
        // clicks add two.
        float size = ReadSettings.getInstance().getTextSize();
        a.findViewById(R.id.typeface_add).performClick();
        a.findViewById(R.id.typeface_add).performClick();
        assertEquals(size + 2 * app.getResources().getDimension(R.dimen.dp_1), ReadSettings.getInstance().getTextSize(), 0.01f);
        // The middle label shows the new size as "22".
        assertEquals("22", a.binding.shadowMidText.getText().toString());

        // The light toggle turns on night mode: background type 3, dayMode false, bg3 selected,
        // and the button label now offers day mode.
        a.findViewById(R.id.light_layout).performClick();
        assertEquals(3, ReadSettings.getInstance().getBgType());
        assertFalse(a.dayMode);
        assertEquals("日间", a.binding.brightnessText.getText().toString());
        assertTrue(a.binding.bg3.isSelected());
        // The first reader is taken to destroyed before the next book opens.
        c.pause().stop().destroy();

        // Clearing the singleton makes `ReadSettings` load again, so the asserts that follow show
        // the size and night mode were stored, not only held in memory.
        ReadSettings.sInstance = null;
        BookViewActivity next = openFromDetail("1003").get();
        assertEquals(size + 2 * app.getResources().getDimension(R.dimen.dp_1), ReadSettings.getInstance().getTextSize(), 0.01f);
        assertEquals(3, ReadSettings.getInstance().getBgType());
        assertFalse(next.dayMode);
        assertTrue(next.binding.bg3.isSelected());

        // Toggling again returns to background type 1 and day mode, and the label then offers
        // night mode.
        next.findViewById(R.id.light_layout).performClick();
        assertEquals(1, ReadSettings.getInstance().getBgType());
        assertTrue(next.dayMode);
        assertEquals("夜间", next.binding.brightnessText.getText().toString());
    }

    @Test
    public void leavingSavesTheProgressUploadsItAndTheBookReopensThere() throws Exception {
        ActivityController<BookViewActivity> c = openFromDetail("1004");
        tapRight(c.get());
        assertEquals(2, c.get().pageManager.getCurrentChapter());
        c.get().exitDirectly = true;
        // Pause and stop write the progress into the local record read below.
        c.pause().stop();
        DownloadRecord record = c.get().viewModel.getBookInfo("1004");
        assertNotNull(record);
        // The record's downloaded-bytes field holds 2, the chapter reached, and its total-bytes
        // field holds 1.
        assertEquals(2, record.getDownloadedBytes());
        assertEquals(1, record.getTotalBytes());
        c.destroy();
        // After destroy, a second of idling lets the progress upload reach the server.
        idleFor(1000);

        JsonObject history = ReadingSession.post(server, "/home/apiNew/userHistoryDown", "{\"userid\":\"" + userId + "\"}");
        JsonArray books = history.getAsJsonObject("data").getAsJsonArray("bookList");
        // The fresh tourist has read only this book, so the history holds one entry; its last
        // chapter id is 2.
        assertEquals(1, books.size());
        assertEquals(1004, books.get(0).getAsJsonObject().get("bookId").getAsInt());
        assertEquals(2, books.get(0).getAsJsonObject().get("myLastcid").getAsInt());

        // Reopened with only the book id, the reader resumes at the saved chapter 2.
        BookViewActivity again = openFromDetail("1004").get();
        assertEquals(2, again.pageManager.getCurrentChapter());
        assertTrue(page(again).startsWith("太后病中没有胃口"));
    }

    @Test
    public void backOnABookNotOnTheShelfOffersItAndConfirmAddsIt() throws Exception {
        BookViewActivity a = openFromDetail("1005").get();
        // Book 1005 is not on the shelf, so back shows an offer dialog and the activity keeps
        // running.
        a.onBackPressed();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertFalse(a.isFinishing());
        // Confirming adds the book both locally and on the server and then finishes; 1.5 seconds
        // let the request complete.
        offer.findViewById(R.id.comfirm_dlg_btn).performClick();
        idleFor(1500);

        assertTrue(a.isFinishing());
        assertNotNull(a.viewModel.getBookRecord("1005"));
        JsonObject shelf = ReadingSession.post(server, "/home/ApiNew/bookshelfDown", "{\"userid\":\"" + userId + "\",\"page_index\":1}");
        // The book list is searched as serialized JSON; the whole response is the failure message.
        assertTrue(shelf.toString(), shelf.getAsJsonObject("data").getAsJsonArray("bookList").toString().contains("\"bookId\":1005"));
    }

    @Test
    public void aLockedChapterShowsItsOpeningUntilTheUnlockButtonUnlocksIt() throws Exception {
        BookViewActivity a = openFromCatalogue("1006", 3).get();
        assertEquals(3, a.pageManager.getCurrentChapter());
        // While chapter 3 of 1006 is locked, its page shows one line; after the unlock it shows
        // three.
        assertEquals(1, page(a).split("\\|").length);
        // the chapters an unlock gives, as the lock panel names them ("看视频解锁N章")
        assertEquals(1, ((ChapterInfo) a.pageManager.getChapterNavigator().getData()).getStartOffset());

        // The unlock button sits in the battery view's binding; two seconds let the unlock finish
        // and the chapter reload.
        a.binding.batteryView.unlockBtn.performClick();
        idleFor(2000);
        assertEquals(3, a.pageManager.getCurrentChapter());
        assertEquals(3, page(a).split("\\|").length);
    }

    @Test
    public void withoutVipTheWholeBookCacheOffersVipAndDownloadsNothing() throws Exception {
        BookViewActivity a = openFromDetail("1003").get();
        a.findViewById(R.id.cache_btn).performClick();
        idleFor(500);
        // Without VIP the cache button shows the cache dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof app.ads.ui.ReadCacheDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No service was started, so no download began.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    /** A finger put down at fromX and moved slowly (no fling) through the given points before it is lifted. */
    static void drag(ReadView view, float fromX, float... path) throws Exception {
        // `t` is the down time of the whole gesture; each move and the final up come 200 ms after
        // the previous event, at a fixed y of 300.
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        float x = fromX;
        for (float p : path) {
            // `x` keeps the last point so the finger is lifted where it last was; with an empty
            // path it is lifted where it went down.
            x = p;
            view.onTouchEvent(MotionEvent.obtain(t, t += 200, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 300, 0));
        settle(view);
    }

    @Test
    public void everyPageModeTurnsForwardAndBackAndCancelsADragThatComesBack() throws Exception {
        BookViewActivity a = openFromDetail("1001").get();
        ReadView view = a.binding.bookView;
        // Drag positions are fractions of the screen width, so the same gestures hold on any
        // screen size.
        int w = view.screenWidth;

        // The three arrays run in parallel: button i selects page mode `modes[i]`, which must
        // install `animations[i]` as the view's animation provider.
        int[] buttons = {R.id.page_turn_2, R.id.page_turn_3, R.id.page_turn_1};
        int[] modes = {1, 2, 3};
        Class<?>[] animations = {AlternateAnimation.class, ScrollAnimation.class, ExtendedAnimation.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(modes[i], ReadSettings.getInstance().getPageMode());
            assertEquals(animations[i], view.animationProvider.getClass());
            String mode = animations[i].getSimpleName();

            // A leftward drag from 90% to 10% of the width turns forward into chapter 2.
            drag(view, w * 0.9f, w * 0.7f, w * 0.1f);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("村口的老槐树下"));

            // This drag goes right to 60% and then back left to 20%; because the last motion
            // reverses the backward turn, the turn is cancelled and chapter 2 stays.
            drag(view, w * 0.1f, w * 0.6f, w * 0.2f);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("村口的老槐树下"));

            // A rightward drag from 10% to 90% turns back to chapter 1.
            drag(view, w * 0.1f, w * 0.3f, w * 0.9f);
            assertEquals(mode, 1, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("沈青十五岁那年"));

            // Taps must also turn forward and back in every page mode.
            view.simulateRightTap();
            settle(view);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            view.simulateLeftTap();
            settle(view);
            assertEquals(mode, 1, a.pageManager.getCurrentChapter());
        }
    }
}

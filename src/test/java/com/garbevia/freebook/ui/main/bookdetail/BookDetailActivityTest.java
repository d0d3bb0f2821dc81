/*
 * Tests the book detail screen against the book server, with a new tourist signed in before each
 * test. `open` builds the detail activity with the extras the category screen puts and waits for
 * the detail request. The tests check the values shown for a book, adding it to the shelf both
 * locally and on the server, and the Intents that the read, catalogue and recommendation controls
 * start.
 */
package com.garbevia.freebook.ui.main.bookdetail;

import static com.garbevia.freebook.ui.main.bookView.ReadingSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadingSession;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.BookDetailBinding;
import app.store.entity.DownloadTask;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {
    private static BookServer server;
    private Application app;
    /**
     * The id of this test's tourist, used for the shelf query on the server.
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
        // A new tourist for each test, so each book starts off the shelf.
        userId = ReadingSession.signIn(server, app, "detail-" + System.nanoTime());
    }

    /** The intent the category screen builds for a tapped book. */
    private BookDetailActivity open(int bookId) throws Exception {
        Intent intent = new Intent(app, BookDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen takes the id as an int here, while the reader Intent it builds carries
        // the id as a string.
        bundle.putInt("bookid", bookId);
        bundle.putString("from", app.getResources().getString(R.string.classify));
        intent.putExtras(bundle);
        BookDetailActivity a = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // 1.5 seconds let the detail request answer before the caller reads the views.
        idleFor(1500);
        return a;
    }

    @Test
    public void showsTheBookWithItsRecommendationsAndAddsItToTheShelf() throws Exception {
        BookDetailActivity a = open(1002);
        BookDetailBinding b = BookDetailActivity.getBinding(a);
        // Each assert ties a binding view, by its name as it stands, to one value from the
        // server's record for book 1002.
        assertEquals("雾港来信", b.descText.getText().toString());
        assertEquals("许知微", b.authorView.getText().toString());
        assertEquals("完结", b.sectionOne.content.getText().toString());
        assertEquals("推理,港口,书信", b.sectionTwo.content.getText().toString());
        assertEquals("更新至3章", b.ratingText.getText().toString());
        assertEquals("8.7", b.updateTimeText.getText().toString());
        assertTrue(b.descExpandableView.getText().toString().startsWith("雾港邮局每周都会收到一封没有寄件人的信"));
        assertEquals("雾港来信", b.tagsBinding.titleText.getText().toString());
        // `itemOne` and `itemTwo` are the first two recommended books; their titles sit in
        // `countText`.
        assertEquals("青灯问剑", b.itemOne.countText.getText().toString());
        assertEquals("城南小馆", b.itemTwo.countText.getText().toString());
        assertEquals(View.VISIBLE, b.commentCountText.getVisibility());

        assertEquals("加入书架", b.titleView.getText().toString());
        // The header is the add-to-shelf control; after the request, its label changes to say the
        // book is on the shelf.
        b.headerLayout.performClick();
        idleFor(1500);
        assertEquals("已在书架", b.titleView.getText().toString());
        // The local record is looked up by the id as a string.
        DownloadTask task = a.viewModel.getBookRecord("1002");
        assertNotNull(task);
        assertEquals("雾港来信", task.getBookId());
        JsonObject shelf = ReadingSession.post(server, "/home/ApiNew/bookshelfDown", "{\"userid\":\"" + userId + "\",\"page_index\":1}");
        assertTrue(shelf.toString(), shelf.getAsJsonObject("data").getAsJsonArray("bookList").toString().contains("\"bookId\":1002"));

        // Opened again, the book is known to be on the shelf.
        BookDetailActivity again = open(1002);
        assertEquals("已在书架", BookDetailActivity.getBinding(again).titleView.getText().toString());
        // Opened again, the header is disabled, so the book cannot be added twice.
        assertFalse(BookDetailActivity.getBinding(again).headerLayout.isEnabled());
    }

    @Test
    public void startReadingCatalogueAndRecommendationsOpenTheirScreensForThisBook() throws Exception {
        BookDetailActivity a = open(1001);
        BookDetailBinding b = BookDetailActivity.getBinding(a);

        // The chapter layout starts reading: it starts `BookViewActivity` with the book id as a
        // string.
        b.chapterLayout.performClick();
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(BookViewActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1001", read.getStringExtra(BookViewActivity.KEY_BOOK_ID));

        // The comment layout opens the catalogue with the book's name and id.
        b.commentLayout.performClick();
        Intent catalogue = shadowOf(a).getNextStartedActivity();
        assertEquals(BookCategoryActivity.class.getName(), catalogue.getComponent().getClassName());
        assertEquals("青灯问剑", catalogue.getStringExtra(BookCategoryActivity.EXTRA_BOOK_NAME));
        assertEquals("1001", catalogue.getStringExtra(BookCategoryActivity.DATA));

        // A recommendation opens another detail screen with an int "bookid"; a missing extra would
        // read as 0.
        b.itemOne.getRoot().performClick();
        Intent liked = shadowOf(a).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), liked.getComponent().getClassName());
        int likedId = liked.getIntExtra("bookid", 0);
        // The started id must be the first entry of the "like this book" list in the loaded body.
        assertEquals(a.body.getData().getLikeThisBook().get(0).getBookId(), likedId);
        BookDetailActivity other = open(likedId);
        // Opening that id shows, in `descText`, the same title the recommendation showed in
        // `countText`.
        assertEquals(b.itemOne.countText.getText().toString(), BookDetailActivity.getBinding(other).descText.getText().toString());
    }
}

/*
 * Checks the read-record screen through ShelfHarness. Each test gets a fresh server and, when it
 * ends, the activities are destroyed before the server is stopped. openRecords opens the shelf and
 * uploads two reading records through a ReadViewViewModel, book 1003 and then book 1001, both at
 * chapter 2. It then reaches the record screen through the shelf's read-record button. The tests
 * check the order of rows, deleting in edit mode, adding a book to the shelf from its row, the
 * empty and error screens, and opening the reader at the chapter recorded. serverRecords asks the
 * server directly, so a deletion is checked there as well as on screen.
 */
package com.garbevia.freebook.ui.main.readRecord;

import static app.book.rack.ShelfHarness.idleFor;
import static app.book.rack.ShelfHarness.layOut;
import static app.book.rack.ShelfHarness.openShelf;
import static app.book.rack.ShelfHarness.post;
import static app.book.rack.ShelfHarness.shelf;
import static app.book.rack.ShelfHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import app.book.rack.JalrafenFragment;
import app.book.rack.JalrafenRepository;
import app.book.rack.ShelfHarness;
import app.util.UserUtils;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class ReadRecordActivityTest {
    private BookServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = ShelfHarness.startServer();
    }

    @After
    public void stopServer() {
        // Destroys the activities ShelfHarness started while the server is still running; the
        // server is stopped after them.
        ShelfHarness.destroyAll();
        server.stop();
    }

    /** The shelf of a tourist who read 城南小馆 and then 青灯问剑, and its read-record screen. */
    private ReadRecordActivity openRecords() throws Exception {
        main = openShelf();
        ReadViewViewModel reader = new ReadViewViewModel(main.getApplication());
        // Half a second separates the two uploads, so 1001, sent second, is the newer record and
        // must come first in the list.
        reader.uploadBookRecord(main, "1003", 2);
        idleFor(500);
        reader.uploadBookRecord(main, "1001", 2);
        idleFor(500);
        JalrafenFragment.getBinding(shelf(main)).readRecordButton.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        // Confirms the shelf button aims at the record screen before the activity is built from
        // its intent.
        assertEquals(ReadRecordActivity.class.getName(), records.getComponent().getClassName());
        ReadRecordActivity activity = ShelfHarness.start(ReadRecordActivity.class, records);
        idleFor(1000);
        return activity;
    }

    private JsonObject serverRecords(ReadRecordActivity activity) throws Exception {
        // Reads the user's history straight from the server, using the user id the screen's
        // context holds, and returns its data object, which carries totalBook.
        return post(server, "/home/apiNew/userHistoryDown", "{\"userid\":\"" + UserUtils.getUserId(activity) + "\"}")
                .getAsJsonObject("data");
    }

    @Test
    public void theBooksReadShowNewestFirstAndOneDeletedGoesHereAndOnTheServer() throws Exception {
        ReadRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.bookrecord_rv);
        assertEquals(Arrays.asList("青灯问剑", "城南小馆"), texts(list, R.id.book_name));
        // 青灯问剑 is on the shelf, 城南小馆 is not
        assertEquals(Arrays.asList("继续阅读", "加入书架"), texts(list, R.id.book_state));

        activity.findViewById(R.id.edit_btn).performClick();
        // Row 1 is 1003, the older record; layOut makes sure the rows exist as child views before
        // they are clicked.
        layOut(list).getChildAt(1).performClick();
        activity.findViewById(R.id.sure_delete_btn).performClick();
        // Deleting asks for confirmation; only the dialog's sure button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
        idleFor(1000);

        assertEquals(Collections.singletonList("青灯问剑"), texts(list, R.id.book_name));
        // Two records were uploaded and one was deleted, so the server must report 1.
        assertEquals(1, serverRecords(activity).get("totalBook").getAsInt());
        // After a deletion the bottom edit bar hides again.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_edit_layout).getVisibility());
    }

    @Test
    public void aBookReadButNotShelvedIsAddedToTheShelfFromItsRow() throws Exception {
        ReadRecordActivity activity = openRecords();
        RecyclerView list = activity.findViewById(R.id.bookrecord_rv);

        // The state button of the row for 1003, the book not on the shelf, adds it to the shelf.
        layOut(list).getChildAt(1).findViewById(R.id.book_state).performClick();
        idleFor(1000);

        assertEquals(Arrays.asList("继续阅读", "继续阅读"), texts(list, R.id.book_state));
        assertNotNull(new JalrafenRepository().findBook("1003"));
        // The shelf now lists three books, with 1003 first, ahead of 1001 and the book that was
        // already there.
        assertEquals(Arrays.asList("城南小馆", "青灯问剑", "长安月下"), texts(JalrafenFragment.getBinding(shelf(main)).bookList, R.id.book_name));
    }

    @Test
    public void noRecordsShowTheEmptyScreenAndAFailedLoadTheErrorScreen() throws Exception {
        // No records are uploaded here, so the server answers with an empty history.
        main = openShelf();
        JalrafenFragment.getBinding(shelf(main)).readRecordButton.performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        ReadRecordActivity empty = ShelfHarness.start(ReadRecordActivity.class, records);
        idleFor(1000);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.none_layout).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.bookrecord_rv).getVisibility());

        // The same intent is reused with the server stopped, so the only difference is the failed
        // load; the error layout must show and the empty layout must stay hidden.
        server.stop();
        ReadRecordActivity failed = ShelfHarness.start(ReadRecordActivity.class, records);
        idleFor(1000);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.network_error_layout).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.none_layout).getVisibility());
    }

    @Test
    public void aTappedRecordOpensTheReaderAtTheChapterReached() throws Exception {
        ReadRecordActivity activity = openRecords();

        // Row 1 is 1003, recorded at chapter 2, so the reader intent must carry that id and that
        // index.
        layOut((RecyclerView) activity.findViewById(R.id.bookrecord_rv)).getChildAt(1).performClick();

        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookViewActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1003", reader.getStringExtra(BookViewActivity.KEY_BOOK_ID));
        // A default of 0 means a missing extra fails the check instead of matching by chance.
        assertEquals(2, reader.getIntExtra(BookViewActivity.KEY_CHAPTER_INDEX, 0));
    }
}

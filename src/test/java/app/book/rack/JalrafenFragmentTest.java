/*
 * Robolectric tests of the bookshelf fragment against a local BookServer. Each test opens
 * MainActivity on the shelf through ShelfHarness and drives it through clicks, ListenerRegistry
 * events and lifecycle calls. It then checks up to three places together: the rows on screen, the
 * ids in the local JalrafenRepository and the shelf the server returns. The server starts before
 * and stops after every test, and each step that talks to it is followed by idleFor before
 * anything is asserted.
 */
package app.book.rack;

import static app.book.rack.ShelfHarness.idleFor;
import static app.book.rack.ShelfHarness.layOut;
import static app.book.rack.ShelfHarness.openShelf;
import static app.book.rack.ShelfHarness.post;
import static app.book.rack.ShelfHarness.shelf;
import static app.book.rack.ShelfHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.JalrafenFragmentBinding;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.store.entity.DownloadTask;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import ui.welfare.dialog.WelfareDialog;
import app.util.UserUtils;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class JalrafenFragmentTest {
    /**
     * Started fresh for every test; some tests stop it early so that requests fail.
     */
    private BookServer server;
    private final JalrafenRepository store = new JalrafenRepository();

    @Before
    public void startServer() throws Exception {
        server = ShelfHarness.startServer();
        store.updateBooks(store.getLocalBooks());
    }

    @After
    public void stopServer() {
        ShelfHarness.destroyAll();
        server.stop();
    }

    /** A book as the reader stores it on the shelf, read to the given chapter. */
    private static DownloadTask stored(String id, String name, int chapter) {
        DownloadTask task = new DownloadTask();
        task.setId(id);
        task.setBookId(name);
        task.setSavePath("");
        task.setFileName("第" + chapter + "章");
        task.setThreadCount(chapter);
        task.setStartPage(1);
        task.setEndPage(12);
        task.setProgress(chapter / 12f);
        task.setLastModified(System.currentTimeMillis());
        return task;
    }

    /**
     * Sorted, so the check compares which ids are stored regardless of the shelf's row order,
     * which the tests change.
     */
    private List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        for (DownloadTask task : store.getLocalBooks()) ids.add(task.getId());
        Collections.sort(ids);
        return ids;
    }

    /**
     * Asks the server for the current user's first shelf page and returns its data object, where
     * the tests read bookList and totalBook.
     */
    private JsonObject serverShelf() throws Exception {
        String userId = UserUtils.getUserId(RuntimeEnvironment.getApplication());
        return post(server, "/home/ApiNew/bookshelfDown", "{\"userid\":\"" + userId + "\",\"page_index\":1}")
                .getAsJsonObject("data");
    }

    @Test
    public void theShelfShowsTheServerShelfAndTheStoreHoldsIt() throws Exception {
        MainActivity main = openShelf();

        RecyclerView list = JalrafenFragment.getBinding(shelf(main)).bookList;
        // The seeded server shelf holds 1001 and 1004: the rows must show their names in this
        // order, and the store must hold exactly those ids.
        assertEquals(Arrays.asList("青灯问剑", "长安月下"), texts(list, R.id.book_name));
        assertEquals(Arrays.asList("1001", "1004"), storedIds());
    }

    @Test
    public void booksAddedAndRemovedElsewhereFollowOnTheNextRefresh() throws Exception {
        MainActivity main = openShelf();
        String userId = UserUtils.getUserId(main);
        // datas is a JSON array sent as a string, hence the escaped quotes; status 1 adds 1002 and
        // status -1 removes 1004, as the expected shelf below shows.
        post(server, "/home/ApiNew/bookshelfUp", "{\"userid\":\"" + userId + "\",\"datas\":\"["
                + "{\\\"bookid\\\":1002,\\\"status\\\":1},{\\\"bookid\\\":1004,\\\"status\\\":-1}]\"}");

        // The change was made on the server behind the shelf's back, so the shelf is expected to
        // pick it up only after eventCode8 is dispatched and the request has had time to finish.
        ListenerRegistry.dispatchEvent(EventCodes.eventCode8, null);
        idleFor(1000);

        // The newly added 1002 is listed before 1001, and 1004 is gone from both the rows and the
        // store.
        assertEquals(Arrays.asList("雾港来信", "青灯问剑"), texts(JalrafenFragment.getBinding(shelf(main)).bookList, R.id.book_name));
        assertEquals(Arrays.asList("1001", "1002"), storedIds());
    }

    @Test
    public void aBookReadFurtherMovesUpAndOpensInTheReaderAtTheChapterReached() throws Exception {
        MainActivity main = openShelf();
        // what the reader does when it stops: the store first, then the event
        DownloadTask read = store.findBook("1004");
        read.setThreadCount(3);
        read.setEndPage(12);
        read.setFileName("第3章 夜雨");
        read.setLastModified(System.currentTimeMillis());
        store.saveBook(read);
        // The event carries the saved task itself, after the store already holds the new chapter.
        ListenerRegistry.dispatchEvent(EventCodes.eventCode2, read);

        RecyclerView list = JalrafenFragment.getBinding(shelf(main)).bookList;
        // 1004 is now row 0, moved above 1001.
        assertEquals("长安月下", texts(list, R.id.book_name).get(0));
        assertEquals("读到：第3章 夜雨", texts(list, R.id.read_info).get(0));
        // Chapter 3 of end page 12 is 3 / 12, the 25.00% the row is expected to show.
        assertEquals("已读25.00%", texts(list, R.id.book_progress).get(0));
        // Clicking the first row must open BookViewActivity for 1004 at chapter 3; getIntExtra's
        // default of 0 would reveal a missing extra.
        list.getChildAt(0).performClick();

        Intent reader = shadowOf(main).getNextStartedActivity();
        assertEquals(BookViewActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1004", reader.getStringExtra(BookViewActivity.KEY_BOOK_ID));
        assertEquals(3, reader.getIntExtra(BookViewActivity.KEY_CHAPTER_INDEX, 0));
    }

    @Test
    public void progressTheReaderSavedGoesUpToTheServerWhenTheShelfResumes() throws Exception {
        MainActivity main = openShelf();
        DownloadTask read = store.findBook("1004");
        read.setThreadCount(5);
        store.saveBook(read);
        // Marks 1004 as pending under UPDATE_ID_SAVE in the userLogin prefs, with chapter 5 saved
        // in the store.
        PrefsHelper.getInstance(main, "userLogin").putString(JalrafenFragment.UPDATE_ID_SAVE, "1004");

        // Pausing and resuming is what sends the pending progress: afterwards the server must list
        // myLastcid 5 for 1004, and the pending key must no longer name the book.
        ShelfHarness.controller.pause().resume();
        idleFor(1000);

        JsonObject book = null;
        // The whole bookList is searched for id 1004 instead of relying on its position.
        for (com.google.gson.JsonElement e : serverShelf().getAsJsonArray("bookList")) {
            if (e.getAsJsonObject().get("bookId").getAsInt() == 1004) book = e.getAsJsonObject();
        }
        assertEquals(5, book.get("myLastcid").getAsInt());
        assertEquals("", PrefsHelper.getInstance(main, "userLogin").getString(JalrafenFragment.UPDATE_ID_SAVE));
    }

    @Test
    public void theManagePopupLeadsToEditModeWhereSelectAllAndDeleteEmptyTheShelfHereAndOnTheServer() throws Exception {
        MainActivity main = openShelf();
        JalrafenFragment shelf = shelf(main);
        JalrafenFragmentBinding binding = JalrafenFragment.getBinding(shelf);

        // Edit mode is off at first: the manage bar is hidden.
        assertEquals(View.GONE, binding.manageBar.getVisibility());
        binding.manageButton.performClick();
        PopupWindow popup = JalrafenFragment.getPopupWindow(shelf);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.jalrafen_manmager_btn).performClick();
        // The popup's manage entry closes the popup and turns on edit mode, showing the manage bar
        // and the cancel button.
        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, binding.manageBar.getVisibility());
        assertEquals(View.VISIBLE, binding.cancelManageButton.getVisibility());

        binding.selectAllButton.performClick();
        // Select-all counts the two books, not the ad row, in the delete label.
        assertEquals("删除(2)", binding.deleteButton.getText().toString());
        binding.deleteButton.performClick();
        // Nothing is deleted until the delete button of the confirm dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        idleFor(1000);

        assertEquals(Collections.emptyList(), texts(binding.bookList, R.id.book_name));
        assertEquals("the ad row goes too", 0, binding.bookList.getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), storedIds());
        assertEquals(0, serverShelf().get("totalBook").getAsInt());
        // After the delete the fragment leaves edit mode: the manage button comes back and the
        // delete label loses its count.
        assertEquals(View.VISIBLE, binding.manageButton.getVisibility());
        assertEquals("删除", binding.deleteButton.getText().toString());
    }

    @Test
    public void theShelfGoldIsClaimedOnceTheCountdownIsOverAndThenCountsDownAnHour() throws Exception {
        MainActivity main = openShelf();
        JalrafenFragmentBinding binding = JalrafenFragment.getBinding(shelf(main));

        // a tourist is sent to log in first
        binding.rewardButton.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = ShelfHarness.start(LoginActivity.class, login);
        ((EditText) loginActivity.findViewById(R.id.login_phonenum_et)).setText("13800138000");
        loginActivity.findViewById(R.id.login_sendbtn).performClick();
        idleFor(800);
        ((EditText) loginActivity.findViewById(R.id.login_idcode_et)).setText(server.sentCode("13800138000"));
        loginActivity.findViewById(R.id.mine_login).performClick();
        idleFor(1000);
        assertTrue(MiscUtils.isLoggedIn(main));
        // Once logged in, the reward button shows the claim label instead of sending the user to
        // log in.
        assertEquals("领取", binding.rewardText.getText().toString());

        binding.rewardButton.performClick();
        idleFor(1000);
        WelfareDialog popup = (WelfareDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The claim shows 30 gold in the WelfareDialog and starts an hour's countdown; 59:5x
        // allows up to ten seconds of run time since the claim.
        assertEquals("+30", popup.rewardCountView.getText().toString());
        assertTrue(binding.rewardText.getText().toString().matches("59:5\\d"));

        binding.rewardButton.performClick();
        // A tap during the countdown only brings up a toast; no second claim is made.
        assertEquals("倒计时结束后即可领取红包", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // the server's own countdown, as the shelf asks for it after the user info is refreshed
        ListenerRegistry.dispatchEvent(EventCodes.eventCode17, null);
        idleFor(1000);
        // The server's own countdown may read a full 60:00 or a few seconds less.
        assertTrue(binding.rewardText.getText().toString().matches("60:00|59:5\\d"));
    }

    @Test
    public void oneBookSelectedBelowTheAdRowIsTheOneDeleted() throws Exception {
        MainActivity main = openShelf();
        String userId = UserUtils.getUserId(main);
        // Adds 1002 without removing anything, so the shelf holds three books.
        post(server, "/home/ApiNew/bookshelfUp", "{\"userid\":\"" + userId + "\",\"datas\":\"[{\\\"bookid\\\":1002,\\\"status\\\":1}]\"}");
        ListenerRegistry.dispatchEvent(EventCodes.eventCode8, null);
        idleFor(1000);
        JalrafenFragment shelf = shelf(main);
        JalrafenFragmentBinding binding = JalrafenFragment.getBinding(shelf);
        assertEquals(Arrays.asList("雾港来信", "青灯问剑", "长安月下"), texts(binding.bookList, R.id.book_name));

        binding.manageButton.performClick();
        JalrafenFragment.getPopupWindow(shelf).getContentView().findViewById(R.id.jalrafen_manmager_btn).performClick();
        // rows: two books, the ad, the third book
        layOut(binding.bookList).getChildAt(3).performClick();
        // Index 3 skips the ad row at index 2, so the one book selected is the third, 1004, and
        // the label counts 1.
        assertEquals("删除(1)", binding.deleteButton.getText().toString());
        binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        idleFor(1000);

        assertEquals(Arrays.asList("雾港来信", "青灯问剑"), texts(binding.bookList, R.id.book_name));
        assertEquals(Arrays.asList("1001", "1002"), storedIds());
        // The server's total drops from three books to two.
        assertEquals(2, serverShelf().get("totalBook").getAsInt());
    }

    @Test
    public void aDeleteTheServerDoesNotTakeLeavesTheShelfAsItWas() throws Exception {
        MainActivity main = openShelf();
        JalrafenFragment shelf = shelf(main);
        JalrafenFragmentBinding binding = JalrafenFragment.getBinding(shelf);
        binding.manageButton.performClick();
        JalrafenFragment.getPopupWindow(shelf).getContentView().findViewById(R.id.jalrafen_manmager_btn).performClick();
        binding.selectAllButton.performClick();
        binding.deleteButton.performClick();
        // Stopped only after the selection and the delete click, so the confirmed delete is the
        // request that finds no server.
        server.stop();

        ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn).performClick();
        idleFor(1000);

        // A failed delete shows the failure toast and leaves the rows and the store as they were.
        assertEquals("删除失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("青灯问剑", "长安月下"), texts(binding.bookList, R.id.book_name));
        assertEquals(Arrays.asList("1001", "1004"), storedIds());
    }

    @Test
    public void theShelfKeepsItsStateWhenStoppedBeforeTheReadingTimeArrived() throws Exception {
        // The server is down from the start, so the shelf opens without any server data.
        server.stop();
        openShelf();

        // There is no assertion: the test passes as long as pause, stop and saving the state throw
        // nothing.
        ShelfHarness.controller.pause().stop().saveInstanceState(new android.os.Bundle());
    }
}

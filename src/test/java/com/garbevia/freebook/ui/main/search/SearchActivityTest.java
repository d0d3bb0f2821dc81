/*
 * Drives SearchActivity under Robolectric against a server that BookServers.start creates for each
 * test and stopAfter stops. Answers come back on real background time, so two helpers run the main
 * looper while real time passes. idleFor advances the looper clock in 20 ms steps.
 * idleUntilAnswered waits on one of the view model's LiveData until it holds a value that is no
 * longer LOADING. open, search, texts and clickAndNext then cover the steps every test repeats:
 * building the screen, submitting a keyword, reading visible row texts, and clicking a view to get
 * the intent it started. The tests cover hot words, typed hints, results, the find-book dialog for
 * logged-in and tourist users, the empty keyword, replaced results and clearing.
 */
package com.garbevia.freebook.ui.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.vo.Status;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.network.result.Resource;
import app.util.PrefsHelper;
import bookserver.BookServer;
import testkit.BookServers;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private BookServer server;

    @Before
    public void startServer() throws Exception {
        server = BookServers.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper (with its clock, so lists lay out) while answers come back. */
    static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Each pass moves Robolectric's looper clock 20 ms so delayed posts run, while the
            // sleep lets real network threads progress; a 1000 ms wait makes about fifty passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs whatever was posted during the last sleep, without moving the clock
        // further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Delivers what the screen has posted, then runs the main looper until the call it started
     * has its answer (at most ten seconds), and a little longer so the lists lay out.
     */
    static void idleUntilAnswered(LiveData<? extends Resource<?>> answer) throws InterruptedException {
        // Runs what the screen has already posted first, so the request that fills answer has been
        // started before the loop begins to poll it.
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 10000;
        // null means no answer has been posted yet; the loop ends on any other status, or after
        // 10000 ms without failing, leaving the test's own asserts to report a missing answer.
        while ((answer.getValue() == null || answer.getValue().status == Status.LOADING) && System.currentTimeMillis() < end) {
            idleFor(20);
        }
        idleFor(100);
    }

    /** The search screen as the selection tab's search icon opens it. */
    private static SearchActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
        // Waits for the first load, which the hot-word checks read, before the screen is handed to
        // a test.
        idleUntilAnswered(search.viewModel.getInitResponse());
        return search;
    }

    private static void search(SearchActivity search, String keyword) throws InterruptedException {
        EditText input = search.findViewById(R.id.search_et);
        input.setText(keyword);
        // Only the keyboard's search action submits the keyword; setText alone brings hints, as
        // the typing test shows.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered(search.viewModel.getResultResponse());
    }

    /**
     * Reads only rows that are laid out as child views, in screen order; rows scrolled away or not
     * yet laid out are missed, and rows without the id are skipped.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    /**
     * Returns null when the click started no activity.
     */
    private static Intent clickAndNext(SearchActivity search, View view) {
        view.performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void openingShowsTheHotWordsAndAWordOpensItsBook() throws Exception {
        SearchActivity search = open();

        ViewGroup hot = search.findViewById(R.id.search_hot_search_container);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < hot.getChildCount(); i++) {
            words.add(((TextView) hot.getChildAt(i).findViewById(R.id.search_hot_search_content)).getText().toString());
        }
        // The hot words appear in the order the server sends them.
        assertEquals(Arrays.asList("长安月下", "青灯问剑", "雾港来信", "城南小馆", "晴天的第七封信", "星河旅店"), words);

        // Child 1 is the second hot word, whose book id is 1001.
        Intent detail = clickAndNext(search, hot.getChildAt(1));
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getExtras().getInt(BookDetailActivity.EXTRA_BOOK_ID));
    }

    @Test
    public void typingShowsHintsWithTheKeywordMarkedAndAHintOpensItsBook() throws Exception {
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.search_et)).setText("问剑");
        idleUntilAnswered(search.viewModel.getHintResponse());

        RecyclerView hints = search.findViewById(R.id.search_hint);
        assertEquals(View.VISIBLE, hints.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_input_bar).getVisibility());
        assertEquals(Arrays.asList("青灯问剑"), texts(hints, R.id.hint_content));
        Spanned name = (Spanned) ((TextView) hints.getChildAt(0).findViewById(R.id.hint_content)).getText();
        ForegroundColorSpan mark = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        // The keyword 问剑 occupies characters 2 and 3 of the four-character title, so the span
        // starts at 2 and ends at 4, with the end exclusive.
        assertEquals(2, name.getSpanStart(mark));
        assertEquals(4, name.getSpanEnd(mark));

        Intent detail = clickAndNext(search, hints.getChildAt(0));
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getExtras().getInt(BookDetailActivity.EXTRA_BOOK_ID));
    }

    @Test
    public void aKeywordShowsItsResultsAndAResultOpensTheBookDetail() throws Exception {
        SearchActivity search = open();
        search(search, "城南");

        RecyclerView results = search.findViewById(R.id.search_result_rv);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(Arrays.asList("城南小馆"), texts(results, R.id.search_result_name));
        assertEquals(Arrays.asList("陈一禾"), texts(results, R.id.search_result_author));

        Intent detail = clickAndNext(search, results.getChildAt(0));
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the recorded intent and must load its book from the
        // server before its text is read.
        BookDetailActivity book = Robolectric.buildActivity(BookDetailActivity.class, detail).setup().get();
        idleUntilAnswered(book.viewModel.getBookDetailLiveData());
        assertEquals("城南小馆", book.binding.descText.getText().toString());
    }

    @Test
    public void nothingFoundOffersTheFindBookDialogWhichSendsTheRequest() throws Exception {
        SearchActivity search = open();
        // A keyword with no match shows the result bar with the find-book button instead of
        // results.
        search(search, "海底两万里");

        assertEquals(View.VISIBLE, search.findViewById(R.id.result_bar).getVisibility());
        search.findViewById(R.id.search_result_findbook_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.findbook_bookname)).setText("海底两万里");
        ((EditText) dialog.findViewById(R.id.findbook_authorname)).setText("凡尔纳");
        dialog.findViewById(R.id.findbook_btn).performClick();
        idleUntilAnswered(search.viewModel.getFindBookResponse());

        // Once the request is answered, the dialog swaps the input form for its done state, and
        // the result text names the author and the title that were entered.
        assertEquals(View.GONE, dialog.findViewById(R.id.findbook_input_container).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.findbook_finddone_container).getVisibility());
        assertEquals("努力找书中", ((TextView) dialog.findViewById(R.id.findbook_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.findbook_result_tv)).getText().toString().contains("凡尔纳 作者的《海底两万里》"));
    }

    @Test
    public void findBookAnswersByLoginAndARefusalKeepsTheForm() throws Exception {
        SearchActivity search = open();
        search(search, "海底两万里");
        search.findViewById(R.id.search_result_findbook_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sent with the book name empty, the request must be refused with a toast while the form
        // stays open.
        dialog.findViewById(R.id.findbook_btn).performClick();
        idleUntilAnswered(search.viewModel.getFindBookResponse());
        assertEquals("请填写书名", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.findbook_input_container).getVisibility());

        ((EditText) dialog.findViewById(R.id.findbook_bookname)).setText("海底两万里");
        dialog.findViewById(R.id.findbook_btn).performClick();
        idleUntilAnswered(search.viewModel.getFindBookResponse());
        // The first refusal came from the empty name; this second answer offers login because the
        // device is still a tourist.
        assertEquals("去登录", ((TextView) dialog.findViewById(R.id.findbook_btn_tv_other)).getText().toString());
        Intent login = clickAndNext(search, dialog.findViewById(R.id.findbook_btn_other));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Marks the device as not a tourist; it is the only change between this pass and the one
        // before.
        PrefsHelper.getInstance(search, PrefsHelper.USER_LOGIN).putInt(PrefsHelper.IS_TOURIST, 0);
        search.findViewById(R.id.search_result_findbook_btn).performClick();
        // Each click of the find-book button shows a new dialog, so the latest one must be fetched
        // again.
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.findbook_bookname)).setText("海底两万里");
        dialog.findViewById(R.id.findbook_btn).performClick();
        idleUntilAnswered(search.viewModel.getFindBookResponse());
        // A logged-in user is offered the store instead, and that button closes both the dialog
        // and the search screen.
        assertEquals("先去书城逛逛", ((TextView) dialog.findViewById(R.id.findbook_btn_tv_other)).getText().toString());
        dialog.findViewById(R.id.findbook_btn_other).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(search.isFinishing());
    }

    @Test
    public void anEmptyKeywordFindsNothingAndTheBarOffersTheHotWordsAndSuggestedBooks() throws Exception {
        SearchActivity search = open();
        // An empty keyword still goes through the search action and ends in the no-result bar.
        search(search, "");

        RecyclerView bar = search.findViewById(R.id.search_noresult_rv);
        assertEquals(View.VISIBLE, search.findViewById(R.id.result_bar).getVisibility());
        assertEquals(5, bar.getAdapter().getItemCount());
        ViewGroup hot = search.findViewById(R.id.search_result_hot_container);
        assertEquals(6, hot.getChildCount());
        Intent detail = clickAndNext(search, hot.getChildAt(0));
        assertEquals(1004, detail.getExtras().getInt(BookDetailActivity.EXTRA_BOOK_ID));
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // wait in search must have let position 1 lay out.
        Intent suggested = clickAndNext(search, bar.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1004, suggested.getExtras().getInt(BookDetailActivity.EXTRA_BOOK_ID));
    }

    @Test
    public void aNewSearchReplacesTheResultsAndClearingReturnsToTheHotWords() throws Exception {
        SearchActivity search = open();
        search(search, "青灯");
        search(search, "雾港");
        RecyclerView results = search.findViewById(R.id.search_result_rv);
        // The second search replaces the first's rows, leaving one item, not two.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(Arrays.asList("雾港来信"), texts(results, R.id.search_result_name));

        // The close button clears the text and returns to the hot-word bar, hiding the results
        // list.
        search.findViewById(R.id.search_input_close).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_input_bar).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void theFindBookDialogClosesWithItsCloseButton() throws Exception {
        SearchActivity search = open();
        search(search, "海底两万里");
        search.findViewById(R.id.search_result_findbook_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.findbook_close_btn).performClick();
        // Gives the dismissal time to run on the looper before the dialog is checked.
        idleFor(600);
        assertFalse(dialog.isShowing());
        // Unlike the store button, closing the dialog leaves the search screen open.
        assertFalse(search.isFinishing());
    }
}

/*
 * Drives the chapter list screen end to end against a book server started once for the class. It
 * signs in a fresh user and opens the list with the same extras the book detail screen sends. It
 * then checks the title and the three chapters, reads the intents that row taps start, and finally
 * builds a live reader from one of them. The server is shared by the whole class and stopped after
 * it, so every test reads the same catalogue.
 */
package com.garbevia.freebook.ui.main.bookdetail.bookcategory;

import static com.garbevia.freebook.ui.main.bookView.ReadingSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadingSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader.model.TextItem;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BookCategoryActivityTest {
    /**
     * Set once before the class and stopped after it; a test that replaced it would leave the
     * first server running.
     */
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReadingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheChaptersAndOpensTheReaderAtTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix gives each run its own account, so state left by an earlier sign-in
        // cannot leak into this one.
        ReadingSession.signIn(server, app, "catalogue-" + System.nanoTime());
        // The extras BookDetailActivity puts when its catalogue row is tapped.
        Bundle bundle = new Bundle();
        bundle.putString("bookname", "城南小馆");
        bundle.putString("data", "1003");
        BookCategoryActivity a = Robolectric.buildActivity(BookCategoryActivity.class,
                new Intent(app, BookCategoryActivity.class).putExtras(bundle)).setup().get();
        // The chapter list loads asynchronously, and the assertions below rely on it having
        // arrived within this idle window.
        idleFor(1500);

        assertEquals("城南小馆", ((TextView) a.findViewById(R.id.title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.bookcategory_rv);
        // Nothing is laid out unless asked, so the list is measured and placed at 480 by 800 by
        // hand; without this getChildAt finds no rows to read or click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView second = list.getChildAt(1).findViewById(R.id.catalogue_item);
        assertTrue(second.getText().toString(), second.getText().toString().startsWith("第二章"));

        list.getChildAt(0).performClick();
        // Chapter indexes in the intent count from 1: the first row sends 1, and the second row
        // later opens the reader at chapter 2.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("chapterindex", 0));
        list.getChildAt(1).performClick();
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(BookViewActivity.class.getName(), read.getComponent().getClassName());
        BookViewActivity reader = Robolectric.buildActivity(BookViewActivity.class, read).setup().get();
        // The reader fills its page only after loading the chapter, so the current page data is
        // read after awaitPage returns.
        ReadingSession.awaitPage(reader);
        assertEquals(2, reader.pageManager.getCurrentChapter());
        TextItem first = (TextItem) reader.pageManager.getCurrentPageData().getChildren().get(0);
        assertTrue(first.getKey(), first.getKey().trim().startsWith("第一位客人是隔壁修鞋的老"));
    }
}

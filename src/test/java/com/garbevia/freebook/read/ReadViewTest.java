package com.garbevia.freebook.read;

import static com.garbevia.freebook.ui.main.bookView.ReadingSession.idleFor;
import static com.garbevia.freebook.ui.main.bookView.ReadingSession.page;
import static com.garbevia.freebook.ui.main.bookView.ReadingSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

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

import app.reader.ReadSettings;
import app.reader.anim.AlternateAnimation;
import app.reader.anim.ExtendedAnimation;
import app.reader.anim.ScrollAnimation;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class ReadViewTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReadingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A finger put down at fromX and moved slowly (no fling) through the given points before it is lifted. */
    static void drag(ReadView view, float fromX, float... path) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        float x = fromX;
        for (float p : path) {
            x = p;
            view.onTouchEvent(MotionEvent.obtain(t, t += 200, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 300, 0));
        settle(view);
    }

    @Test
    public void everyPageModeTurnsForwardAndBackAndCancelsADragThatComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReadSettings.sInstance = null;
        ReadingSession.signIn(server, app, "pages-" + System.nanoTime());
        Bundle bundle = new Bundle();
        bundle.putString("bookid", "1001");
        BookViewActivity a = Robolectric.buildActivity(BookViewActivity.class,
                new Intent(app, BookViewActivity.class).putExtras(bundle)).setup().get();
        idleFor(2500);
        ReadView view = a.binding.bookView;
        int w = view.screenWidth;

        int[] buttons = {R.id.page_turn_2, R.id.page_turn_3, R.id.page_turn_1};
        int[] modes = {1, 2, 3};
        Class<?>[] animations = {AlternateAnimation.class, ScrollAnimation.class, ExtendedAnimation.class};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(modes[i], ReadSettings.getInstance().getPageMode());
            assertEquals(animations[i], view.animationProvider.getClass());
            String mode = animations[i].getSimpleName();

            drag(view, w * 0.9f, w * 0.7f, w * 0.1f);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("村口的老槐树下"));

            drag(view, w * 0.1f, w * 0.6f, w * 0.2f);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("村口的老槐树下"));

            drag(view, w * 0.1f, w * 0.3f, w * 0.9f);
            assertEquals(mode, 1, a.pageManager.getCurrentChapter());
            assertTrue(mode, page(a).startsWith("沈青十五岁那年"));

            view.simulateRightTap();
            settle(view);
            assertEquals(mode, 2, a.pageManager.getCurrentChapter());
            view.simulateLeftTap();
            settle(view);
            assertEquals(mode, 1, a.pageManager.getCurrentChapter());
        }
    }
}

/*
 * Tests the push-click screen, which reads a push message and routes to the screen the message
 * names. `click()` builds `UMPushActivity` with the message JSON in the "body" extra; the activity
 * starts the target screen and finishes during setup. Each test reads the started Intent from the
 * activity's shadow, then builds the target screen from that same Intent to check that the book or
 * tab arrives.
 */
package com.garbevia.freebook.ui.main;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.ComponentName;
import android.support.design.widget.TabLayout;

import com.garbevia.freebook.R;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class UMPushActivityTest {
    private static BookServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void device() {
        app = TestServer.device();
    }

    /** The Intent a vendor push channel opens the click screen with: the message as JSON in "body". */
    private UMPushActivity click(String message) {
        Intent push = new Intent(app, UMPushActivity.class).putExtra("body", message);
        // The routing happens inside the lifecycle that `setup()` drives, so the returned activity
        // has already started its target and is finishing.
        return Robolectric.buildActivity(UMPushActivity.class, push).setup().get();
    }

    @Test
    public void aPushClickOpensTheBookItNames() throws Exception {
        // In the message, body.custom names the target screen and extra.bookid the book; book 1004
        // on the server carries the title asserted below.
        UMPushActivity push = click("{\"msg_id\":\"m1\",\"body\":{\"title\":\"新书\",\"custom\":\"BookDetailActivity\"},\"extra\":{\"bookid\":\"1004\"}}");
        assertTrue(push.isFinishing());
        // Under Robolectric a started activity does not launch; `getNextStartedActivity` returns
        // the Intent that was recorded, and the test builds the detail screen itself from it.
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());

        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, next).setup().get();
        // Two seconds let the detail request answer, so the title is filled in before it is read.
        idleFor(2000);
        assertEquals("长安月下", detail.binding.tagsBinding.titleText.getText().toString());
    }

    @Test
    public void aPushClickForATabShowsItOnTheRunningMainScreen() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The main screen is started and given 1.5 seconds first, so it is already running when
        // the push click arrives.
        idleFor(1500);
        // extra.index is a string naming the tab to select, here "3".
        UMPushActivity push = click("{\"msg_id\":\"m2\",\"body\":{\"custom\":\"MainActivity\"},\"extra\":{\"index\":\"3\"}}");
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The system hands the Intent to the running main screen when its launch mode keeps one
        // instance in the task; otherwise a new main screen starts from it.
        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, MainActivity.class), 0);
        // The launch mode comes from the manifest through the package manager. `newIntent`
        // delivers the Intent to the existing instance, as the system does for singleTask or
        // singleTop; the test therefore passes under either mode.
        MainActivity shown = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                ? main.newIntent(next).get()
                : Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(500);
        TabLayout tabs = shown.findViewById(R.id.main_tablayout);
        // Tab position 3 being selected shows the index from the message reached the tab layout.
        assertEquals(3, tabs.getSelectedTabPosition());
    }
}

/*
 * Checks the feedback screen in two cases. When both content and a contact are typed, the send
 * control is enabled, the request reaches the server, a success toast shows and the screen
 * finishes. When only content is typed, the control stays disabled, the click sends nothing and
 * the screen stays open. One server is shared by both tests.
 */
package com.garbevia.freebook.ui.main.mine.feedback;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garbevia.freebook.testing.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The feedback screen as the mine tab's feedback row opens it. */
    private FeedBackActivity feedbackScreen() {
        Application app = TestServer.device();
        return Robolectric.buildActivity(FeedBackActivity.class, new Intent(app, FeedBackActivity.class)).setup().get();
    }

    @Test
    public void feedbackWithAContactIsSentAndTheScreenCloses() throws Exception {
        // The first test logs in on the running application before the screen is built.
        TestServer.logIn(server, RuntimeEnvironment.getApplication(), "13300000001");
        FeedBackActivity feedback = feedbackScreen();
        feedback.binding.feedbackContent.setText("翻页 有时卡顿");
        // A contact typed with spaces still enables sending.
        feedback.binding.feedbackPhone.setText("133 0000 0001");
        // Enabled state is read from the icon view, while the click goes to the button view.
        assertTrue(feedback.binding.feedbackBtnIcon.isEnabled());
        feedback.binding.feedbackBtn.performClick();
        idleFor(1000);

        assertEquals("免费读书：反馈成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutAContactIsNotSent() throws Exception {
        FeedBackActivity feedback = feedbackScreen();
        feedback.binding.feedbackContent.setText("翻页有时卡顿");
        assertFalse(feedback.binding.feedbackBtnIcon.isEnabled());
        feedback.binding.feedbackBtn.performClick();
        idleFor(500);

        // No value in the view model's request data shows the click was dropped before any request
        // was made, not refused by the server.
        assertNull(feedback.viewModel.requestLiveData.getValue());
        assertFalse(feedback.isFinishing());
    }
}

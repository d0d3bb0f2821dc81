/*
 * Runs the screen against a local book server to check one full spin. The test logs a phone user
 * in, opens the screen and taps its table view. It then advances the main looper through the spin
 * animation. Finally it checks that the server-side coin balance grew by exactly the amount the
 * prize dialog shows, and that the daily counter dropped from 5 to 4.
 */
package com.garbevia.freebook.ui.main.dordeVex;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garbevia.freebook.testing.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class DordeVexActivityTest {
    /**
     * Created once in startServer and stopped once in stopServer, so the test sees whatever
     * server-side state the helper set up.
     */
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aSpinPaysItsPrizeAndThePageThenShowsTheSpinsLeft() throws Exception {
        Application app = TestServer.device();
        String id = TestServer.logIn(server, app, "13800000002");
        // Balance before the spin, read from the server so the prize can be computed as a
        // difference rather than assumed.
        int coins = TestServer.userInfo(server, id).get("user_coin").getAsInt();
        DordeVexActivity wheel = Robolectric.buildActivity(DordeVexActivity.class, new Intent(app, DordeVexActivity.class)).setup().get();
        // The counter is only read after this wait, so its text comes from what the screen loaded
        // at start.
        idleFor(1000);
        assertEquals("今日剩余5次", wheel.binding.stillhavetime.getText().toString());

        wheel.binding.table.performClick();
        idleFor(1000);
        // The result appears only after the animation; advancing the Robolectric main looper by
        // SPIN_DURATION runs its delayed callbacks without real waiting, and the idles around it
        // let requests settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DordeVexActivity.SPIN_DURATION));
        idleFor(1000);

        assertTrue(wheel.prizeDialog.isShowing());
        // Prize as a server difference, e.g. 100 coins before and 130 after gives 30, which the
        // dialog must show as 30 followed by the coin suffix.
        int prize = TestServer.userInfo(server, id).get("user_coin").getAsInt() - coins;
        assertTrue(prize > 0);
        assertEquals(prize + "金币", wheel.prizeDialog.rewardCountText.getText().toString());
        assertEquals("今日剩余4次", wheel.binding.stillhavetime.getText().toString());
    }
}

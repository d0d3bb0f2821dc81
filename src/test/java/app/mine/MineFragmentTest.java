/*
 * Tests the mine tab of the main screen against a local book server. One test checks that the tab
 * shows the logged-in user's name, coins and money exactly as the server stores them, and fetches
 * them again every time it is shown. The other checks that the tourist's login button turns the
 * account into a logged-in one. The server runs once for the whole class, while device() gives
 * each test a fresh app. mineTab builds the screen, so it must be called after any login the test
 * needs.
 */
package app.mine;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static BookServer server;
    private Application app;
    private ActivityController<MainActivity> main;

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

    /** The main screen with its mine tab chosen. */
    private MineFragment mineTab() throws Exception {
        // Built after the test's login so the screen starts with it, and kept in the field so the
        // test can pause and resume it later.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idleFor(1500);
        TabLayout tabs = main.get().findViewById(R.id.main_tablayout);
        tabs.getTabAt(3).select();
        idleFor(500);
        MineFragment mine = (MineFragment) main.get().fragments.get(3);
        // Tab index 3 and fragments.get(3) must be the same page; the visibility check fails if
        // another tab ended up selected.
        assertTrue(mine.isVisible());
        return mine;
    }

    @Test
    public void theMineTabShowsTheLoggedInUserAsTheServerHasIt() throws Exception {
        String id = TestServer.logIn(server, app, "13800000001");
        // The name is changed through the server and not through the app, so the tab can only show
        // it by fetching the user.
        TestServer.post(server, "/home/UserNew/editName", "{\"userid\":\"" + id + "\",\"name\":\"晚风\"}");
        MineFragment mine = mineTab();
        // Read after the tab has loaded, giving the coin and money values that the tab must match
        // exactly.
        JsonObject user = TestServer.userInfo(server, id);

        assertEquals(View.VISIBLE, mine.binding.loggedInView.getVisibility());
        assertEquals(View.GONE, mine.binding.unlogin.getVisibility());
        assertEquals("晚风", mine.binding.mineUsername.getText().toString());
        assertEquals(user.get("user_coin").getAsString(), mine.binding.mineMygoldTv.getText().toString());
        // The money text wraps the server's value, so a user_money of 0.01 must show as 约0.01元.
        assertEquals("约" + user.get("user_money").getAsString() + "元", mine.binding.mineMoney.getText().toString());
        assertEquals("未开通", mine.binding.informationVipStatus.getText().toString());

        // shown again, through its tab or back from a screen opened from it, it asks the server anew
        TestServer.post(server, "/home/UserNew/editName", "{\"userid\":\"" + id + "\",\"name\":\"晨光\"}");
        TabLayout tabs = main.get().findViewById(R.id.main_tablayout);
        // Leaving for tab 2 and coming back shows the fragment again; the new name proves it
        // fetched again instead of keeping the first reply.
        tabs.getTabAt(2).select();
        tabs.getTabAt(3).select();
        idleFor(500);
        assertEquals("晨光", mine.binding.mineUsername.getText().toString());
        TestServer.post(server, "/home/UserNew/editName", "{\"userid\":\"" + id + "\",\"name\":\"夜雨\"}");
        // Stopping and restarting is what returning from another screen does to the main screen;
        // the third name shows that resuming also fetches the user again.
        main.pause().stop().restart().start().resume();
        idleFor(500);
        assertEquals("夜雨", mine.binding.mineUsername.getText().toString());
    }

    @Test
    public void aTouristLogsInWithWeChatFromTheMineTab() throws Exception {
        MineFragment mine = mineTab();
        // isTourist set to 1 in the userLogin prefs is the state a fresh start leaves behind.
        assertEquals(1, PrefsHelper.getInstance(app, "userLogin").getInt("isTourist"));
        assertEquals(View.VISIBLE, mine.binding.unlogin.getVisibility());

        mine.binding.mineWechatLogin.performClick();
        // The longer wait covers the login request and the user fetch that follows it.
        idleFor(2000);

        assertTrue(ShadowToast.showedToast("新用户奖励 +100金币"));
        PrefsHelper login = PrefsHelper.getInstance(app, "userLogin");
        assertEquals(0, login.getInt("isTourist"));
        // userId is read from the prefs after the login, so the server check follows the account
        // the app switched to.
        JsonObject user = TestServer.userInfo(server, login.getString("userId"));
        assertEquals(1, user.get("had_wechat").getAsInt());
        assertEquals(0, user.get("is_tourist").getAsInt());
        assertEquals(View.VISIBLE, mine.binding.loggedInView.getVisibility());
        assertEquals(user.get("nick_name").getAsString(), mine.binding.mineUsername.getText().toString());
        // The server-generated nickname must carry the weixin_ prefix.
        assertTrue(mine.binding.mineUsername.getText().toString().startsWith("weixin_"));
        assertEquals(user.get("user_coin").getAsString(), mine.binding.mineMygoldTv.getText().toString());
    }
}

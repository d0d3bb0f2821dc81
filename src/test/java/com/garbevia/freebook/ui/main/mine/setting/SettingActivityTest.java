/*
 * Drives the settings screen under Robolectric against one BookServer that every test in the class
 * shares; it is started once before them and stopped once after. Each test takes an application
 * from TestServer.device and logs a user in with TestServer.logIn when it needs one. It then
 * builds the screen, clicks rows and runs the main looper with idleFor so that server answers
 * arrive. Only then does it check views, toasts, the saved userLogin preferences and the server's
 * own user record.
 */
package com.garbevia.freebook.ui.main.mine.setting;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import app.ads.ui.ConfirmDialog;
import app.ads.ui.UpdateDialog;
import app.mine.MineFragment;
import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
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
        // Taken before every test, so each test works on the application TestServer.device hands
        // back at that point rather than one held from an earlier test.
        app = TestServer.device();
    }

    @Test
    public void loggingOutFromTheMineTabsSettingsLeavesATourist() throws Exception {
        String id = TestServer.logIn(server, app, "13700000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Lets the main screen's startup calls be answered before a tab is selected.
        idleFor(1500);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(3).select();
        MineFragment mine = (MineFragment) main.fragments.get(3);
        idleFor(500);
        // Establishes the logged-in state first, so the unlogin check at the end proves a change
        // rather than a screen that was never logged in.
        assertEquals(View.VISIBLE, mine.binding.loggedInView.getVisibility());
        mine.binding.mineSetting.performClick();
        // Robolectric records started activities instead of launching them, so the settings screen
        // is built from the recorded intent to receive exactly the extras the mine tab sends.
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, open).setup().get();

        // Row three is the logout row; the last test shows it is GONE when nobody is logged in, so
        // this click needs the login above.
        setting.binding.settingRowThree.performClick();
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否要退出登录", confirm.content.getText().toString());
        confirm.btn.performClick();
        // Gives the logout request, and whatever the app sends after it, time to be answered
        // before anything is checked.
        idleFor(1500);

        assertTrue(setting.isFinishing());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        PrefsHelper login = PrefsHelper.getInstance(app, "userLogin");
        // After logout the device holds a new tourist account: the flag is 1, the user id differs
        // from the phone account's, and the server's record for that new id agrees.
        assertEquals(1, login.getInt("isTourist"));
        assertNotEquals(id, login.getString("userId"));
        assertEquals(1, TestServer.userInfo(server, login.getString("userId")).get("is_tourist").getAsInt());
        // The mine fragment from the still-live main screen must show the logged-out layout and an
        // empty name without being rebuilt.
        assertEquals(View.VISIBLE, mine.binding.unlogin.getVisibility());
        assertEquals("", mine.binding.mineUsername.getText().toString());
    }

    @Test
    public void checkingForANewVersionOffersItUntilThisVersionIsReported() throws Exception {
        String id = TestServer.logIn(server, app, "13700000002");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // Row two asks the server for the newest version; the second click further down repeats
        // the same request after the server's answer has changed.
        setting.binding.settingRowTwo.performClick();
        idleFor(1000);
        UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("修复了已知问题", update.content.getText().toString());
        // Accepting closes the dialog and hands exactly one request to the system DownloadManager,
        // whose address is the server URL plus the apk path for 1.1.5.
        update.btn.performClick();
        assertFalse(update.isShowing());
        assertEquals("下载中..", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        String apk = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertEquals(server.url() + "/apk/freebook-1.1.5.apk", apk);
        // Opens a real connection, so the apk link must actually be served with status 200, not
        // just be well formed.
        assertEquals(200, ((HttpURLConnection) new URL(apk).openConnection()).getResponseCode());

        // What the main screen's update dialog reports once the new version is taken.
        TestServer.post(server, "/home/ApiNew/checkVersonUp", "{\"userid\":\"" + id + "\",\"new_verson\":\"1.1.5\"}");
        // Same row, same user; once the server has been told this version is taken, the check ends
        // in a toast and no dialog.
        setting.binding.settingRowTwo.performClick();
        idleFor(1000);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutUserHasNoUserInfoRowToOpen() throws Exception {
        // No logIn here, so the screen is built for whatever non-logged-in state TestServer.device
        // leaves.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        assertEquals(View.GONE, setting.binding.settingRowThree.getVisibility());
        setting.binding.settingRowFour.performClick();
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        // Row four shows a toast and starts nothing; getNextStartedActivity returns null when no
        // activity was started.
        assertEquals(null, shadowOf(setting).getNextStartedActivity());
    }
}

/*
 * Drives the main screen under Robolectric against a book server that is started once per class
 * and stopped after it. Before each test, `TestServer.device()` gives a fresh application and
 * external storage is reported as mounted. `startMain` then runs `MainActivity` through its whole
 * lifecycle and lets the looper work for two seconds, so the startup requests reach the server and
 * their answers are handled. The tests then check the tourist login, the upload of stored read
 * time, the quit paths behind back, and the daily update counter, using shared preferences, server
 * queries, dialogs and toasts.
 */
package com.garbevia.freebook.ui.main;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.garbevia.freebook.R;
import com.garbevia.freebook.testing.TestServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.ads.ui.QuitAdDialog;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.startup.StorageUtils;
import app.util.FileUtils;
import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Static because JUnit's class hooks are static; all tests in the class share this one server.
     */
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
        // Every test runs with external storage reported as mounted, so any startup code that
        // checks the storage state finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private ActivityController<MainActivity> startMain() throws Exception {
        // `setup()` runs create, start, post-create, resume and visible in one call.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Two seconds of looper and real time let the startup network answers come back and their
        // callbacks run before the caller asserts.
        idleFor(2000);
        return main;
    }

    @Test
    public void theTouristLoginIsStoredWithTheDeviceUidThatLaterStartsLogInWith() throws Exception {
        // The uid file is deleted first, so the first start must make a new uid and a new tourist
        // login instead of reusing one left by an earlier test.
        File uidFile = new File(StorageUtils.path + StorageUtils.UID_NAME_KEY_ENCRYPTED + ".xxxx");
        uidFile.delete();
        MainActivity first = startMain().get();
        PrefsHelper login = PrefsHelper.getInstance(app, "userLogin");
        String userId = login.getString("userId");
        // A stored login means three things: a non-empty user id, the tourist flag set to 1, and
        // the uid file on storage holding the same uid the activity uses.
        assertNotEquals("", userId);
        assertEquals(1, login.getInt("isTourist"));
        assertEquals(first.uid, FileUtils.readFileText(uidFile.getPath()));

        // The app's data cleared, the uid file on the storage kept: the same account comes back.
        login.clear();
        MainActivity second = startMain().get();
        // Equal uids show that the second start read the uid from the file instead of making a new
        // one; the equal userId shows the server maps that uid back to the same account.
        assertEquals(first.uid, second.uid);
        assertEquals(userId, PrefsHelper.getInstance(app, "userLogin").getString("userId"));
    }

    @Test
    public void minutesReadEarlierAreUploadedAtStartAndCountedByTheServer() throws Exception {
        String id = TestServer.logIn(server, app, "13700000001");
        // The key is the user prefix, an underscore, the user id, then '#' and a day written as
        // year_month_day without zero padding; 7 minutes are stored against that earlier day.
        String key = ReadPrefsHelper.USER_PREFIX + "_" + id + "#2024_5_1";
        ReadPrefsHelper.getInstance(app, "readtime").getSharedPreferences().edit().putInt(key, 7).commit();
        startMain();
        // `readTimeDown` returns the server's total for the user. A total of 7 means startup
        // uploaded exactly the stored minutes, and the key's removal afterwards shows the entry is
        // not kept for a second upload.
        JsonObject read = TestServer.post(server, "/home/ApiNew/readTimeDown", "{\"userid\":\"" + id + "\"}");
        assertEquals(7, read.getAsJsonObject("data").get("totalReadTime").getAsInt());
        assertFalse(ReadPrefsHelper.getInstance(app, "readtime").getSharedPreferences().contains(key));
    }

    @Test
    public void backShowsTheQuitDialogWithAnAdAndItsQuitButtonLeaves() throws Exception {
        ActivityController<MainActivity> controller = startMain();
        // Back on the main screen after the ad configuration came: the quit ad loads.
        controller.pause().resume();
        idleFor(1000);
        MainActivity main = controller.get();
        main.onBackPressed();
        // `getLatestDialog` returns the newest dialog shown, so this checks that back opened the
        // quit dialog rather than finishing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuitAdDialog);
        QuitAdDialog quit = (QuitAdDialog) ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());

        // Cancel closes only the dialog and leaves the activity running.
        quit.findViewById(R.id.cancel_btn).performClick();
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());

        // A second back shows a new quit dialog, which is why it is fetched again as the latest
        // dialog; its quit button finishes the activity.
        main.onBackPressed();
        ((QuitAdDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.quit_btn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAnAdBackLeavesOnlyWhenPressedTwiceWithinThreeSeconds() throws Exception {
        MainActivity main = startMain().get();
        // With both ad lists cleared there is no ad for a quit dialog, so back takes the
        // press-twice path: the first press only shows the toast.
        main.adManager.setNativeAds(null);
        main.adManager.setFeedAds(null);
        main.onBackPressed();
        assertEquals("再按一次返回键将退出免费读书", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press comes at once, well inside the time window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theUpdateCountOfAnEarlierDayStartsAgainAtOneToday() throws Exception {
        PrefsHelper settings = PrefsHelper.getInstance(app, "otherSettings");
        // The value is a date and a count joined by '_'; here it is an earlier day with count 2.
        settings.putString("foreceupdate", "2024-05-01_2");
        MainActivity main = startMain().get();
        // After startup the value holds today's date from `getCurrentDate` with count 1, so a new
        // day restarts the count instead of raising it to 3.
        assertEquals(main.getCurrentDate() + "_1", settings.getString("foreceupdate"));
    }
}

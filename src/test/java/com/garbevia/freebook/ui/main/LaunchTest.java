/*
 * Robolectric tests of the first launch. launchToMain walks through the splash, the privacy
 * dialog, any permission request, the splash countdown, the preference screen and the main
 * activity, in that order. Each next activity is built from the Intent the previous one started.
 * The server is started once per class, and what it received is checked afterwards. This class's
 * idleFor idles the looper without advancing its clock, so the splash countdown is passed instead
 * by advancing the looper seven seconds directly.
 */
package com.garbevia.freebook.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.book.rack.JalrafenFragment;
import app.reader.ad.dialog.ReadPrefsHelper;
import bookserver.BookServer;
import testkit.BookServers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BookServers.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper while the app's network answers come back on other threads. */
    static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idle runs only messages already due; posts delayed into the future stay queued,
            // because this loop never moves the looper's clock.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app from its launcher as a first-time user would: agrees to the privacy dialog,
     * waits out the splash countdown, skips the preference screen, and returns the main screen.
     */
    static MainActivity launchToMain() throws Exception {
        return launchToMain(SplashActivity.REQUIRED_PERMISSIONS);
    }

    /** The same, with only these permissions granted beforehand: the user grants the rest when asked. */
    static MainActivity launchToMain(String... grantedBefore) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a41d07be3a8");
        // Only the listed permissions are granted, so any others must go through the request the
        // splash makes.
        shadowOf(app).grantPermissions(grantedBefore);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Right after setup, the latest dialog is taken to be the privacy dialog; its allow button
        // starts the permission step.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.allow_permission).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // asked is null when the splash requested nothing. Otherwise every requested permission is
        // granted and reported back as granted, as if the user tapped allow for each.
        if (asked != null) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
        // No permission dialog may be left open once the permissions are settled.
        assertNull(splash.permissionDialog);
        // Moves the looper clock on seven seconds so the countdown's delayed posts run and the
        // splash starts its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        // A first start goes to the preference screen before the main screen; skip moves on
        // without choosing.
        assertEquals(PreferenceSettingActivity.class.getName(), next.getComponent().getClassName());
        PreferenceSettingActivity preference = Robolectric.buildActivity(PreferenceSettingActivity.class, next).setup().get();
        preference.findViewById(R.id.skip).performClick();

        Intent main = shadowOf(preference).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The two-second wait lets the main screen's startup requests reach the server and their
        // answers be run.
        idleFor(2000);
        return mainActivity;
    }

    @Test
    public void theLauncherLeadsThroughThePreferenceScreenToTheMainTabs() throws Exception {
        MainActivity mainActivity = launchToMain();
        TabLayout tabs = mainActivity.findViewById(R.id.main_tablayout);
        assertEquals(4, tabs.getTabCount());
        tabs.getTabAt(0).select();
        idleFor(1000);
        // Index 0 of the main activity's fragments is the shelf, the fragment of the first tab.
        Fragment shelf = mainActivity.fragments.get(0);
        assertTrue(shelf instanceof JalrafenFragment);
        assertTrue(shelf.isVisible());

        // the first start asks nothing that the server refuses for want of a login
        assertFalse(ShadowToast.showedToast("请先登录"));
        // the statistics reports and the user-type check reached the server
        assertEquals("19", server.received("/statistics/upload").get(0).get("type"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), server.received("/usertag").get(0).get("pkg"));
    }

    @Test
    public void withOnePermissionGrantedBeforehandAndTheRestWhenAskedTheAppGoesOnToTheMainTabs() throws Exception {
        // Only READ_PHONE_STATE is granted beforehand, so the other required permissions go
        // through the request branch of launchToMain.
        MainActivity mainActivity = launchToMain(Manifest.permission.READ_PHONE_STATE);
        assertEquals(4, ((TabLayout) mainActivity.findViewById(R.id.main_tablayout)).getTabCount());
    }

    @Test
    public void minutesReadGoUpAndTheShelfThenShowsTheServersCountForToday() throws Exception {
        MainActivity mainActivity = launchToMain();
        ((TabLayout) mainActivity.findViewById(R.id.main_tablayout)).getTabAt(0).select();
        idleFor(1000);
        JalrafenFragment shelf = (JalrafenFragment) mainActivity.fragments.get(0);
        TextView readTime = JalrafenFragment.getBinding(shelf).readTimeText;
        // A fresh user starts the shelf at "0" minutes.
        assertEquals("0", readTime.getText().toString());

        // two minutes read, as the reader keeps them for this user, sent as the shelf's sync sends
        // them; the answer comes back on the main thread and the shelf asks for today's count
        Application app = RuntimeEnvironment.getApplication();
        ReadPrefsHelper.getInstance(app, "readtime").putInt(ReadPrefsHelper.buildUserKey(app), 2);
        JalrafenFragment.getReadViewModel(shelf).uploadReadTime(app);
        idleFor(2000);
        // After the upload, the stored count goes back to 0, while the shelf shows the 2 it got
        // back from the server for today.
        assertEquals(0, ReadPrefsHelper.getInstance(app, "readtime").getInt(ReadPrefsHelper.buildUserKey(app)));
        assertEquals("2", readTime.getText().toString());
    }
}

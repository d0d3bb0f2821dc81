/*
 * Tests the reading-preference screen. Choosing items and saving stores their labels, joined by
 * commas, in the like preferences, pays a one-time coin reward on the server and finishes the
 * screen. Reopening the screen shows the stored choices selected again. Deselecting an item and
 * saving replaces the stored list without paying again. The footer is the save control and is
 * enabled only while at least one item is selected.
 */
package com.garbevia.freebook.ui.main.mine.preferenceSetting;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garbevia.freebook.testing.TestServer;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class PreferenceSettingActivityTest {
    private static BookServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The preference screen as the mine tab's preference row opens it. */
    private PreferenceSettingActivity preferenceScreen() {
        Application app = TestServer.device();
        return Robolectric.buildActivity(PreferenceSettingActivity.class, new Intent(app, PreferenceSettingActivity.class)).setup().get();
    }

    @Test
    public void thePreferencesChosenAreSavedRewardedOnceAndShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String id = TestServer.logIn(server, app, "13100000001");
        // Balance before saving, so the reward can be checked as an exact difference.
        int coins = TestServer.userInfo(server, id).get("user_coin").getAsInt();
        PreferenceSettingActivity preference = preferenceScreen();
        // The toolbar is shown, as it is when the screen is opened from the mine tab's preference
        // row.
        assertEquals(View.VISIBLE, preference.binding.toolbar.getRoot().getVisibility());
        preference.binding.preferenceItem1.preferenceText.performClick();
        preference.binding.preferenceItem5.preferenceText.performClick();
        preference.binding.preferenceFooter.performClick();
        idleFor(1000);

        assertTrue(preference.isFinishing());
        // Items 1 and 5 are stored in item order, joined by a comma with no space.
        assertEquals("玄幻奇幻,都市生活", PrefsHelper.getInstance(app, "like").getString("like"));
        assertEquals("设置偏好奖励 +50金币", ShadowToast.getTextOfLatestToast());
        // Exactly 50 more, e.g. 200 before gives 250.
        assertEquals(coins + 50, TestServer.userInfo(server, id).get("user_coin").getAsInt());

        PreferenceSettingActivity again = preferenceScreen();
        // The reopened screen reads the stored list back into its selection state.
        assertTrue(again.binding.preferenceItem1.preferenceText.isSelected());
        assertTrue(again.binding.preferenceItem5.preferenceText.isSelected());
        assertFalse(again.binding.preferenceItem2.preferenceText.isSelected());
        // Tapping a selected item deselects it, leaving only item 5.
        again.binding.preferenceItem1.preferenceText.performClick();
        again.binding.preferenceFooter.performClick();
        idleFor(1000);
        assertTrue(again.isFinishing());
        assertEquals("都市生活", PrefsHelper.getInstance(app, "like").getString("like"));
        // The second save leaves the balance at coins + 50, so the reward is paid only once.
        assertEquals(coins + 50, TestServer.userInfo(server, id).get("user_coin").getAsInt());
    }

    @Test
    public void withNothingChosenThereIsNothingToSave() throws Exception {
        PreferenceSettingActivity preference = preferenceScreen();
        preference.binding.preferenceItem3.preferenceText.performClick();
        // One selected item is enough to enable saving.
        assertTrue(preference.binding.preferenceFooter.isEnabled());
        preference.binding.preferenceItem3.preferenceText.performClick();
        assertFalse(preference.binding.preferenceItem3.preferenceText.isSelected());
        // Tapping the same item again deselects it, and with nothing selected the footer is
        // disabled.
        assertFalse(preference.binding.preferenceFooter.isEnabled());
    }
}

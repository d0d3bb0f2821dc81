/*
 * Tests the nickname screen reached from the user info screen's nickname row, with a phone user
 * logged in before each test. A valid name typed with a space is saved without it on the server,
 * in the userLogin preferences and on the still-open info screen. Names over the limits are
 * refused in two layers. Past 24 characters no request is made at all. At 21 characters a
 * different refusal shows and the server name stays unchanged.
 */
package com.garbevia.freebook.ui.main.mine.modifyUserName;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyUserNameActivityTest {
    private static BookServer server;
    private Application app;
    private String id;
    private UserInfoActivity info;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() throws Exception {
        app = TestServer.device();
        // Logged in before each test, so id is the account whose name the tests read back from the
        // server.
        id = TestServer.logIn(server, app, "13500000001");
    }

    /** The nickname screen as the user info screen's nickname row opens it. */
    private ModifyUserNameActivity nameScreen() {
        info = Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
        info.binding.settingModifynickname.performClick();
        Intent open = shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(ModifyUserNameActivity.class, open).setup().get();
    }

    @Test
    public void aNewNameIsSavedAndShownOnTheUserInfoScreen() throws Exception {
        ModifyUserNameActivity name = nameScreen();
        // The field opens prefilled with the stored nickname.
        assertEquals(PrefsHelper.getInstance(app, "userLogin").getString("nickName"), name.binding.usernameEditText.getText().toString());
        // The inner space is gone by the time the name is saved.
        name.binding.usernameEditText.setText("晚 风");
        name.binding.btn.performClick();
        idleFor(1000);

        assertTrue(name.isFinishing());
        assertEquals("晚风", TestServer.userInfo(server, id).get("nick_name").getAsString());
        assertEquals("晚风", PrefsHelper.getInstance(app, "userLogin").getString("nickName"));
        assertEquals("晚风", info.binding.nicknameText.getText().toString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesOverTheLimitsAreRefusedAndTheScreenStays() throws Exception {
        // The name before both attempts; the end checks that neither attempt changed it.
        String before = TestServer.userInfo(server, id).get("nick_name").getAsString();
        ModifyUserNameActivity name = nameScreen();
        // 25 characters, one past the 24 limit, so the screen refuses before creating any request.
        name.binding.usernameEditText.setText("一二三四五六七八九十一二三四五六七八九十一二三四五");
        name.binding.btn.performClick();
        idleFor(500);
        assertEquals("长度不能超过24个字", ShadowToast.getTextOfLatestToast());
        assertNull(name.viewModel.getModifyUserNameRequest().getValue());

        // 21 characters: under 24, so this attempt gets past the length check, but it is one over
        // the 1-20 rule and is refused.
        name.binding.usernameEditText.setText("一二三四五六七八九十一二三四五六七八九十一");
        name.binding.btn.performClick();
        idleFor(1000);
        assertEquals("昵称需为1-20个字", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        assertEquals(before, TestServer.userInfo(server, id).get("nick_name").getAsString());
    }
}

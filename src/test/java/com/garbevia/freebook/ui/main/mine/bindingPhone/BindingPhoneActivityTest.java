/*
 * Covers the phone-binding screen as the user info screen's phone row opens it. Each test logs in
 * through the test server, then builds the bind activity from the intent the row click started.
 * The enter helper types a number, asks for a code, reads the code the server recorded for that
 * number and submits it, so tests never guess codes. Checks read the toast, the server's user
 * record, the saved login preferences and the user info screen still open underneath.
 */
package com.garbevia.freebook.ui.main.mine.bindingPhone;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

import java.time.Duration;

import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {
    private static BookServer server;
    private Application app;
    /**
     * Kept after bindScreen returns so tests can check that the info screen underneath updates
     * after a bind.
     */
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
    public void device() {
        // Runs before each test, so every test starts from its own device given by the helper.
        app = TestServer.device();
    }

    /** The bind screen as the user info screen's phone row opens it. */
    private BindingPhoneActivity bindScreen() {
        info = Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
        info.binding.settingBindphone.performClick();
        // The started intent carries whatever extras the row sets, such as the type checked after
        // binding.
        Intent open = shadowOf(info).getNextStartedActivity();
        return Robolectric.buildActivity(BindingPhoneActivity.class, open).setup().get();
    }

    private void enter(BindingPhoneActivity bind, String phone) throws Exception {
        bind.binding.phoneEdit.setText(phone);
        bind.binding.sendCodeButton.performClick();
        // Lets the send request reach the server before its recorded code is read.
        idleFor(1000);
        bind.binding.idCodeEdit.setText(server.sentCode(phone));
        bind.binding.submitButton.performClick();
        idleFor(1000);
    }

    @Test
    public void aWeChatUserBindsAPhoneWithTheCodeTheServerSent() throws Exception {
        String id = TestServer.logInWithWeChat(server, app, "wx-bind-1");
        BindingPhoneActivity bind = bindScreen();
        assertEquals("绑定手机号", bind.binding.headerBar.titleView.getText().toString());
        assertEquals("去绑定", info.binding.phoneStatusText.getText().toString());
        enter(bind, "13400000001");

        assertTrue(bind.isFinishing());
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13400000001", TestServer.userInfo(server, id).get("phone").getAsString());
        assertEquals("13400000001", PrefsHelper.getInstance(app, "userLogin").getString("phoneNum"));
        // The info screen left open underneath updates its row without being rebuilt.
        assertEquals("13400000001", info.binding.phoneStatusText.getText().toString());
        info.binding.settingBindphone.performClick();
        // A bound phone makes the row pass type 1, the state in which
        // aBoundPhoneOpensTheScreenToChangeIt sees the change-number title.
        assertEquals(1, shadowOf(info).getNextStartedActivity().getIntExtra("type", 0));
        // A rebuilt info screen still shows the number, so it comes from stored state and not only
        // from the live update.
        info = Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
        assertEquals("13400000001", info.binding.phoneStatusText.getText().toString());
    }

    @Test
    public void aBoundPhoneOpensTheScreenToChangeIt() throws Exception {
        TestServer.logIn(server, app, "13400000005");
        BindingPhoneActivity bind = bindScreen();
        assertEquals("更改手机号", bind.binding.headerBar.titleView.getText().toString());
        assertEquals("改绑新手机号", bind.binding.buttonText.getText().toString());
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() throws Exception {
        // The first login gives this phone to one account; the WeChat login then puts the device
        // on a second account that tries to bind the same number.
        TestServer.logIn(server, app, "13400000002");
        String id = TestServer.logInWithWeChat(server, app, "wx-bind-2");
        BindingPhoneActivity bind = bindScreen();
        enter(bind, "13400000002");

        assertFalse(bind.isFinishing());
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        // The refused bind leaves the second account's phone empty on the server.
        assertEquals("", TestServer.userInfo(server, id).get("phone").getAsString());
    }

    @Test
    public void aNumberCorrectedAfterTheCountdownCanHaveACodeSentAgain() throws Exception {
        TestServer.logInWithWeChat(server, app, "wx-bind-3");
        BindingPhoneActivity bind = bindScreen();
        bind.binding.phoneEdit.setText("13400000003");
        bind.binding.sendCodeButton.performClick();
        idleFor(1000);
        // Advancing the main looper 60 seconds runs the countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", bind.binding.sendCodeButton.getText().toString());

        // Ten digits disable sending and eleven enable it again, so the check follows the typed
        // number even after a countdown.
        bind.binding.phoneEdit.setText("1340000000");
        assertFalse(bind.binding.sendCodeButton.isEnabled());
        bind.binding.phoneEdit.setText("13400000004");
        assertTrue(bind.binding.sendCodeButton.isEnabled());
    }
}

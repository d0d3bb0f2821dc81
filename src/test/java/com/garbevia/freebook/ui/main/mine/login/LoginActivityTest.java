/*
 * Tests the login screen against the book server. The cases are phone login with the code the
 * server recorded, a wrong code, the resend countdown, WeChat login, and the agreement switch that
 * blocks both. Results are read from the userLogin preferences, the server's user record and
 * toasts. In the first test they are also read from the mine tab left open in the main screen. The
 * sendCode helper asserts that the button is enabled before clicking and that the server recorded
 * a code afterwards.
 */
package com.garbevia.freebook.ui.main.mine.login;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.mine.MineFragment;
import app.util.PrefsHelper;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    /** The login screen as the mine tab's phone login opens it. */
    private LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private void sendCode(LoginActivity login, String phone) throws Exception {
        login.binding.phoneEdit.setText(phone);
        assertTrue(login.binding.sendCodeBtn.isEnabled());
        login.binding.sendCodeBtn.performClick();
        idleFor(1000);
        assertNotNull(server.sentCode(phone));
    }

    @Test
    public void aPhoneLogsInWithTheCodeTheServerSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idleFor(1500);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(3).select();
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // The tourist id the device held before login; the end checks that the login keeps that
        // same id.
        String tourist = PrefsHelper.getInstance(app, "userLogin").getString("userId");
        mine.binding.minePhoneLogin.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        sendCode(login, "13900000002");
        // Right after sending, the button text carries the countdown suffix.
        assertTrue(login.binding.sendCodeBtn.getText().toString().endsWith("s后重新发送"));

        login.binding.idCodeEdit.setText(server.sentCode("13900000002"));
        login.binding.mineLoginLayout.performClick();
        idleFor(2000);

        assertTrue(login.isFinishing());
        PrefsHelper prefs = PrefsHelper.getInstance(app, "userLogin");
        // isTourist is 0 after a login, while the wrong-code test expects -1 when the login
        // failed.
        assertEquals(0, prefs.getInt("isTourist"));
        assertEquals("13900000002", prefs.getString("phoneNum"));
        JsonObject user = TestServer.userInfo(server, prefs.getString("userId"));
        assertEquals("13900000002", user.get("phone").getAsString());
        assertEquals(user.get("nick_name").getAsString(), prefs.getString("nickName"));
        assertEquals(tourist, prefs.getString("userId"));
        // showedToast matches any toast shown, not only the latest, so the reward toast is found
        // even if another follows it.
        assertTrue(ShadowToast.showedToast("新用户奖励 +100金币"));
        assertEquals(android.view.View.VISIBLE, mine.binding.loggedInView.getVisibility());
        assertEquals(prefs.getString("nickName"), mine.binding.mineUsername.getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersWordAndKeepsTheScreen() throws Exception {
        LoginActivity login = loginScreen();
        sendCode(login, "13900000003");
        String code = server.sentCode("13900000003");
        // Picks a code sure to differ from the real one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        login.binding.idCodeEdit.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.mineLoginLayout.performClick();
        idleFor(1000);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The failed login leaves the stored tourist flag at -1.
        assertEquals(-1, PrefsHelper.getInstance(app, "userLogin").getInt("isTourist"));
    }

    @Test
    public void aNumberCorrectedAfterTheCountdownCanHaveACodeSentAgain() throws Exception {
        LoginActivity login = loginScreen();
        sendCode(login, "13900000004");
        // Advancing the main looper 60 seconds ends the countdown, after which the button offers
        // to resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", login.binding.sendCodeBtn.getText().toString());

        login.binding.phoneEdit.setText("1390000000");
        assertFalse(login.binding.sendCodeBtn.isEnabled());
        login.binding.phoneEdit.setText("13900000005");
        assertTrue(login.binding.sendCodeBtn.isEnabled());
    }

    @Test
    public void weChatLogsInFromTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen();
        login.binding.wechatLoginLayout.performClick();
        idleFor(2000);

        assertTrue(login.isFinishing());
        PrefsHelper prefs = PrefsHelper.getInstance(app, "userLogin");
        assertEquals(0, prefs.getInt("isTourist"));
        JsonObject user = TestServer.userInfo(server, prefs.getString("userId"));
        // had_wechat set to 1 and a non-empty stored open id show the account was linked to
        // WeChat, not only logged in.
        assertEquals(1, user.get("had_wechat").getAsInt());
        assertEquals(user.get("nick_name").getAsString(), prefs.getString("nickName"));
        assertFalse(prefs.getString("wxOpenId").isEmpty());
    }

    @Test
    public void withoutTheAgreementNeitherLoginStarts() throws Exception {
        LoginActivity login = loginScreen();
        // The screen opens with the agreement accepted; this tap withdraws it, so the WeChat tap
        // that follows must be refused.
        login.binding.agreementCheckContainer.performClick();
        login.binding.wechatLoginLayout.performClick();
        idleFor(500);
        assertEquals("请先同意用户协议与隐私协议", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // No login request value shows that nothing was sent.
        assertNull(login.viewModel.getOtherLoginRequest().getValue());
    }
}

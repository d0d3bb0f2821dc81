/*
 * Tests the Alipay account screen reached from the user info screen's Alipay row. In the first
 * test, an account is set on the server, shown in the screen's fields, edited and saved back. In
 * the second, a phone number of the wrong length is refused before any save. Each test logs a
 * phone user in first; the first test also seeds the account with a direct POST to the server
 * before opening the screen.
 */
package com.garbevia.freebook.ui.main.mine.melteRexAccount;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class MelteRexActivityTest {
    private static BookServer server;
    private Application app;
    /**
     * Kept so the first test can check the info screen's status row after saving.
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
        app = TestServer.device();
    }

    /** The Alipay screen as the user info screen's Alipay row opens it. */
    private MelteRexActivity alipayScreen() throws Exception {
        info = Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
        info.binding.settingBindalipay.performClick();
        Intent open = shadowOf(info).getNextStartedActivity();
        MelteRexActivity alipay = Robolectric.buildActivity(MelteRexActivity.class, open).setup().get();
        // The wait lets the screen load the stored account into its fields.
        idleFor(1000);
        return alipay;
    }

    @Test
    public void theAlipayAccountShownIsChangedOnTheServer() throws Exception {
        String id = TestServer.logIn(server, app, "13200000001");
        // Seeds the account through the server's edit endpoint, so the prefilled fields can only
        // come from the server.
        TestServer.post(server, "/home/UserNew/editAliPay", "{\"userid\":\"" + id
                + "\",\"alipay_account\":\"old@example.com\",\"real_name\":\"林晴\",\"tel_number\":\"13200000001\"}");
        MelteRexActivity alipay = alipayScreen();
        assertEquals("old@example.com", alipay.binding.alipayEditText.getText().toString());
        assertEquals("林晴", alipay.binding.nameEditText.getText().toString());
        assertEquals("13200000001", alipay.binding.phoneEditText.getText().toString());

        // The space typed here is absent from the account the server stores afterwards.
        alipay.binding.alipayEditText.setText("new @example.com");
        alipay.binding.bindingBtn.performClick();
        idleFor(1500);

        assertTrue(alipay.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = TestServer.userInfo(server, id);
        assertEquals("new@example.com", user.get("alipay_account").getAsString());
        // The info screen below shows the bound status without being rebuilt.
        assertEquals("已绑定", info.binding.alipayStatusText.getText().toString());
    }

    @Test
    public void aPhoneNumberNotElevenLongIsNotSent() throws Exception {
        String id = TestServer.logIn(server, app, "13200000002");
        MelteRexActivity alipay = alipayScreen();
        alipay.binding.alipayEditText.setText("me@example.com");
        alipay.binding.nameEditText.setText("林晴");
        // Ten digits: refused with a toast, the screen stays and the server account stays empty.
        alipay.binding.phoneEditText.setText("1320000000");
        alipay.binding.bindingBtn.performClick();
        idleFor(500);

        assertEquals("请输入正确格式的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(alipay.isFinishing());
        assertEquals("", TestServer.userInfo(server, id).get("alipay_account").getAsString());
    }
}

/*
 * Checks the user info screen, reached the way a user reaches it: the settings screen is built,
 * its fourth row is clicked, and UserInfoActivity is built from the recorded intent. Each test
 * starts its own server and application and stops the server afterwards. Each logs in with a
 * distinct phone number and compares the screen with TestServer.userInfo, the server's copy of the
 * user. Sex changes and WeChat binding are checked in three places: the screen text, the userLogin
 * preferences and the server record. The last test first gives the WeChat openid reported by Umeng
 * to a second account, so binding it here has to pass through a confirmation dialog.
 */
package com.garbevia.freebook.ui.main.mine.userInfo;

import static com.garbevia.freebook.testing.TestServer.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;
import bookserver.BookServer;
import userinfo.dialog.WechatBindingDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private BookServer server;
    private Application app;

    /** A server of its own for each test: the stand-in's WeChat account is one for all. */
    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        app = TestServer.device();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The user info screen as the settings screen's user info row opens it. */
    private UserInfoActivity userInfoScreen() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        // This row starts the user info screen only for a logged-in user (the settings test shows
        // it toasting otherwise), so callers must log in before calling this.
        setting.binding.settingRowFour.performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        // Built from the intent the settings screen recorded, so the screen gets exactly the
        // extras the real path passes.
        return Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
    }

    @Test
    public void theScreenShowsTheLoggedInUser() throws Exception {
        String id = TestServer.logIn(server, app, "13600000001");
        UserInfoActivity info = userInfoScreen();
        JsonObject user = TestServer.userInfo(server, id);
        assertEquals(user.get("nick_name").getAsString(), info.binding.nicknameText.getText().toString());
        assertEquals(user.get("show_id").getAsString(), info.binding.showIdText.getText().toString());
        // A fresh phone account has no sex set, shows its phone number as the phone status, and
        // has neither WeChat nor Alipay bound.
        assertEquals("未知", info.binding.sexText.getText().toString());
        assertEquals("13600000001", info.binding.phoneStatusText.getText().toString());
        assertEquals("去绑定", info.binding.wechatStatusText.getText().toString());
        assertEquals("未绑定", info.binding.alipayStatusText.getText().toString());
    }

    @Test
    public void theSexPickedIsSavedOnTheServer() throws Exception {
        String id = TestServer.logIn(server, app, "13600000002");
        UserInfoActivity info = userInfoScreen();
        // The sex row opens sexDialog; picking an item sends the change, and the second's wait
        // lets the server answer before the three checks.
        info.binding.settingModifysex.performClick();
        info.sexDialog.maleItem.performClick();
        idleFor(1000);

        assertEquals("男", info.binding.sexText.getText().toString());
        // Sex is stored as a code string: "1" after choosing male and "2" after choosing female,
        // the same in the preferences and on the server.
        assertEquals("1", PrefsHelper.getInstance(app, "userLogin").getString("sex"));
        assertEquals("1", TestServer.userInfo(server, id).get("sex").getAsString());

        // A second change, male to female, proves an existing value is overwritten and not only
        // set the first time.
        info.binding.settingModifysex.performClick();
        info.sexDialog.femaleItem.performClick();
        idleFor(1000);
        assertEquals("女", info.binding.sexText.getText().toString());
        assertEquals("2", TestServer.userInfo(server, id).get("sex").getAsString());
    }

    @Test
    public void weChatIsBoundToTheAccount() throws Exception {
        String id = TestServer.logIn(server, app, "13600000003");
        UserInfoActivity info = userInfoScreen();
        // The bind runs the Umeng WeChat authorization and then the server request, hence the
        // longer wait.
        info.binding.settingBindwechat.performClick();
        idleFor(1500);

        assertEquals(1, TestServer.userInfo(server, id).get("had_wechat").getAsInt());
        // showedToast searches every toast shown, so another toast shown after the success message
        // does not hide it.
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertEquals("已绑定", info.binding.wechatStatusText.getText().toString());
        assertEquals(1, PrefsHelper.getInstance(app, "userLogin").getInt("hadWechat"));
    }

    @Test
    public void aWeChatBoundElsewhereIsMovedHereOnlyAfterTheUserAgrees() throws Exception {
        // getPlatformInfo needs an Activity; any plain one will do because only the data handed to
        // onComplete is used.
        Activity anyScreen = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> weChat = new HashMap<>();
        UMShareAPI.get(app).getPlatformInfo(anyScreen, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            public void onStart(SHARE_MEDIA m) {}
            // Collects the same authorization data the user info screen receives, including the
            // openid used below.
            public void onComplete(SHARE_MEDIA m, int action, Map<String, String> data) { weChat.putAll(data); }
            public void onError(SHARE_MEDIA m, int action, Throwable t) {}
            public void onCancel(SHARE_MEDIA m, int action) {}
        });
        // Gives the callback time to run before the openid is read.
        idleFor(100);
        // Logs in with type 1 and that openid, so a separate account holds this WeChat; its id is
        // kept in other for the final check.
        String other = TestServer.post(server, "/home/UserNew/otherLogin",
                "{\"type\":1,\"openid\":\"" + weChat.get("openid") + "\"}").getAsJsonObject("data").get("id").getAsString();
        // Logged in after the WeChat account, so the device's session belongs to the phone account
        // and not to other.
        String id = TestServer.logIn(server, app, "13600000004");

        UserInfoActivity info = userInfoScreen();
        info.binding.settingBindwechat.performClick();
        idleFor(1500);
        WechatBindingDialog ask = (WechatBindingDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.binding_dlg_text)).getText().toString().startsWith("该微信已绑定其他账号"));
        // Until the user answers the dialog, the phone account's server record still shows no
        // WeChat.
        assertEquals(0, TestServer.userInfo(server, id).get("had_wechat").getAsInt());

        // Agreeing moves the binding: this account now has it, and other has lost it.
        ask.btn.performClick();
        idleFor(1500);
        assertEquals(1, TestServer.userInfo(server, id).get("had_wechat").getAsInt());
        assertEquals(0, TestServer.userInfo(server, other).get("had_wechat").getAsInt());
        assertEquals("已绑定", info.binding.wechatStatusText.getText().toString());
    }
}

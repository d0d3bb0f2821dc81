package com.garbevia.freebook;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import app.util.PrefsHelper;
import bookserver.BookServer;

/**
 * What the welfare, wallet and competition tests share: the book server and a phone login
 * through the app's own login screen.
 */
public final class GoldSession {
    private static BookServer server;

    private GoldSession() {
    }

    /**
     * Starts the book server. The app's base URLs are read once per run, so a server that a
     * test class before this one pointed them at is started again on the same port.
     */
    public static BookServer startServer() throws IOException {
        String url = System.getProperty("freebook.server");
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        server = BookServer.start(port);
        System.setProperty("freebook.server", server.url());
        return server;
    }

    public static void stopServer() {
        server.stop();
    }

    public static BookServer server() {
        return server;
    }

    /**
     * Runs the main looper while the app's network answers come back on other threads; its clock
     * goes on with the time waited, so delayed posts come due.
     */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a41d07be3a8");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        return app;
    }

    /** The last dialog of this class that was shown and still shows, or null. */
    public static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    /**
     * Logs in with a phone number and the code the server sent, on the login screen the app
     * opens (the same Intent as the welfare tab's login button); returns the user id.
     */
    public static String logIn(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app(), LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.login_phonenum_et)).setText(phone);
        login.findViewById(R.id.login_sendbtn).performClick();
        idleFor(600);
        ((EditText) login.findViewById(R.id.login_idcode_et)).setText(server.sentCode(phone));
        login.findViewById(R.id.mine_login).performClick();
        idleFor(1000);
        return PrefsHelper.getInstance(app(), "userLogin").getString("userId");
    }
}

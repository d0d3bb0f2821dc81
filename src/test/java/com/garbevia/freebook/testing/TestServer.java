/*
 * Static helpers for the mine and main screen tests that talk to the book server directly instead
 * of through screens. post sends a JSON body and parses the JSON answer; userInfo and both login
 * helpers are built on it. The login helpers end in keep, which writes the login state into the
 * app's storage. device prepares the application and clears leftover listeners, and idleFor runs
 * the main looper in step with real time. No server is held here: every call takes the server it
 * should talk to.
 */
package com.garbevia.freebook.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.observer.ListenerRegistry;
import app.user.UserInfoCache;
import app.util.PrefsHelper;
import bookserver.BookServer;
import testkit.BookServers;

/**
 * The book server for the mine and main screen tests, and the plumbing they share.
 */
public final class TestServer {
    private TestServer() {
    }

    /** The book server where the app's base URLs point (testkit.BookServers). */
    public static BookServer start() throws Exception {
        return BookServers.start();
    }

    /**
     * The device for a test: an Android id, the storage and phone permissions, and no screen of an
     * earlier test (each test has an application of its own) left listening for the app's events.
     */
    public static Application device() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a41d07be3a8");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Clears the static registry, so a screen left from an earlier test does not receive this
        // test's events.
        ListenerRegistry.listeners.clear();
        return app;
    }

    /**
     * Runs the main looper, its clock going with the real one, while the app's network answers
     * come back on other threads.
     */
    public static void idleFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a JSON body to the server as the app does and returns the answer. */
    public static JsonObject post(BookServer server, String path, String json) throws Exception {
        // There is no status check: for an error status, getInputStream throws an IOException.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns at least one byte or -1 at the end of the stream, so the loop stops
            // only at the end.
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        // The answer must be a JSON object, or getAsJsonObject throws an IllegalStateException.
        return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The server's user info for an id, as the app's getUserInfo call gets it. */
    public static JsonObject userInfo(BookServer server, String userId) throws Exception {
        // The id goes into the body as written, so it must hold no quote or backslash.
        return post(server, "/home/userNew/getUserInfo", "{\"userid\":\"" + userId + "\"}").getAsJsonObject("data");
    }

    /**
     * Logs a phone account in on the server and keeps it in the "userLogin" preferences the way
     * the login screen does (not a tourist, then the user info saved by UserInfoCache); returns
     * the id.
     */
    public static String logIn(BookServer server, Context context, String phone) throws Exception {
        // The code is asked for first, so sentCode has one to give for the type 3 login that
        // follows.
        post(server, "/home/UserNew/phoneSendCode", "{\"openid\":\"" + phone + "\"}");
        JsonObject login = post(server, "/home/UserNew/otherLogin",
                "{\"type\":3,\"openid\":\"" + phone + "\",\"code\":\"" + server.sentCode(phone) + "\"}");
        // The new account's id is taken from data.id of the login answer.
        return keep(server, context, login.getAsJsonObject("data").get("id").getAsString());
    }

    /** The same for an account that logs in with a WeChat openid. */
    public static String logInWithWeChat(BookServer server, Context context, String openid) throws Exception {
        // Type 1 sends only the openid, with no code step.
        JsonObject login = post(server, "/home/UserNew/otherLogin", "{\"type\":1,\"openid\":\"" + openid + "\"}");
        return keep(server, context, login.getAsJsonObject("data").get("id").getAsString());
    }

    private static String keep(BookServer server, Context context, String id) throws Exception {
        // The tourist flag is cleared first. The cached user info is then fetched fresh from the
        // server for this id.
        PrefsHelper.getInstance(context, "userLogin").putInt("isTourist", 0);
        UserInfoCache.getInstance().saveUserLogin(new Gson().fromJson(userInfo(server, id), UserInfoResponseBody.class));
        return id;
    }
}

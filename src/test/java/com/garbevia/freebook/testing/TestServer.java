package com.garbevia.freebook.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.user.UserInfoCache;
import app.util.PrefsHelper;
import bookserver.BookServer;

/**
 * The book server for the tests, and the plumbing they share. The app keeps its base URLs in
 * static fields made once per test JVM, so every test class's server takes the port the first one
 * got (freebook.server is set already then).
 */
public final class TestServer {
    private TestServer() {
    }

    public static BookServer start() throws Exception {
        String url = System.getProperty("freebook.server");
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
        BookServer server = BookServer.start(port);
        System.setProperty("freebook.server", server.url());
        return server;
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
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        }
        return JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The server's user info for an id, as the app's getUserInfo call gets it. */
    public static JsonObject userInfo(BookServer server, String userId) throws Exception {
        return post(server, "/home/userNew/getUserInfo", "{\"userid\":\"" + userId + "\"}").getAsJsonObject("data");
    }

    /**
     * Logs a phone account in on the server and keeps it in the "userLogin" preferences the way
     * the login screen does (not a tourist, then the user info saved by UserInfoCache); returns
     * the id.
     */
    public static String logIn(BookServer server, Context context, String phone) throws Exception {
        post(server, "/home/UserNew/phoneSendCode", "{\"openid\":\"" + phone + "\"}");
        JsonObject login = post(server, "/home/UserNew/otherLogin",
                "{\"type\":3,\"openid\":\"" + phone + "\",\"code\":\"" + server.sentCode(phone) + "\"}");
        return keep(server, context, login.getAsJsonObject("data").get("id").getAsString());
    }

    /** The same for an account that logs in with a WeChat openid. */
    public static String logInWithWeChat(BookServer server, Context context, String openid) throws Exception {
        JsonObject login = post(server, "/home/UserNew/otherLogin", "{\"type\":1,\"openid\":\"" + openid + "\"}");
        return keep(server, context, login.getAsJsonObject("data").get("id").getAsString());
    }

    private static String keep(BookServer server, Context context, String id) throws Exception {
        PrefsHelper.getInstance(context, "userLogin").putInt("isTourist", 0);
        UserInfoCache.getInstance().saveUserLogin(new Gson().fromJson(userInfo(server, id), UserInfoResponseBody.class));
        return id;
    }
}

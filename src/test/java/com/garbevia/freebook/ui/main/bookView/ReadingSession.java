/*
 * Helpers shared by the reader and detail tests. `startServer` keeps every test class on the same
 * port. `idleFor` alternates the main looper's clock with real sleeps so answers from network
 * threads get handled. `awaitPage`, `page` and `settle` wait on, read and animate the reader's
 * pages. `signIn` and `post` talk to the server over HTTP with JSON bodies.
 */
package com.garbevia.freebook.ui.main.bookView;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.TextItem;
import app.util.PrefsHelper;
import com.garbevia.freebook.read.ReadView;
import bookserver.BookServer;

/** What the reader tests share: the book server, a signed-in tourist and a main looper that runs. */
public final class ReadingSession {
    /**
     * Only static helpers, so no instances.
     */
    private ReadingSession() {
    }

    /**
     * The app keeps its server URLs in static fields made on first use, and every test class runs
     * in the same process: a server started by an earlier class takes over that class's port.
     */
    public static BookServer startServer() throws Exception {
        // The "freebook.server" property holds the URL of the first server started in this
        // process. With none set, port 0 lets the server pick a free port; later classes bind that
        // same port again, so URLs the app cached on first use still reach a live server. This
        // needs the earlier server to be stopped first, which each class's AfterClass does.
        String earlier = System.getProperty("freebook.server");
        BookServer server = BookServer.start(earlier == null ? 0 : URI.create(earlier).getPort());
        System.setProperty("freebook.server", server.url());
        return server;
    }

    /** Runs the main looper (and its clock) while the app's network answers come back on other threads. */
    public static void idleFor(long millis) throws InterruptedException {
        // The loop runs on real time. Each round moves the looper clock 20 ms and then sleeps 20
        // ms so other threads can make progress; `idleFor(1000)` runs about 50 rounds. The final
        // `idle` runs anything posted during the last sleep.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (at most ten seconds) until the reader shows a page of a book whose chapters it knows. */
    public static void awaitPage(BookViewActivity a) throws InterruptedException {
        // The loop makes at most 100 rounds of 100 ms, and stops early once there is a current
        // page and a non-zero chapter count.
        for (int i = 0; i < 100 && (a.pageManager.getCurrentPageData() == null || a.pageManager.getChapterCount() == 0); i++) {
            idleFor(100);
        }
        // A further 300 ms lets the work that follows the first page finish.
        idleFor(300);
    }

    /** The text of the page on screen, its lines joined with '|'. */
    public static String page(BookViewActivity a) {
        BaseItem page = a.pageManager.getCurrentPageData();
        // Before any page is shown, the result is null rather than an empty string.
        if (page == null) return null;
        StringBuilder sb = new StringBuilder();
        for (ListItem item : page.getChildren()) {
            // Every child is cast to `TextItem`, and its key holds the line's text, trimmed. Each
            // line is followed by '|', so a three-line page splits on '|' into 3 parts.
            sb.append(((TextItem) item).getKey().trim()).append('|');
        }
        return sb.toString();
    }

    /** Runs a page-turn animation to its end as the frames would, drawing each frame. */
    public static void settle(ReadView view) throws Exception {
        // A screen-sized frame to draw into; its pixels are never read, so RGB_565 is enough.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.screenWidth, view.screenHeight, Bitmap.Config.RGB_565));
        // The loop allows at most 300 frames of 16 ms, about 4.8 seconds of looper time.
        // `computeScroll` advances the scroller each frame, and the loop stops once the scroller
        // finishes.
        for (int i = 0; i < 300 && !view.mScroller.isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
            view.onDraw(canvas);
        }
        // Then 300 ms let the page-change callbacks run.
        idleFor(300);
    }

    /** Posts the server's tourist login, as the main screen does on a first start, and keeps the user id as the app does. */
    public static String signIn(BookServer server, Context context, String uid) throws Exception {
        // The uid is put into the JSON as is, so callers pass ids without quotes or backslashes.
        JsonObject data = post(server, "/home/UserNew/touristLogin", "{\"uid\":\"" + uid + "\"}").getAsJsonObject("data");
        String id = data.get("id").getAsString();
        // The id and the tourist flag 1 go into the login preferences the app reads, so screens
        // opened afterwards treat this tourist as signed in.
        PrefsHelper.getInstance(context, PrefsHelper.USER_LOGIN).putString(PrefsHelper.USER_ID, id);
        PrefsHelper.getInstance(context, PrefsHelper.USER_LOGIN).putInt(PrefsHelper.IS_TOURIST, 1);
        return id;
    }

    public static JsonObject post(BookServer server, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // `getInputStream` throws on an error status, so a failed request fails the test; the body
        // is parsed as one JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}

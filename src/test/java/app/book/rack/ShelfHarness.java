/*
 * Shared setup for the shelf and read-record tests under Robolectric: it starts the book server,
 * opens the main screen as a fresh install, lays out lists to read their rows, and queries the
 * server directly. openShelf records its screen both in controller and in started, and start
 * records any other screen in started. destroyAll must run after each test to tear every recorded
 * screen down and reset controller. The app's main-thread work only moves when idleFor drains the
 * looper, so every step that waits on a network reply calls it.
 */
package app.book.rack;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import bookserver.BookServer;
import testkit.BookServers;

/** What the shelf and read-record tests share: the book server, the main screen and its shelf tab. */
public final class ShelfHarness {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ShelfHarness() {
    }

    public static BookServer startServer() throws IOException {
        return BookServers.start();
    }

    /** Runs the main looper while the app's network answers come back on other threads. */
    public static void idleFor(long millis) throws InterruptedException {
        // Polls rather than idling once, because replies from background threads reach the main
        // looper only after they arrive; draining every 20 ms until the deadline means 1500 ms
        // gives about 75 drains.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last drain catches work posted during the final sleep, and it still runs when millis
        // is zero or negative and the loop body never does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen openShelf started last, to pause and resume it. */
    public static ActivityController<MainActivity> controller;

    /** The screens started here, destroyed after each test so that none keeps listening for the app's events. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen with the Intent the app built for it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the screen through create, start and resume, so the returned screen is
        // already resumed and visible.
        ActivityController<T> screenController = Robolectric.buildActivity(screen, intent).setup();
        started.add(screenController);
        return screenController.get();
    }

    public static void destroyAll() {
        // Walks backwards so the most recently started screen is torn down first, before the
        // screens started ahead of it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        started.clear();
        // Reset so that a later test cannot pause or resume an already destroyed screen through
        // controller.
        controller = null;
    }

    /** Starts the main screen as a fresh install does (it logs in as a tourist) and selects the shelf tab. */
    public static MainActivity openShelf() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Writes a fixed ANDROID_ID so that every run presents the same device id to the app.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a41d07be3a8");
        // Granted before the screen is built so that startup does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        started.add(controller);
        MainActivity main = controller.get();
        // Lets the tourist login and the first loads finish before any tab is touched.
        idleFor(1500);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(0).select();
        // The second wait lets the shelf tab, selected as tab 0, load its rows from the server.
        idleFor(1500);
        return main;
    }

    public static JalrafenFragment shelf(MainActivity main) {
        // Relies on the shelf being entry 0 of MainActivity.fragments, the same index openShelf
        // selects; any other fragment there makes the cast throw.
        return (JalrafenFragment) main.fragments.get(0);
    }

    /** The rows of a list as laid out (ad rows left out), and of each the text in the given view. */
    public static List<String> texts(RecyclerView list, int id) {
        // Without a layout pass the child views would show an earlier adapter state, or none at
        // all.
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Ad rows are skipped by view type, so positions in the result count only the non-ad
            // rows.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == JalrafenAdapter.TYPE_AD) continue;
            View text = list.getChildAt(i).findViewById(id);
            // Rows that lack the given view are dropped as well, so the result can be shorter than
            // the child count.
            if (text != null) out.add(((TextView) text).getText().toString());
        }
        return out;
    }

    /** Lays a list out at once, so its rows are bound to what its adapter holds now. */
    public static RecyclerView layOut(RecyclerView list) {
        // A fixed 1080 by 4000 px size decides how many rows are laid out; RecyclerView binds only
        // the rows that fit, so later rows are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** A request of the test's own to the book server, to see what it holds. */
    public static JsonObject post(BookServer server, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the Scanner return the whole body as a single token; an error
            // status makes getInputStream throw, and an empty body makes next() throw.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }
}

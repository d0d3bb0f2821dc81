/*
 * Helpers the list-screen tests share. They start the book server, optionally on a temporary copy
 * of the data file with generated books added. They pump the main looper while answers arrive on
 * the server's threads, and they open the main screen's second tab. They also force a RecyclerView
 * or refresh layout to measure and lay out at a fixed size, so rows can be found and drags
 * delivered without a real window. Tests start a server before openFeaturedTab, and read rows or
 * text only after idleFor has let the answers be bound.
 */
package testkit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.selection.SelectionFragment;
import bookserver.BookServer;

/**
 * Shared steps of the list screens' tests: the book server (the project's data file, or that file
 * with more books for paging), waiting for answers on the main looper, and rows of a list.
 */
public final class ListScreens {
    private ListScreens() {
    }

    /** Starts the book server on the project's data file, where the app looks for it. */
    public static BookServer startServer() throws IOException {
        return BookServers.start();
    }

    /**
     * Starts the book server on the project's data file plus {@code extra} ongoing books of one
     * channel (sex 1: 玄幻 / 东方玄幻, ftype 1, stype 101; sex 2: 古代言情 / 宫廷, ftype 3, stype
     * 301), ids from 2001, each less read, less liked, older and less recently updated than the
     * last and than the file's own books, so they sort after them.
     */
    public static BookServer startServerWithExtraBooks(int extra, int sex) throws IOException {
        Path source = null;
        // Walks up from the working directory to the first folder that holds the data file. If
        // none does, source stays null and the read below throws.
        for (Path dir = Paths.get("").toAbsolutePath(); source == null && dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve(BookServer.DATA_FILE))) source = dir.resolve(BookServer.DATA_FILE);
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(source), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray books = data.getAsJsonArray("books");
        // Example with extra 3 and sex 1: ids 2001 to 2003, named 第1卷 to 第3卷. Scores are 8.00,
        // 7.99 and 7.98, allhit is 20000, 19999 and 19998, createDays runs 400 to 402 and
        // updateDays 200 to 202. Each later book therefore ranks lower on every count.
        for (int i = 0; i < extra; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("bookId", 2001 + i);
            b.addProperty("bookName", "第" + (i + 1) + "卷");
            b.addProperty("authorName", "作者" + (i + 1));
            b.addProperty("sex", sex);
            // Any sex other than 1 gets the second channel's types, 3 and 301.
            b.addProperty("ftypeId", sex == 1 ? 1 : 3);
            b.addProperty("stypeId", sex == 1 ? 101 : 301);
            b.addProperty("bookStatus", 1);
            b.addProperty("score", String.format("%.2f", 8.0 - i * 0.01));
            b.addProperty("allhit", 20000 - i);
            b.addProperty("tags", "修仙");
            b.addProperty("createDays", 400 + i);
            b.addProperty("updateDays", 200 + i);
            b.addProperty("detail", "简介" + (i + 1));
            // Each book gets exactly one chapter.
            JsonArray chapters = new JsonArray();
            JsonObject c = new JsonObject();
            c.addProperty("title", "第一章");
            c.addProperty("content", "正文");
            chapters.add(c);
            b.add("chapters", chapters);
            books.add(b);
        }
        // The enlarged data goes to a temp file that is removed when the JVM exits. The server
        // starts on it through BookServers, so it binds the run's port.
        Path file = Files.createTempFile("books", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return BookServers.start(file);
    }

    /** Runs the main looper while the app's network answers come back on other threads. */
    public static void idleFor(long millis) throws InterruptedException {
        // Idles the main looper, then sleeps 20 ms, until the wall-clock time runs out, so answers
        // posted by network threads during the wait are delivered. For example, 1500 ms gives
        // about 75 rounds. The idle after the loop delivers anything posted during the final
        // sleep.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the main screen as the app does after the first start and selects its 书城 tab. */
    public static SelectionFragment openFeaturedTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The fixed ANDROID_ID and the granted permissions are set before MainActivity is built,
        // so they are in place when it starts.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a41d07be3a8");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idleFor(1500);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        idleFor(1500);
        return (SelectionFragment) main.fragments.get(1);
    }

    /** The intent of the screen the activity started last. */
    public static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // request. A second call for the same click gets null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        return intent;
    }

    /** Lays the list out around {@code position} and returns that row's view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling only records the target position. The measure and layout at 720 by 1280 that
        // follow place rows around it so the holder can be found.
        list.scrollToPosition(position);
        int width = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row that was not laid out leaves holder null. The error then lists each child's
        // adapter position and top, plus the layout manager and attachment state, to show where
        // the list stands.
        if (holder == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) b.append(list.getChildAdapterPosition(list.getChildAt(i))).append(':').append(list.getChildAt(i).getTop()).append(' ');
            throw new AssertionError("no row at " + position + " children " + b + " lm=" + list.getLayoutManager() + " attached=" + list.isAttachedToWindow() + " layoutReq=" + list.isLayoutRequested());
        }
        return holder.itemView;
    }

    /**
     * Pulls the content of a refresh layout up past its footer and lets go, as a finger does at
     * the end of a list, which starts a load-more. The layout is first laid out tall enough to
     * show its whole list.
     */
    public static void pullUp(ViewGroup refreshLayout) {
        drag(refreshLayout, -1);
    }

    /** Pulls the content of a refresh layout down past its header and lets go: a refresh. */
    public static void pullDown(ViewGroup refreshLayout) {
        drag(refreshLayout, 1);
    }

    private static void drag(ViewGroup refreshLayout, int direction) {
        // The layout is made 40000 pixels tall so its whole list fits and nothing is left to
        // scroll. The drag then moves the content past its header or footer.
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 720, 40000);
        long t = SystemClock.uptimeMillis();
        // The finger presses at y 20000 and moves 1000, then 3000 pixels in the given direction.
        // That is down to 21000 and 23000 for a refresh, or up to 19000 and 17000 for a load-more,
        // lifting at the last point.
        float[] ys = {20000, 20000 + direction * 1000, 20000 + direction * 3000};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, ys[0], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 360, ys[1], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 360, ys[2], 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 360, ys[2], 0));
    }

    /**
     * Lets a pager's smooth scroll run to its end, as the frames drawn on a device do: the clock
     * moves on past the scroll and the pager computes its scroll until it settles.
     */
    public static void settle(ViewPager pager) {
        // 700 ms of looper time carries the clock past the scroll. Then three computeScroll calls,
        // 20 ms apart, let the pager settle on its target page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (int i = 0; i < 3; i++) {
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The view under root that shows exactly this text (a tab, a toggle, a filter). */
    public static View withText(View root, String text) {
        // Searches depth-first in child order, checking the view itself first. The first exact
        // match wins, and null means no view shows that text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The book id a started intent carries to the book detail. */
    public static int bookIdOf(Intent intent) {
        // getInt gives 0 when the intent carries no "bookid" extra; a null extras bundle throws
        // instead.
        return intent.getExtras().getInt("bookid");
    }
}

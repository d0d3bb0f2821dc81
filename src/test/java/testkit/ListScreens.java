package testkit;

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
     * Starts the book server on the project's data file plus {@code extra} boy books of 玄幻 /
     * 东方玄幻 (ftype 1, stype 101), ongoing, ids from 2001, each less read, less liked and less
     * recently updated than the last and than the file's own books, so they sort after them.
     */
    public static BookServer startServerWithExtraBooks(int extra) throws IOException {
        Path source = null;
        for (Path dir = Paths.get("").toAbsolutePath(); source == null && dir != null; dir = dir.getParent()) {
            if (Files.exists(dir.resolve(BookServer.DATA_FILE))) source = dir.resolve(BookServer.DATA_FILE);
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(source), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray books = data.getAsJsonArray("books");
        for (int i = 0; i < extra; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("bookId", 2001 + i);
            b.addProperty("bookName", "第" + (i + 1) + "卷");
            b.addProperty("authorName", "作者" + (i + 1));
            b.addProperty("sex", 1);
            b.addProperty("ftypeId", 1);
            b.addProperty("stypeId", 101);
            b.addProperty("bookStatus", 1);
            b.addProperty("score", String.format("%.2f", 8.0 - i * 0.01));
            b.addProperty("allhit", 20000 - i);
            b.addProperty("tags", "修仙");
            b.addProperty("createDays", 400 + i);
            b.addProperty("updateDays", 200 + i);
            b.addProperty("detail", "简介" + (i + 1));
            JsonArray chapters = new JsonArray();
            JsonObject c = new JsonObject();
            c.addProperty("title", "第一章");
            c.addProperty("content", "正文");
            chapters.add(c);
            b.add("chapters", chapters);
            books.add(b);
        }
        Path file = Files.createTempFile("books", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        return BookServers.start(file);
    }

    /** Runs the main looper while the app's network answers come back on other threads. */
    public static void idleFor(long millis) throws InterruptedException {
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
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was started");
        return intent;
    }

    /** Lays the list out around {@code position} and returns that row's view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        int width = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) b.append(list.getChildAdapterPosition(list.getChildAt(i))).append(':').append(list.getChildAt(i).getTop()).append(' ');
            throw new AssertionError("no row at " + position + " children " + b + " lm=" + list.getLayoutManager() + " attached=" + list.isAttachedToWindow() + " layoutReq=" + list.isLayoutRequested());
        }
        return holder.itemView;
    }

    /** The view under root that shows exactly this text (a tab, a toggle, a filter). */
    public static View withText(View root, String text) {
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
        return intent.getExtras().getInt("bookid");
    }
}

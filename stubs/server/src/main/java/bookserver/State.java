// Part of the book server, a stand-in for the app's backend (see BookServer): its data file and
// the state it keeps while it runs (users, shelves, reading time, coins, competitions).

package bookserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Books, categories and settings come from the data file; users and all they do live in memory
 * for the server's life. Callers hold the object's lock while they read or change it.
 */
final class State {

    static final class Book {
        int bookId, sex, ftypeId, stypeId, bookStatus, createDays, updateDays;
        long allhit;
        String bookName, authorName, score, tags, detail;
        List<Chapter> chapters = new ArrayList<>();
        transient int searchHits;

        int wordSum() {
            int n = 0;
            for (Chapter c : chapters) n += c.content.length();
            return n;
        }
    }

    static final class Chapter {
        String title, content;

        /** The content as the app reads it: paragraphs split by '§' (the data file keeps them on lines). */
        String text() {
            return content.replace("\n", "§");
        }
    }

    static final class Category {
        int ftypeId, sex;
        String ftypeName;
        List<Stype> stypes = new ArrayList<>();
    }

    static final class Stype {
        int stypeId;
        String stypeName;
    }

    /** One book on a user's shelf or in the reading history. */
    static final class Shelf {
        int bookId, lastCid, charIndex;
        long created, updated;
    }

    /** A user's place in one competition. */
    static final class Entry {
        int multiple;
        Set<String> signs = new TreeSet<>();
        double reward;
    }

    static final class User {
        String id, uid = "", phone = "", openid = "", nick, sex = "0", head = "", labels = "";
        String alipay = "", tel = "", realName = "", version = "";
        boolean tourist = true;
        long created, updated, vipUntil, nextShelfPrize, lastReadAt;
        final int[] readByHour = new int[24];
        int coin, totalRead, signStreak, push = 1, finished;
        double money, rewards;
        String lastSign = "";
        final Map<Integer, Shelf> shelf = new LinkedHashMap<>();
        final Map<Integer, Shelf> history = new LinkedHashMap<>();
        final Map<String, Integer> readByDay = new TreeMap<>();
        final Map<String, Integer> perDay = new HashMap<>();
        final Set<String> stamps = new HashSet<>(), claims = new HashSet<>(), unlocked = new HashSet<>();
        final List<Map<String, Object>> coinLog = new ArrayList<>(), withdrawals = new ArrayList<>(), orders = new ArrayList<>();
        final List<Map<String, Object>> moneyLog = new ArrayList<>();
    }

    private static final class Data {
        JsonObject settings;
        List<Category> categories;
        List<Book> books;
    }

    final JsonObject settings;
    final List<Book> books;
    final List<Category> categories;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> phoneCodes = new HashMap<>();
    final Map<Integer, Map<String, Entry>> competitions = new HashMap<>();
    final Set<Integer> settled = new HashSet<>();
    final List<Map<String, Object>> feedback = new ArrayList<>(), bookRequests = new ArrayList<>();
    final List<Map<String, Object>> activations = new ArrayList<>(), pushClicks = new ArrayList<>();
    final Map<String, Integer> adEvents = new TreeMap<>();
    /** What the app sent to the paths that keep it (statistics reports, user-type checks), by path. */
    final Map<String, List<Map<String, String>>> received = new HashMap<>();
    /** The ad server's user tags and the buy table's channel, by device goid; a device in neither is organic. */
    final Map<String, List<String>> userTags = new HashMap<>();
    final Map<String, String> buyChannels = new HashMap<>();
    /** The day competitions count from: their startDay settings are relative to it. */
    final LocalDate started = LocalDate.now();
    int nextUserId = 100001, nextOrder = 1, round;
    /** Stand-in billing: VIP orders complete as paid only after a test's BookServer.setOrdersPaidForTests(true). */
    boolean ordersPaid;

    State(Path dataFile) throws IOException {
        Data data = new Gson().fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), Data.class);
        settings = data.settings;
        books = data.books;
        categories = data.categories;
    }

    // ---- settings ----

    int num(String key) {
        return settings.get(key).getAsInt();
    }

    String str(String key) {
        return settings.get(key).getAsString();
    }

    JsonArray arr(String key) {
        return settings.getAsJsonArray(key);
    }

    JsonObject obj(String key) {
        return settings.getAsJsonObject(key);
    }

    List<Map<String, String>> received(String path) {
        return received.computeIfAbsent(path, k -> new ArrayList<>());
    }

    // ---- books ----

    Book book(int id) {
        for (Book b : books) if (b.bookId == id) return b;
        return null;
    }

    Category category(int ftypeId) {
        for (Category c : categories) if (c.ftypeId == ftypeId) return c;
        return null;
    }

    // ---- users ----

    User newUser(boolean tourist) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.nick = str("nickPrefix") + u.id;
        u.tourist = tourist;
        u.created = u.updated = now();
        for (JsonElement e : arr("defaultShelf")) {
            Shelf s = new Shelf();
            s.bookId = e.getAsInt();
            s.created = s.updated = u.created;
            u.shelf.put(s.bookId, s);
        }
        users.put(u.id, u);
        return u;
    }

    User findBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (User u : users.values()) {
            String v = field.equals("uid") ? u.uid : field.equals("phone") ? u.phone : u.openid;
            if (value.equals(v)) return u;
        }
        return null;
    }

    boolean vip(User u) {
        return u.vipUntil > now();
    }

    void addCoin(User u, int coin, String reason) {
        u.coin += coin;
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("reason", reason);
        log.put("stime", time(now()));
        log.put("moneyChange", coin);
        u.coinLog.add(0, log);
    }

    /** Changes the red-packet balance (yuan) and logs the change in fen: the wallet's rows count whole numbers. */
    void addMoney(User u, double money, String reason) {
        u.money += money;
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("reason", reason);
        log.put("stime", time(now()));
        log.put("moneyChange", (int) Math.round(money * 100));
        u.moneyLog.add(0, log);
    }

    /** Counts a per-day event (turntable draws, rewarded videos) and returns the new count. */
    int countToday(User u, String what) {
        return u.perDay.merge(what + ":" + today(), 1, Integer::sum);
    }

    int usedToday(User u, String what) {
        return u.perDay.getOrDefault(what + ":" + today(), 0);
    }

    // ---- reading time ----

    int readOn(User u, String day) {
        return u.readByDay.getOrDefault(day, 0);
    }

    int weekRead(User u) {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        int n = 0;
        for (Map.Entry<String, Integer> e : u.readByDay.entrySet()) {
            if (!LocalDate.parse(e.getKey()).isBefore(monday)) n += e.getValue();
        }
        return n;
    }

    // ---- sign-in: a streak of up to 7 days, broken by a missed day ----

    int streak(User u) {
        boolean going = u.lastSign.equals(today()) || u.lastSign.equals(LocalDate.now().minusDays(1).toString());
        return going ? u.signStreak : 0;
    }

    boolean signedToday(User u) {
        return u.lastSign.equals(today());
    }

    /** The coin of the sign-in that is due next (or that was made today). */
    int signCoin(User u) {
        JsonArray coins = arr("signCoins");
        int day = signedToday(u) ? streak(u) : streak(u) % coins.size() + 1;
        return coins.get(day - 1).getAsInt();
    }

    // ---- competitions: dates are relative to the day the server started ----

    LocalDate start(JsonObject c) {
        return started.plusDays(c.get("startDay").getAsInt());
    }

    LocalDate end(JsonObject c) {
        return start(c).plusDays(c.get("days").getAsInt());
    }

    /** 0 sign-up, 1 running, 2 over. */
    int status(JsonObject c) {
        LocalDate today = LocalDate.now();
        return today.isBefore(start(c)) ? 0 : today.isBefore(end(c)) ? 1 : 2;
    }

    Map<String, Entry> entries(JsonObject c) {
        return competitions.computeIfAbsent(c.get("activityId").getAsInt(), k -> new LinkedHashMap<>());
    }

    double pool(JsonObject c) {
        double pool = c.get("baseReward").getAsDouble();
        for (Entry e : entries(c).values()) pool += c.get("bet").getAsDouble() * e.multiple;
        return pool;
    }

    /** Users who have signed every day so far (or all days, once it is over). */
    int completers(JsonObject c) {
        long due = Math.min(c.get("days").getAsLong(), Math.max(0, LocalDate.now().toEpochDay() - start(c).toEpochDay() + (status(c) == 2 ? 0 : 1)));
        int n = 0;
        for (Entry e : entries(c).values()) if (due > 0 && e.signs.size() >= due) n++;
        return n;
    }

    JsonObject competition(int id) {
        for (JsonElement e : arr("competitions")) {
            if (e.getAsJsonObject().get("activityId").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Shares the pool of every competition that is over among those who signed on all days. */
    void settle() {
        for (JsonElement el : arr("competitions")) {
            JsonObject c = el.getAsJsonObject();
            int id = c.get("activityId").getAsInt();
            if (status(c) != 2 || !settled.add(id)) continue;
            int days = c.get("days").getAsInt();
            int shares = 0;
            for (Entry e : entries(c).values()) if (e.signs.size() >= days) shares += e.multiple;
            if (shares == 0) continue;
            double pool = pool(c);
            for (Map.Entry<String, Entry> me : entries(c).entrySet()) {
                Entry e = me.getValue();
                User u = users.get(me.getKey());
                if (e.signs.size() < days || u == null) continue;
                e.reward = Math.floor(pool * e.multiple / shares * 100) / 100;
                addMoney(u, e.reward, c.get("title").getAsString() + "奖励");
                u.rewards += e.reward;
                u.finished++;
            }
        }
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static String yuan(double v) {
        return String.format("%.2f", v);
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend servers (book store, reader/competitions, ad configuration,
// novel-api and the ad server of com.talnobex.allmodules): a small HTTP server on loopback that
// serves every endpoint of the app's Retrofit interfaces over its own data file and state. Point
// the app at it with the system property freebook.server=http://127.0.0.1:PORT.

package bookserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start from the command line with {@code java bookserver.BookServer [port] [data.json]} (a free
 * port when none is given; it prints the port), or in-process with {@link #start(int)} and
 * {@link #stop()}. Request bodies are the app's JSON bodies; answers are the envelope the app's
 * VolcanonovleResponseBody reads: status_code (1 = ok), status_msg and data.
 */
public final class BookServer {

    /** The default data file, relative to the project root. */
    public static final String DATA_FILE = "stubs/server/data.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An answer with status_code 0; code goes into data.code for the bodies that read it. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(0, msg);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: its JSON body (or form/query values), the state and the server's own URL. */
    static final class Req {
        final State st;
        final JsonObject body;
        final Map<String, String> query;
        final String base, path;

        Req(State st, JsonObject body, Map<String, String> query, String base, String path) {
            this.st = st;
            this.body = body;
            this.query = query;
            this.base = base;
            this.path = path;
        }

        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return query.getOrDefault(key, "");
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String key) {
            return (int) d(key);
        }

        double d(String key) {
            try {
                return Double.parseDouble(s(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        State.User userOrNull() {
            return st.users.get(s("userid"));
        }

        State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
    }

    private final State state;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Handler> routes = new HashMap<>();
    /** Routes whose data is a JSON list, so an error leaves data out instead of an object. */
    private final Set<String> listRoutes = new HashSet<>();

    private BookServer(int port, Path dataFile) throws IOException {
        state = new State(dataFile);
        Handlers.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    void onList(String path, Handler h) {
        routes.put(path, h);
        listRoutes.add(path);
    }

    /** Starts a server on loopback with the default data file; port 0 picks a free port. */
    public static BookServer start(int port) throws IOException {
        return start(port, findDataFile());
    }

    public static BookServer start(int port, Path dataFile) throws IOException {
        return new BookServer(port, dataFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code sent to a phone number (there is no SMS here), or null. */
    public String sentCode(String phone) {
        synchronized (state) {
            String[] code = state.phoneCodes.get(phone);
            return code == null ? null : code[0];
        }
    }

    /**
     * For tests only. The billing part is a stand-in: no payment provider reports an order paid, so
     * orders stay unpaid. After setOrdersPaidForTests(true) the VIP orders this server creates
     * complete as paid (the user is VIP for the plan's days); false restores the default.
     */
    public void setOrdersPaidForTests(boolean paid) {
        synchronized (state) {
            state.ordersPaid = paid;
        }
    }

    /** The form or query values of each request to a path that keeps them (see Handlers), oldest first. */
    public List<Map<String, String>> received(String path) {
        synchronized (state) {
            return new ArrayList<>(state.received(path));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BookServer server = start(port, args.length > 1 ? Paths.get(args[1]) : findDataFile());
        System.out.println("bookserver listening on port " + server.port());
    }

    /** data.json beside the working directory's stubs/server, or the property bookserver.data. */
    static Path findDataFile() {
        String prop = System.getProperty("bookserver.data");
        if (prop != null) return Paths.get(prop);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path p = dir; p != null; p = p.getParent()) {
            if (Files.exists(p.resolve(DATA_FILE))) return p.resolve(DATA_FILE);
            if (Files.exists(p.resolve("data.json")) && p.endsWith("server")) return p.resolve("data.json");
        }
        return dir.resolve(DATA_FILE);
    }

    // ---- answers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(Object data) {
        return m("status_code", 1, "status_msg", "ok", "data", data);
    }

    /** The code/msg pair of the bodies that extend BaseResponseBody, with more fields after it. */
    static Map<String, Object> base(String msg, Object... kv) {
        Map<String, Object> map = m("code", 1, "msg", msg);
        map.putAll(m(kv));
        return map;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = new JsonObject();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (text.contains("=")) {
                query.putAll(parseForm(text));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            Req req = new Req(state, body, query, base, path);
            Object answer;
            Handler h = routes.get(path);
            if (h == null) h = Handlers.fallback(path);
            if (h == null) {
                send(ex, 404, "application/json", GSON.toJson(m("status_code", 0, "status_msg", "no such path: " + path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                synchronized (state) {
                    answer = h.handle(req);
                }
            } catch (Fail f) {
                answer = m("status_code", 0, "status_msg", f.getMessage(),
                        "data", listRoutes.contains(path) ? null
                                : m("code", f.code, "msg", f.getMessage(), "errMsg", f.getMessage(), "errorMsg", f.getMessage()));
            }
            if (answer instanceof Handlers.Raw) {
                Handlers.Raw r = (Handlers.Raw) answer;
                send(ex, r.status, r.type, r.bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(m("status_code", 0, "status_msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}

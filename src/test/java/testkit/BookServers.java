/*
 * Starts the book server on one port for the whole run. The first call picks a free port and
 * writes its address to the property freebook.server, and every later call binds that same port
 * again.
 */
package testkit;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;

import bookserver.BookServer;
import okhttp3.HttpUrl;

/**
 * Starts the book server where the app looks for it. The app reads the server's address (the
 * property freebook.server) once, into static fields that live as long as the Robolectric sandbox,
 * that is across test classes; so a test class starts its server on the port the app already
 * holds, once the class before it has stopped its own.
 */
public final class BookServers {
    private BookServers() {
    }

    /** The book server on the project's data file. */
    public static BookServer start() throws IOException {
        return start(null);
    }

    /** The book server on the given data file (null: the project's). */
    public static BookServer start(Path data) throws IOException {
        // Only the first call of a run finds the property unset; later calls keep its port.
        if (System.getProperty("freebook.server") == null) {
            System.setProperty("freebook.server", "http://127.0.0.1:" + freePort());
        }
        // the port the app's clients hold (they read the property once and keep it); no client is
        // built here, as a @BeforeClass has no main looper for Retrofit's callback executor yet
        int port = HttpUrl.get(System.getProperty("freebook.server")).port();
        BookServer server = data == null ? BookServer.start(port) : BookServer.start(port, data);
        // Rewrites the property with the server's own url: the same port, with host 127.0.0.1.
        System.setProperty("freebook.server", server.url());
        return server;
    }

    private static int freePort() throws IOException {
        // Binding port 0 lets the system choose a free port. Closing the socket on return leaves
        // that port for the server to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}

/*
 * Points server URLs elsewhere by a system property while keeping their paths. When the property
 * is unset or empty, every URL passes through unchanged.
 */
package app.network;

/**
 * The one setting for where the app's servers are. Every server URL the code names goes through
 * of(): when the Java system property freebook.server is set (for example
 * "http://127.0.0.1:8080"), its scheme, host and port replace those of the URL and the path stays;
 * otherwise the URL is returned as written.
 */
public final class ServerUrl {

    public static final String PROPERTY = "freebook.server";

    private ServerUrl() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        if (server.endsWith("/")) {
            // Only one trailing slash is removed, so the path appended next starts with a single
            // slash.
            server = server.substring(0, server.length() - 1);
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return path < 0 ? server : server + url.substring(path);
    }
}

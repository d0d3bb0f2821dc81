/*
 * Holds the module name and the log tag that the HTTP classes and interceptors share.
 */
package commerce.http;

public class HttpConstants {
    public static final String MODULE_NAME = "commerce_http";

    public static class LogTag {
        public static final String TAG = "chttp";
    }
}

/*
 * Declares an empty class with no fields or methods.
 */
package app.ui.webview;

public class WebViewConstants {
}

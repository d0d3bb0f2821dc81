/*
 * Callback taking an int and whether scrolling has occurred.
 */
package app.reader.api;

public interface ScrollListener {
    void onScrollChanged(int i, boolean hasScrolled);
}

/*
 * Runnable that asks the listener's factory's page source to load the given page, passing true; it
 * expects pageSource to be non-null.
 */
package app.reader;

public class PageLoadTask implements Runnable {
    public final ReaderLoadListener listener;
    public final int pageIndex;

    public PageLoadTask(ReaderLoadListener listener, int pageIndex) {
        this.listener = listener;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        listener.factory.pageSource.onScrollChanged(pageIndex, true);
    }
}

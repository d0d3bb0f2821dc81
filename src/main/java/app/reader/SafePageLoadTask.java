/*
 * Runnable that requests one page from the factory's page source, like PageLoadTask but doing
 * nothing when pageSource is null.
 */
package app.reader;

public class SafePageLoadTask implements Runnable {
    public final PageFactory factory;
    public final int pageIndex;

    public SafePageLoadTask(PageFactory factory, int pageIndex) {
        this.factory = factory;
        this.pageIndex = pageIndex;
    }

    @Override
    public void run() {
        if (factory.pageSource != null) {
            factory.pageSource.onScrollChanged(pageIndex, true);
        }
    }
}

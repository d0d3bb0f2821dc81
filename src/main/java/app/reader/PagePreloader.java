/*
 * Runnable that starts at most one background request for a page near the loader's current
 * pageIndex. It does so only when the loader has no pending index, which is marked by -1.
 */
package app.reader;

public class PagePreloader implements Runnable {
    public final CachePageLoader loader;

    public PagePreloader(CachePageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (CachePageLoader.getPendingIndex(loader) == -1) {
            //如果当前没有正在加载中的任务，则发起预加载，优先加载当前页
            if (CachePageLoader.tryRequestPage(loader, loader.pageIndex)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex + 1)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex + 1);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex - 1)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex - 1);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex + 2)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex + 2);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex - 2)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex - 2);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex + 3)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex + 3);
            } else if (CachePageLoader.tryRequestPage(loader, loader.pageIndex - 3)) {
                CachePageLoader.setPendingIndex(loader, loader.pageIndex - 3);
            }
        }
    }
}

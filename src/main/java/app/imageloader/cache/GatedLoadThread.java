/*
 * Worker thread that LockableImageLoader starts for each uncached request. It blocks on the
 * loader's monitor while the gate is closed. Once open, it loads only if the loader is in load-all
 * mode or its position lies in the inclusive range, and then it calls loadFromSource on this
 * thread.
 */
package app.imageloader.cache;

public class GatedLoadThread extends Thread {

    public final LockableImageLoader outer;
    public final int position;
    public final ImageLoader.ImageLoadRequest request;
    public final String cacheGroup;

    public GatedLoadThread(LockableImageLoader outer, int position, ImageLoader.ImageLoadRequest request,
                           String cacheGroup) {
        this.outer = outer;
        this.position = position;
        this.request = request;
        this.cacheGroup = cacheGroup;
    }

    @Override
    public void run() {
        synchronized (LockableImageLoader.monitorOf(outer)) {
            while (!LockableImageLoader.isOpen(outer)) {
                try {
                    LockableImageLoader.monitorOf(outer).wait();
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop goes back to waiting until the
                    // gate opens.
                    e.printStackTrace();
                }
            }
        }
        boolean isInRange = (LockableImageLoader.isLoadAll(outer) ||
                (this.position >= LockableImageLoader.rangeStartOf(outer) &&
                        this.position <= LockableImageLoader.rangeEndOf(outer)));
        // A skipped position returns without delivering anything, so its callback is never called.
        if (!isInRange)
            return;
        outer.loadFromSource(request, cacheGroup);
    }
}

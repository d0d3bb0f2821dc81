/*
 * Adds a gate and a position range to ImageLoader. Each uncached request gets its own
 * GatedLoadThread, which waits while the gate is closed. lock closes the gate and turns off
 * load-all; unlock reopens it and wakes waiters, which then load only positions inside the range;
 * restore reopens with load-all back on. For example, after lock, setRange(10, 20) and unlock,
 * position 15 loads and position 25 is dropped.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;

public class LockableImageLoader extends ImageLoader {

    // elements which within this range are allowed to loadImage, or return directly.
    public int rangeStart = 0;
    public int rangeEnd = 0;

    public void setRange(int start, int end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    public boolean loadAll = true;
    
    public LockableImageLoader(ImageCache cache) {
        super(cache);
    }

    public static byte[] monitorOf(LockableImageLoader loader) {
        return loader.monitor;
    }

    public static boolean isOpen(LockableImageLoader loader) {
        return loader.open;
    }

    public static boolean isLoadAll(LockableImageLoader loader) {
        return loader.loadAll;
    }

    public static int rangeStartOf(LockableImageLoader loader) {
        return loader.rangeStart;
    }

    public static int rangeEndOf(LockableImageLoader loader) {
        return loader.rangeEnd;
    }

    public byte[] monitor = new byte[0];
    public boolean open = true;

    public void lock() {
        synchronized (monitor) {
            this.open = false;
            this.loadAll = false;
        }
    }

    /**
     * Unlike unlock, it doesn't call notifyAll, so it does not wake threads already waiting.
     */
    public void restore() {
        synchronized(monitor) {
            this.open = true;
            this.loadAll = true;
        }
    }

    public void unlock() {
        synchronized (monitor) {
            this.open = true;
            monitor.notifyAll();
        }
    }
    /**
     * Cache hits are delivered at once and return true. Every miss starts a new minimum-priority
     * thread rather than using the executors.
     */
    public boolean loadInRange(int position, ImageLoader.ImageLoadRequest request, String cacheGroup) {
        Bitmap bmp = getCachedBitmap(request.cacheKey(), request.mImageUrl, cacheGroup);
        if (bmp != null && !bmp.isRecycled()) {
            deliverBitmap(request, bmp);
            return true;
        }
        GatedLoadThread thread = new GatedLoadThread(this, position, request, cacheGroup);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
        return false;
    }

}

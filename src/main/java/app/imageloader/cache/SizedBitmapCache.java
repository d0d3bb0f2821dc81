/*
 * In-memory LRU of bitmaps whose limit is measured in bytes; entries pushed out by that limit are
 * handed to the owning tiered cache's secondary cache.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

// 内存缓存（Bitmap）
public class SizedBitmapCache extends LruCache<String, Bitmap> {
    private final TieredImageCache tieredCache;

    public SizedBitmapCache(TieredImageCache tieredCache, int maxSize) {
        super(maxSize);
        this.tieredCache = tieredCache;
    }

    @Override
    public int sizeOf(String key, Bitmap bitmap) {
        // Row bytes times height, e.g. a 100x100 ARGB_8888 bitmap has 400 row bytes and counts
        // 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    // 将被 remove 的 bitmap 保存
    @Override
    public void entryRemoved(boolean evicted, String key, Bitmap bitmap, Bitmap bitmap1) {
        // Explicit remove or replacement arrives with evicted false, so only limit-driven
        // evictions reach the secondary cache.
        if (evicted && tieredCache.secondaryCache != null) {
            tieredCache.secondaryCache.put(key, bitmap);
        }
    }
}

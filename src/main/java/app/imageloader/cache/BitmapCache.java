/*
 * In-memory LRU of bitmaps with no sizeOf override, so maxSize counts entries; an entry pushed out
 * by that limit is handed to the owning tiered cache's secondary cache.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

// 内存缓存（Bitmap）
public class BitmapCache extends LruCache<String, Bitmap> {
    private final TieredImageCache tieredCache;

    public BitmapCache(TieredImageCache tieredCache, int maxSize) {
        super(maxSize);
        this.tieredCache = tieredCache;
    }

    // 将被 remove 的 bitmap 保存
    @Override
    public void entryRemoved(boolean evicted, String key, Bitmap bitmap, Bitmap bitmap1) {
        if (evicted && tieredCache.secondaryCache != null) {
            tieredCache.secondaryCache.put(key, bitmap);
        }
    }
}

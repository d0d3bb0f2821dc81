/*
 * Two-level bitmap cache: an in-memory LRU in front of a pluggable secondary ImageCache. Puts go
 * only to the memory level; the LRU subclasses hand their limit evictions to the secondary cache,
 * which is how entries get there. Gets try memory then secondary and count hits and misses, and
 * removes fall back to secondary only when memory had no entry.
 */
package app.imageloader.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.util.Map;

/**
 * 两级缓存：LruCache(主) + ImageCache(次)
 * 优先加载主，次之
 */
public class TieredImageCache implements ImageCache {

	/**
	 * Public because the LRU subclasses read secondaryCache in their eviction hook; a null
	 * secondary cache means evicted bitmaps are simply dropped.
	 */
	public LruCache<String, Bitmap> primaryCache = null;
	public ImageCache secondaryCache = null;

	// Hit/miss counters
	public int hitCount = 0;
	public int missCount = 0;

    public TieredImageCache(int maxSize, ImageCache secondaryCache) {
        super();
        this.primaryCache = new SizedBitmapCache(this, maxSize);
        this.secondaryCache = secondaryCache;
    }

	@Override
    public void evict(String key) {
        // Uses remove so the entry is taken from whichever level holds it before being recycled.
        Bitmap bitmap = remove(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

	@Override
	public void put(String key, Bitmap value) {
        if (key == null || value == null) {
            return;
        }

		if (primaryCache != null) {
			primaryCache.put(key, value);
		}
		// already saved to the secondary cache on eviction
	}

	@Override
	public void clear() {
		// evictAll reports each entry as evicted, so entries are copied into the secondary cache
		// before it is cleared.
		primaryCache.evictAll();
		if (secondaryCache != null) {
			secondaryCache.clear();
		}
	}

	@Override
	public void recycleAll() {
		primaryCache.evictAll();
		if (secondaryCache != null) {
			secondaryCache.recycleAll();
		}
	}

    @Override
	public Bitmap get(String key) {
		if (key == null) {
			return null;
		}

		// get from primary
		Bitmap bitmap = primaryCache.get(key);
		// if failed, try secondary cache
		if (bitmap == null) {
			if (secondaryCache != null) {
                bitmap = secondaryCache.get(key);
            }
		}
		// stat
		if (bitmap == null) {
			missCount++;
		} else {
			hitCount++;
		}

		return bitmap;
	}

	@Override
	public float hitRate() {
		// Example: 3 hits and 1 miss give 0.75; with no lookups both counts are 0 and the result
		// is NaN.
		return (float)hitCount*1.0f/((float)(hitCount+missCount));
	}

	@Override
	public Bitmap remove(String key) {
		Bitmap bitmap = primaryCache.remove(key);
		if (bitmap != null) {
            return bitmap;
        } else {
            if (secondaryCache != null) {
                return secondaryCache.remove(key);
            } else {
                return null;
            }
        }
	}

	@Override
	public int size() {
		return primaryCache.size();
	}

    @Override
    @Deprecated
    public void clear(String keyPrefix) {
        // Iterates over a snapshot copy so entries can be removed meanwhile; keys match if they
        // contain keyPrefix anywhere, and the secondary cache is cleared whole.
        Map<String, Bitmap> snapshot = primaryCache.snapshot();
        for (Map.Entry<String, Bitmap> entry : snapshot.entrySet()) {
            if (entry.getKey().contains(keyPrefix)) {
                primaryCache.remove(entry.getKey());
            }
        }
        if (secondaryCache != null) {
            secondaryCache.clear();
        }
    }

    /**
	 * Get memory cache size.
	 * Return bytes.
	 *
	 * @param context context
	 * @return cache size
	 */
	public static int getMemoryCacheSize(Context context) {
		int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
		// Memory class is in megabytes; a class of 64 gives 16 MB, 16777216 bytes.
		return 1024 * 1024 * memClass / 4;
	}

    // Variant whose primary cache uses the default entry size
    public TieredImageCache(int maxSize, ImageCache secondaryCache, Object flag) {
        // BitmapCache has no sizeOf, so maxSize here counts entries, not bytes.
        this.primaryCache = new BitmapCache(this, maxSize);
        this.secondaryCache = secondaryCache;
    }
}

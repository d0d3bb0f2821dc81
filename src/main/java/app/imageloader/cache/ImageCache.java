package app.imageloader.cache;

import android.graphics.Bitmap;

/**
 * ImageLoader passes composite keys that include the group, which clear(group) relies on.
 */
public interface ImageCache {

    /**
     * Remove and recycle, unlike remove, which only detaches.
     */
    public void evict(String cacheKey);

    // put bitmap into cache
    public void put(String key, Bitmap bitmap);

    // remove all bitmaps from cache
    public void clear();

    // clear all bitmaps in a group
    public void clear(String group);

    // clear all cached bitmaps, and recycle them
    public void recycleAll();

    // get cached bitmap
    public Bitmap get(String key);

    // get hit rate
    public float hitRate();

    // remove bitmap from cache
    public Bitmap remove(String key);

    // get bitmaps count in cache
    public int size();

}

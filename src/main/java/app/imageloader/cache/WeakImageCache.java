/*
 * Memory cache that holds bitmaps only through weak references in a concurrent map, so the garbage
 * collector may reclaim any entry. get treats cleared or recycled entries as misses and drops
 * them, and its hit and miss counts feed hitRate.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WeakImageCache implements ImageCache {

    public ConcurrentHashMap<String, WeakReference<Bitmap>> mImageCache;
    public int hitC;
    public int missC;

    public WeakImageCache() {
        super();
        mImageCache = new ConcurrentHashMap<>();
        hitC = missC = 0;
    }

    @Override
    public void evict(String cacheKey) {
        // Unlike remove, evict also recycles the bitmap, so anyone still holding it can no longer
        // use it.
        Bitmap bmp = remove(cacheKey);
        if (bmp != null && !bmp.isRecycled())
            bmp.recycle();
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        mImageCache.put(key, new WeakReference<>(bitmap));
    }

    @Override
    public void clear() {
        mImageCache.clear();
    }

    @Override
    public void recycleAll() {
        Iterator<Map.Entry<String, WeakReference<Bitmap>>> iterator = mImageCache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, WeakReference<Bitmap>> entry = iterator.next();
            // Entries are removed while iterating, which the ConcurrentHashMap iterator allows;
            // bitmaps still alive and not yet recycled are then recycled.
            iterator.remove();
            WeakReference<Bitmap> ref = entry.getValue();
            if (ref != null && ref.get() != null) {
                if (!ref.get().isRecycled())
                    ref.get().recycle();
            }
        }
    }

    @Override
    public Bitmap get(String key) {
        // A reference cleared by GC and a recycled bitmap both count as a miss, and the stale key
        // is removed.
        WeakReference<Bitmap> ref =  mImageCache.get(key);
        Bitmap bmp = null;
        if (ref != null) {
            bmp = ref.get();
            if (bmp == null || bmp.isRecycled()) {
                mImageCache.remove(key);
                bmp = null;
            }
        }
        if (bmp == null)
            missC++;
        else hitC++;
        return bmp;
    }

    @Override
    public float hitRate() {
        // For example, 3 hits and 1 miss give 0.75; before any get, the division is 0/0 and yields
        // NaN.
        return hitC * 1.f / (hitC + missC);
    }

    @Override
    public Bitmap remove(String key) {
        WeakReference<Bitmap> bmp = mImageCache.remove(key);
        if (bmp == null)
            return null;
        return bmp.get();
    }

    @Override
    public int size() {
        return mImageCache.size();
    }

    @Override
    public void clear(String group) {
        // Keys are collected first and removed afterwards. A key matches when the group text
        // occurs anywhere in it, not only at its start.
        Enumeration<String> keys = mImageCache.keys();
        ArrayList<String> keyList = new ArrayList<>();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement();
            if (key.contains(group))
                keyList.add(key);
        }
        for (String key : keyList)
            mImageCache.remove(key);
    }

}

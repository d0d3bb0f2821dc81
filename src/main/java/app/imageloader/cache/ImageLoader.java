/*
 * Loads bitmaps for requests through a memory cache, then pluggable sources, and posts results to
 * callbacks through a Handler. loadImage checks the cache and on a miss queues a RequestRunnable
 * on a single-thread executor. That thread runs loadFromSource, which picks the first source
 * accepting the URL, loads non-http images inline and hands http/https ones to a two-thread
 * priority pool as CachedLoadTask. Results are cached under a key built from the cache group, then
 * delivered via BitmapDisplayTask. Queued pool tasks can be cancelled by group label, with their
 * callbacks nulled so nothing is reported.
 */
package app.imageloader.cache;

import app.util.StringUtils2;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import commerce.threadpool.FixedThreadPool;
import commerce.threadpool.PriorityThreadPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
  Load bitmap from sources such as network, sdcard and apk resource.
  Load bitmap from sdcard and memory cache.
  Cancel loading requests.
 */
public class ImageLoader {

    public static interface BitmapProcessor {
        Bitmap process(Bitmap bitmap);
    }

    public static interface LoadCallback {
        public void onLoaded(String requestUrl, Bitmap bitmap, String bitmapKey);

        public void onFailed(String requestUrl, int errorCode);

    }

    /**
     * Leaves onFailed empty so a callback only has to implement onLoaded, and failures are then
     * ignored.
     */
    public static abstract class SimpleLoadCallback implements ImageLoader.LoadCallback {

        @Override
        public void onFailed(String requestUrl, int errorCode) {

        }

    }

    /* load from sources */
    public FixedThreadPool serialExecutor           = null;
    public PriorityThreadPool pooledExecutor     = null;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the loader, and every callback runs on that thread.
     */
    public Handler mHandler                      = new Handler();
    public ImageCache mImageCache         = null;
    public List<ImageSource> sources             = new ArrayList<>();
    /**
     * Guards sources; addSource and findSource both synchronize on it, and sources keep the order
     * they were added in.
     */
    public Object sourceLock               = new Object();
    /**
     * Labels whose requests get high priority in the pooled executor, read by
     * PrioritizedRequest.getPriority.
     */
    public GroupLabelSet groupLabels      = new GroupLabelSet();

    public ImageLoader(ImageCache cache) {
        mImageCache = cache;
        // serialExecutor used to load bitmaps from sources
        serialExecutor = new FixedThreadPool(1);
        // pooledExecutor used to download images, cache it to mImageCache
        pooledExecutor = new PriorityThreadPool(2);
        // Added first, so the network source is checked before any source added later.
        addSource(new NetworkImageSource());
    }

    /*
        Add ImageSource to loader.
     */
    public void addSource(ImageSource source) {
        if (source == null)
            return;
        synchronized (sourceLock) {
            sources.add(source);
        }
    }

    /**
     * Returns the first source, in the order added, whose matchesGroup accepts the label; a null
     * label or no match yields null.
     */
    private ImageSource findSource(String groupLabel) {
        if (groupLabel == null)
            return null;
        synchronized (sourceLock) {
            for (ImageSource source : sources) {
                if (source.matchesGroup(groupLabel)) {
                    return source;
                }
            }
        }
        return null;
    }

    public void evict(String localKey) {
        if (mImageCache != null)
            mImageCache.evict(localKey);
    }

    // cancel all tasks which's [mGroupLabel] equals cancelGroupRequests
    public void cancelGroupRequests(String cancelGroupRequests) {
        if (cancelGroupRequests == null)
            return;
        // scan queued pooled tasks
        Iterator<Runnable> iterator = pooledExecutor.getThreadPoolExecutor().getQueue().iterator();
        while (iterator.hasNext()) {
            PrioritizedRequest request = (PrioritizedRequest) iterator.next();
            if (cancelGroupRequests.equals(request.mRequest.groupLabel)) {
                // prevent onLoaded or onFailed events been sent
                request.mRequest.callback = null;
                iterator.remove();
            }
        }
    }

    /**
     * On a hit the bitmap is still posted through the Handler rather than returned, and true only
     * signals that it was found. On a miss the request waits for the single serial thread and
     * false is returned.
     */
    public boolean loadImage(ImageLoadRequest request, String cacheGroup) {
        Bitmap bmp = getCachedBitmap(request.cacheKey(), request.mImageUrl, cacheGroup);
        if (bmp != null && !bmp.isRecycled()) {
            deliverBitmap(request, bmp);
            return true;
        }
        serialExecutor.submit(new RequestRunnable(this, request, cacheGroup));
        return false;
    }

    /**
     * Unlike evict and clear, this reads mImageCache without a null check, so loading needs a
     * non-null cache.
     */
    public final Bitmap getCachedBitmap(String uriKey, String requestUrl, String cacheGroup) {
        String cacheKey = cacheKey(uriKey, requestUrl, cacheGroup);
        if (cacheKey == null)
            return null;
        return mImageCache.get(cacheKey);
    }

    /**
     * Runs on the calling thread, which is the serial executor thread or a GatedLoadThread.
     */
    public void loadFromSource(ImageLoadRequest request, String cacheGroup) {

        ImageSource source = findSource(request.mImageUrl);
        if (source == null) {
            // With no matching source, delivering null makes BitmapDisplayTask call onFailed with
            // -1.
            deliverBitmap(request, null);
            return;
        }
        Bitmap bmp = null;

        // sdcard source supports sizedcache, quick return
        if (source.supportsSizedCache())
            bmp = SdCardImageSource.loadFromSdCard(request.cacheKey(), request.size);

        // load http and https images in the pooled executor
        if (bmp == null && (request.mImageUrl != null &&
                (request.mImageUrl.startsWith("http:") || request.mImageUrl.startsWith("https:")))) {
            // The pool task re-checks the cache before loading and does its own caching and
            // delivery, so this method stops here.
            pooledExecutor.submit(
                new CachedLoadTask(this, request, request, cacheGroup, source)
            );
            return;
        }
        // load not http and https images
        if (bmp == null) {
            bmp = source.load(request);
        }

        // A bitmap found by the sized sdcard lookup is also put into the memory cache here. A null
        // from the source is skipped by cacheBitmap and reported as a failure.
        if (request.shouldCache)
            cacheBitmap(bmp, request.cacheKey(), request.mImageUrl, cacheGroup);

        deliverBitmap(request, bmp);
    }

    /**
     * Static bridge so CachedLoadTask can reach the private cacheBitmap.
     */
    public static void cacheLoadedBitmap(
            ImageLoader loader, Bitmap bmp, String uriKey, String requestUrl, String cacheGroup) {
        loader.cacheBitmap(bmp, uriKey, requestUrl, cacheGroup);
    }

    private void cacheBitmap(Bitmap bmp, String uriKey, String requestUrl, String cacheGroup) {
        if (bmp == null)
            return;
        String cacheKey = cacheKey(uriKey, requestUrl, cacheGroup);
        if (cacheKey == null)
            return;
        mImageCache.put(cacheKey, bmp);
    }

    /**
     * Nothing is posted when there is no callback. Otherwise the callback runs later on the
     * Handler's thread, and a null bitmap becomes onFailed.
     */
    public void deliverBitmap(ImageLoadRequest request, Bitmap bmp) {
        if (request == null || request.callback == null)
            return;
        BitmapDisplayTask task = new BitmapDisplayTask(bmp, request);
        mHandler.post(task);
    }

    public void clear() {
        if (mImageCache != null)
            mImageCache.clear();
        // Tasks already running are not stopped, so they may put bitmaps back into the cache after
        // it is cleared.
        cancelAll();
    }

    public void recycleAll() {
        if (mImageCache != null)
            mImageCache.recycleAll();
        cancelAll();
    }

    public void cancelAll() {
        serialExecutor.clear();
        // Callbacks are nulled before the pool queue is cleared, so a queued task that starts
        // running before clear() reports nothing.
        Iterator<Runnable> iterator = pooledExecutor.getThreadPoolExecutor().getQueue().iterator();
        while (iterator.hasNext()) {
            PrioritizedRequest request = (PrioritizedRequest) iterator.next();
            request.mRequest.callback = null;
        }
        pooledExecutor.clear();
    }


    public void clear(String cacheGroup) {
        if (mImageCache != null)
            mImageCache.clear(cacheGroup);
        cancelGroupRequests(cacheGroup);
    }

    /**
     * Keys begin with the group and a comma. URLs starting with "http:" are keyed by the URL
     * itself; anything else, including "https:" URLs, is keyed by the request's own uriKey.
     */
    private String cacheKey(String uriKey, String requestUrl, String group) {
        if (requestUrl != null && requestUrl.startsWith("http:"))
            return StringUtils2.concat(group, ",", requestUrl);
        return StringUtils2.concat(group, ",", uriKey);
    }

    /**
     * callback is left mutable because cancellation sets it to null to silence the request.
     */
    public static class ImageLoadRequest {

        public boolean shouldCache = true;
        public ImageSize size;
        public BitmapProcessor processor;
        public String mImageUrl;
        public String groupLabel;
        public long requestTime;
        public String keyPrefix;
        public String keySuffix;
        public LoadCallback callback;

        public static String groupOf(ImageLoadRequest request) {
            return request.groupLabel;
        }

        public ImageLoadRequest(String groupLabel, String imageUrl, String keyPrefix) {
            // A null label becomes empty, so the stored label is never null.
            this.groupLabel = groupLabel == null ? "" : groupLabel;
            this.mImageUrl = imageUrl;
            this.keyPrefix = keyPrefix;
            // imageUrl must be non-null here. The suffix is the URL's hashCode, preceded by the
            // label and "-" when the raw groupLabel argument is non-empty. For example, label
            // "search" with hash 42 gives "search-42", and cacheKey puts keyPrefix in front of it.
            this.keySuffix = imageUrl.hashCode() + "";
            if (!TextUtils.isEmpty(groupLabel))
                this.keySuffix = StringUtils2.newBuilder(groupLabel, "-").append(keySuffix).toString();
            // requestTime breaks priority ties in compareTo, with the older request first.
            this.requestTime = System.currentTimeMillis();
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public String cacheKey() {
            return keyPrefix + keySuffix;
        }

        @Override
        public String toString() {
            return String.format("[ImageLoadRequest] mGroupLabel:%s, mImageUrl:%s, mRequestTime:%d",
                    groupLabel, mImageUrl, requestTime);
        }
    }

    public static class ImageSize {

        public int width;
        public int height;
        public boolean keepRatio;

        public ImageSize(int width, int height, boolean keepRatio) {
            this.width = width;
            this.height = height;
            this.keepRatio = keepRatio;
        }
    }


    /**
     * Inner class so getPriority can read this loader's groupLabels; subclasses are constructed
     * through loader.super(...).
     */
    abstract class PrioritizedRequest implements Runnable, Comparable<PrioritizedRequest> {

        public ImageLoadRequest mRequest;
        public static final int PRIORITY_LOW   = 0;
        public static final int PRIORITY_HIGH  = 1;

        public PrioritizedRequest(ImageLoadRequest request) {
            this.mRequest = request;
        }

        @Override
        public int compareTo(PrioritizedRequest another) {
            int p1 = getPriority();
            int p2 = another.getPriority();

            if (p1 < p2)
                return 1;
            if (p1 > p2)
                return -1;
            if (mRequest.requestTime < another.mRequest.requestTime)
                return -1;
            if (mRequest.requestTime > another.mRequest.requestTime)
                return 1;
            return 0;
        }

        public int getPriority() {
            return (groupLabels.contains(mRequest.groupLabel)
                    ? PRIORITY_HIGH : PRIORITY_LOW);
        }
    }

    /**
     * Label list without duplicates, with every access synchronized on the zero-length lock array.
     */
    protected class GroupLabelSet {

        public List<String> labels = new ArrayList<>();
        public byte[] lock = new byte[0];

        public GroupLabelSet() {
        }

        public void addLabel(String label) {
            synchronized (lock) {
                if (!labels.contains(label))
                    labels.add(label);
            }
        }

        public void removeLabel(String label) {
            synchronized (lock) {
                labels.remove(label);
            }
        }

        public boolean contains(String label) {
            synchronized (lock) {
                return labels.contains(label);
            }
        }

        public void clearLabels() {
            synchronized (lock) {
                labels.clear();
            }
        }
    }

    private static class BitmapDisplayTask implements Runnable {

        public Bitmap   mBitmap;
        public ImageLoadRequest mRequest;

        public BitmapDisplayTask(Bitmap mBitmap, ImageLoadRequest mRequest) {
            this.mBitmap = mBitmap;
            this.mRequest = mRequest;
        }

        @Override
        public void run() {
            // The callback is read when the task runs, not when it is posted, so nulling it after
            // posting still suppresses the result.
            LoadCallback callback = mRequest.callback;
            if (callback == null)
                return;
            if (mBitmap != null)
                callback.onLoaded(mRequest.mImageUrl, mBitmap, mRequest.cacheKey());
            else callback.onFailed(mRequest.mImageUrl, -1);
        }
    }

}

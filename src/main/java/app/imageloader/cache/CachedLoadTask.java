/*
 * Pool task that loadFromSource submits for http and https URLs. It checks the memory cache again,
 * loads from the given source on a miss, caches the result when the request allows it, and
 * delivers it. Its queue priority comes from the PrioritizedRequest base built over superRequest.
 */
package app.imageloader.cache;

import android.graphics.Bitmap;

public class CachedLoadTask extends ImageLoader.PrioritizedRequest {

    public final ImageLoader imageLoader;
    public final ImageLoader.ImageLoadRequest request;
    public final String cacheGroup;
    public final ImageSource source;

    public CachedLoadTask(ImageLoader imageLoader, ImageLoader.ImageLoadRequest superRequest,
                          ImageLoader.ImageLoadRequest request, String cacheGroup, ImageSource source) {
        imageLoader.super(superRequest);
        this.imageLoader = imageLoader;
        this.request = request;
        this.cacheGroup = cacheGroup;
        this.source = source;
    }

    @Override
    public void run() {
        Bitmap bmp = imageLoader.getCachedBitmap(
                request.cacheKey(), request.mImageUrl, cacheGroup
        );
        // A null result from the source is skipped by cacheLoadedBitmap and reaches the callback
        // as onFailed.
        if (bmp == null || bmp.isRecycled()) {
            bmp = source.load(request);
            if (request.shouldCache)
                ImageLoader.cacheLoadedBitmap(imageLoader, bmp, request.cacheKey(), request.mImageUrl, cacheGroup);
        }
        if (request.callback != null)
            imageLoader.deliverBitmap(request, bmp);
    }
}

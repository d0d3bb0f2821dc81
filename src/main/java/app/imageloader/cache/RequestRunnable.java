/*
 * Task that loadImage queues on the single-thread serial executor on a cache miss. It calls
 * loadFromSource, which loads on that thread or hands http(s) work to the pool.
 */
package app.imageloader.cache;

public class RequestRunnable implements Runnable {

    public final ImageLoader imageLoader;
    public final ImageLoader.ImageLoadRequest request;
    public final String cacheGroup;

    public RequestRunnable(ImageLoader imageLoader, ImageLoader.ImageLoadRequest request,
                           String cacheGroup) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.cacheGroup = cacheGroup;
    }

    @Override
    public void run() {
        imageLoader.loadFromSource(request, cacheGroup);
    }
}

/*
 * Runs on the manager's handler and tells its chapter listener, if still set then, that ads
 * arrived.
 */
package app.ads.nativead.view;

public class AdLoadTask implements Runnable {

    private final NativeAdManager manager;

    public AdLoadTask(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.loadListener != null) {
            manager.loadListener.onChapterReady();
        }
    }
}

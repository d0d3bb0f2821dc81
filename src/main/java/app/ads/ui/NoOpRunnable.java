/*
 * Runnable that ReadAdDialog posts after binding an ad; its run body is empty.
 */
package app.ads.ui;

public class NoOpRunnable implements Runnable {

    public final ReadAdDialog dialog;

    public NoOpRunnable(ReadAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
    }
}

/*
 * Runnable that calls dismiss on the held dialog whenever it runs.
 */
package app.ads.ui;

/**
 * Posted by dismissWithAnimation to close the find-book dialog after its shrink.
 */
public class DelayedDismissRunnable implements Runnable {
    public final FindBookDialog dialog;

    public DelayedDismissRunnable(FindBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}

/*
 * Runnable that resets the main activity's recorded last back-press time to 0 each time it runs,
 * for example when posted to a handler.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;

public class MainStartRunnable implements Runnable {
    private final MainActivity activity;

    public MainStartRunnable(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        activity.lastBackPressTime=0;
    }
}

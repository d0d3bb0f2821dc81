/*
 * Timer task that, each time it fires, posts one CountdownTickRunnable to the fragment's handler.
 * The tick therefore runs on that handler's thread instead of the timer thread.
 */
package app.book.rack;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {

    public final JalrafenFragment fragment;

    public CountdownTimerTask(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JalrafenFragment.getHandler(fragment).post(new CountdownTickRunnable(this));
    }
}

/*
 * Timeout action for NetworkReadTimer: when the countdown runs out, it zeroes the timer's
 * remaining time and calls onPause on the timer's callback.
 */
package app.readtime.timer;

public class TimerRunnable implements Runnable {
    public final NetworkReadTimer timer;

    public TimerRunnable(NetworkReadTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.remainingTime = 0;
        timer.callback.onPause();
    }
}

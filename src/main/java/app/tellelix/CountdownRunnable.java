/*
 * Runs on the fragment's handler once per timer tick. It lowers the countdown held statically on
 * TelleLixFragment and shows it as mm:ss in the task's text view. Once the count is zero or below,
 * it stops and clears the fragment's timer.
 */
package app.tellelix;

import app.util.StringUtils2;


public class CountdownRunnable implements Runnable {
    public final CountdownTask task;

    public CountdownRunnable(CountdownTask task) { this.task = task; }

    @Override
    public void run() {

        TelleLixFragment.decrementSharedCountDown();
        int m = TelleLixFragment.sharedCountDown / 60;
        int s = TelleLixFragment.sharedCountDown % 60;
        String minutes = StringUtils2.concat(m, "");
        String seconds = StringUtils2.concat(s, "");
        // Each part is padded to two digits; for example 125 seconds gives m=2, s=5 and shows
        // 02:05.
        task.countDownText.setText((m < 10 ? StringUtils2.concat("0", minutes) : minutes) + ":" +
                                (s < 10 ? StringUtils2.concat("0", seconds) : seconds));
        if (TelleLixFragment.sharedCountDown <= 0 && task.telleLixFragment.timer != null) {
            task.telleLixFragment.timer.cancel();
            task.telleLixFragment.timer = null;
        }
    }
}

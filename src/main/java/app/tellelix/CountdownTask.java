/*
 * A TimerTask whose every tick posts a new CountdownRunnable to the fragment's mHandler, so the
 * text view is updated on the handler's thread rather than the timer thread.
 */
package app.tellelix;

import android.widget.TextView;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final TelleLixFragment telleLixFragment;
    public final TextView countDownText;

    public CountdownTask(TelleLixFragment gcf, TextView countDownText) {
        telleLixFragment = gcf;
        this.countDownText = countDownText;
    }

    @Override
    public void run() {
        telleLixFragment.mHandler.post(new CountdownRunnable(this));
    }
}

/*
 * TimerTask that keeps the DotIndicatorView it was built with, so a Timer can run it against that
 * view.
 */
package app.rank.view;

import java.util.TimerTask;

public class IndicatorTask extends TimerTask {

    public final DotIndicatorView view;

    public IndicatorTask(DotIndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
    }
}

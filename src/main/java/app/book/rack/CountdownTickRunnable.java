/*
 * Performs one tick of the reward countdown. It lowers the remaining seconds, which are held
 * statically on JalrafenFragment and shared with GoldTimeObserver, then shows them as mm:ss on the
 * reward text. Once the count reaches zero it stops the fragment's timer.
 */
package app.book.rack;

import app.util.StringUtils2;
import app.databinding.JalrafenFragmentBinding;


import java.util.Timer;

public class CountdownTickRunnable implements Runnable {

    public final CountdownTimerTask task;

    public CountdownTickRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        JalrafenFragment.decrementCountdown();

        // The seconds are split into minutes and seconds, and each part is padded to two digits.
        // For example, 125 becomes 2 and 5 and is shown as 02:05.
        int minutes = JalrafenFragment.remainingCountdown / 60;
        int seconds = JalrafenFragment.remainingCountdown % 60;
        String minStr = StringUtils2.concat(minutes, "");
        String secStr = StringUtils2.concat(seconds, "");

        if (minutes < 10)
            minStr = StringUtils2.concat("0", minStr);
        if (seconds < 10)
            secStr = StringUtils2.concat("0", secStr);

        JalrafenFragmentBinding binding = JalrafenFragment.getBinding(task.fragment);
        binding.rewardText.setText(minStr + ":" + secStr);

        // After cancelling, the timer reference is cleared so the fragment no longer holds a
        // stopped timer. The fixed label then replaces the time just written.
        if (JalrafenFragment.remainingCountdown <= 0) {
            Timer timer = JalrafenFragment.getTimer(task.fragment);
            if (timer != null) {
                timer.cancel();
                JalrafenFragment.setTimer(task.fragment, null);
            }
            JalrafenFragmentBinding welfareBinding = JalrafenFragment.getBinding(task.fragment);
            welfareBinding.rewardText.setText("领取");
        }
    }
}

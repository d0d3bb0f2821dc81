/*
 * Timer task that ticks the fragment's shared static countdown once per run and shows the
 * remaining seconds on the reward label as zero-padded minutes and seconds. When the count reaches
 * zero or below, it cancels and clears the fragment's timer and replaces the label with "领取".
 */
package app.book.rack;

import java.util.TimerTask;

// 倒计时Task
public class CountdownTask extends TimerTask {
    public final JalrafenFragment fragment;


    public CountdownTask(JalrafenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        // run fires on the Timer's thread, so the count and the label are handled on the
        // fragment's handler, as CountdownTimerTask does.
        JalrafenFragment.getHandler(fragment).post(() -> {
            JalrafenFragment.decrementCountdown();

            // For example, 65 remaining seconds gives 1 and 5, padded to "01:05".
            int minutes = JalrafenFragment.remainingCountdown / 60;
            int seconds = JalrafenFragment.remainingCountdown % 60;

            String minutesStr = minutes + "";
            String secondsStr = seconds + "";

            if (minutes < 10) {
                minutesStr = "0" + minutesStr;
            }

            if (seconds < 10) {
                secondsStr = "0" + secondsStr;
            }

            JalrafenFragment.getBinding(fragment).rewardText.setText(minutesStr + ":" + secondsStr);

            // The decrement comes before this check, so a count of 1 shows "00:00" and is replaced
            // by "领取" in the same tick.
            if (JalrafenFragment.remainingCountdown <= 0) {
                if (JalrafenFragment.getTimer(fragment) != null) {
                    JalrafenFragment.getTimer(fragment).cancel();
                    JalrafenFragment.setTimer(fragment, null);
                }
                JalrafenFragment.getBinding(fragment).rewardText.setText("领取");
            }
        });
    }
}

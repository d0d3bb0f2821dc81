/*
 * Timer task that does one countdown step per run on the Timer's background thread. Each run
 * lowers the view's remaining count and posts a redraw. Once the count reaches zero or below, it
 * stops and clears the view's timer.
 */
package app.competition.progress;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    private final CountdownView countdownView;

    public CountdownTask(CountdownView countdownView) {
        this.countdownView = countdownView;
    }

    @Override
    public void run() {
        // 在后台线程更新数据
        CountdownView.decrementRemainingSeconds(countdownView);

        // 切换到UI线程更新界面
        CountdownView.refreshCountdown(countdownView);

        // 检查是否完成
        if (CountdownView.getRemainingSeconds(countdownView) <= 0) {
            // Example: starting from 3, the runs at 0, 1 and 2 seconds leave 2, 1 and 0, so the
            // third run cancels the timer.
            if (CountdownView.getTimer(countdownView) != null) {
                CountdownView.getTimer(countdownView).cancel();
                CountdownView.setTimer(countdownView, null);
            }

            // 倒计时完成回调
            if (CountdownView.getRemainingSeconds(countdownView) == 0 && CountdownView.getFinishCallback(countdownView) != null) {
                // Posted like the display update, so the callback runs on the UI thread.
                countdownView.post(CountdownView.getFinishCallback(countdownView)::onFinish);
            }
        }
    }

}

/*
 * Times code by wall clock: startTimer marks a start, recordLap adds the elapsed milliseconds to
 * totalTime and count, and each log method prints seconds via Log.d and then restarts the timer.
 */
package app.devtools;

import android.util.Log;

public class TimeLogger {

    public long startTime;
    public long totalTime = 0;
    public int count = 0;

    private void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Deprecated
    public TimeLogger() {
    }

    public void logElapsed(String tag, String msg) {
        Log.d(tag, String.format("[%s] 耗时：%.3fs", msg, (System.currentTimeMillis() - startTime) / 1000f));
        startTimer();
    }

    public void logTotalAndCount(String tag, String msg) {
        Log.d(tag, String.format("[%s] 耗时：%.3fs, 执行次数:%d", msg, totalTime / 1000f, count));
        startTimer();
    }

    public void recordLap() {
        // recordLap doesn't restart the timer, so startTimer has to be called before each lap.
        totalTime += System.currentTimeMillis() - startTime;
        count++;
    }

    public void startTimer() {
        startTime = System.currentTimeMillis();
    }
}

/*
 * Runnable posted to the UI thread that writes an already split hours, minutes and seconds triple
 * into the countdown's three digit views.
 */
package app.competition.progress;

public class CountdownTick implements Runnable {
    private final CountdownView countdownView;
    private final int hours;

    public CountdownTick(CountdownView countdownView, int hours, int minutes, int seconds) {
        this.countdownView = countdownView;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    private final int minutes;
    private final int seconds;

    @Override
    public void run() {
        // Values under 10 get a leading zero: 7 becomes 07, while 12 and 100 print as they are.
        CountdownView.getHourView(countdownView).setText(hours < 10 ? "0" + hours : hours + "");
        CountdownView.getMinuteView(countdownView).setText(minutes < 10 ? "0" + minutes : minutes + "");
        CountdownView.getSecondView(countdownView).setText(seconds < 10 ? "0" + seconds : seconds + "");
    }
}

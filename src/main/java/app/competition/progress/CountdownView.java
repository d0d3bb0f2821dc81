/*
 * Displays a countdown of hours, minutes and seconds with a label above it, driven by a
 * java.util.Timer. setLastSecond loads a count and draws it at once on the calling thread.
 * startTimer then schedules a CountdownTask that each second lowers the count and posts a
 * CountdownTick to redraw; at zero it stops the timer and posts the finish callback. The public
 * static accessors give those two helper classes reach into the private fields, so the count and
 * the timer reference are shared between the Timer thread and the UI thread.
 */
package app.competition.progress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garbevia.freebook.R;

import java.util.Timer;

public class CountdownView extends LinearLayout {
    private Context mContext;
    private TextView hour;
    private TextView minute;
    private TextView second;
    private TextView typeLabel;

    /**
     * Count in seconds. It is set by setLastSecond and lowered once per Timer run, and it goes
     * below zero when the timer is started at zero or less.
     */
    private int remainingSeconds;

    private Timer timer;
    /**
     * Starts true, but the label is only written when setIsUnBegin runs.
     */
    private boolean notBegun = true;

    private CountdownFinishCallback finishCallback;

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public CountdownView(Context context) {
        this(context, null);
    }
    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------init end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------helper start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    @SuppressLint("SetTextI18n")
    private void setStartTime() {
        // For example, 3725 gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 %
        // 60 = 5 seconds, shown as 01, 02, 05. The text is set directly, so this must run on the
        // UI thread.
        int hours = this.remainingSeconds / 3600;
        int minutes = (this.remainingSeconds % 3600) / 60;
        int seconds = this.remainingSeconds % 60;

        hour.setText(hours < 10 ? "0" + hours : hours + "");
        minute.setText(minutes < 10 ? "0" + minutes : minutes + "");
        second.setText(seconds < 10 ? "0" + seconds : seconds + "");
    }

    @SuppressLint("SetTextI18n")
    private void refreshDisplay() {
        int hours = remainingSeconds / 3600;
        int minutes = (remainingSeconds % 3600) / 60;
        int seconds = remainingSeconds % 60;
        // Unlike setStartTime, this runs on the Timer thread, so the text is handed to the UI
        // thread by posting a CountdownTick with the values computed here.
        if (hour != null && minute != null && second != null)
            post(new CountdownTick(this, hours, minutes, seconds));
    }

    private void updateTypeLabel() {
        if (notBegun) {
            typeLabel.setText("离开赛还有");
        } else {
            typeLabel.setText("离可打卡还有");
        }
    }

    // 供 CountdownTick / CountdownTask 访问内部状态
    public static TextView getHourView(CountdownView view) {
        return view.hour;
    }

    public static TextView getMinuteView(CountdownView view) {
        return view.minute;
    }

    public static TextView getSecondView(CountdownView view) {
        return view.second;
    }

    public static int getRemainingSeconds(CountdownView view) {
        return view.remainingSeconds;
    }

    /**
     * Returns the count before lowering it. CountdownTask ignores the result and reads the new
     * value through getRemainingSeconds.
     */
    public static int decrementRemainingSeconds(CountdownView view) {
        return view.remainingSeconds--;
    }

    public static void refreshCountdown(CountdownView view) {
        view.refreshDisplay();
    }

    public static Timer getTimer(CountdownView view) {
        return view.timer;
    }

    public static CountdownFinishCallback getFinishCallback(CountdownView view) {
        return view.finishCallback;
    }

    public static Timer setTimer(CountdownView view, Timer timer) {
        view.timer = timer;
        return timer;
    }

    //取消计时器
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    //开始倒计时的方法
    public void startTimer() {
        // Cancelling any earlier timer first keeps a single task ticking, so repeated starts do
        // not speed up the count.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 创建一个新的timer
        timer = new Timer();
        // Delay 0 makes the first step run at once, so the shown count drops by one as soon as the
        // timer starts.
        timer.schedule(new CountdownTask(this), 0, 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------helper end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------interface declaration start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public interface CountdownFinishCallback {
        void onFinish();
    }

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------setters under declared listeners start-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public void setCallBack(CountdownFinishCallback callback) {
        this.finishCallback = callback;
    }

    /* ---------------------------------------------------------------------------------------------
    ---------------------------------------interface declaration end-------------------------------------------------
    --------------------------------------------------------------------------------------------- */
    public void setIsUnBegin(boolean isUnBegin) {
        this.notBegun = isUnBegin;
        // The label text is only written here, so it keeps the layout's own text until this is
        // called.
        updateTypeLabel();
    }

    public void setLastSecond(int lastSecond) {
        this.remainingSeconds = lastSecond;
        // Draws the new count right away but neither starts nor stops the timer.
        setStartTime();
    }

    /**
     * Inflates the countdown layout, so the digit and label views are available whether the view
     * is declared in a layout file or made in code.
     */
    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.competition_countdown, this, true);
        this.hour = this.findViewById(R.id.countdown_hour);
        this.minute = this.findViewById(R.id.countdown_minute);
        this.second = this.findViewById(R.id.countdown_second);
        this.typeLabel = this.findViewById(R.id.competition_type);
    }
}

/*
 * Splits taps on the reading area into screen thirds. ACTION_DOWN records the start point;
 * ACTION_UP checks it against the end point using the system touch slop and, for a tap, fires the
 * host's click handler for a menu control or simulates a left tap. Every other action is consumed.
 */
package app.reader.bookview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.util.ScreenUtils;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Page-turn touch listener
 */
public class PageTurnTouchListener implements View.OnTouchListener {

    public final BookViewActivity host;

    /**
     * Start of the current gesture, set on down and read on up; an up without a preceding down
     * compares against the previous gesture's point.
     */
    public float downX, downY;

    public PageTurnTouchListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is compared as it is, so actions carrying a pointer index fall to default and
        // are consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;

            case MotionEvent.ACTION_UP:
                return handleUp(event);

            default:
                break;
        }
        return true;
    }

    private void handleDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();

        if (event.getX() <= ScreenUtils.getDisplayWidth() * 1 / 3.0F) {
            boolean settingShown = !host.menuHidden;
        }
    }


    /**
     * Handles a tap by screen third; returns false when the left third was tapped.
     */
    private boolean handleUp(MotionEvent event) {
        float upX = event.getX();
        float upY = event.getY();
        int absDeltaX = (int) Math.abs(upX - downX);
        int absDeltaY = (int) Math.abs(upY - downY);
        int mTouchSlop = ViewConfiguration.get(host).getScaledTouchSlop();
        // Both deltas must be under the slop; with a slop of 16 px, a 20 px drift in X counts as a
        // drag and nothing is clicked.
        if (absDeltaX < mTouchSlop && absDeltaY < mTouchSlop) {
            // On a screen 1080 px wide, upX >= 720 is the right third, upX <= 360 is the left
            // third, and anything between is the middle.
            if (upX >= ScreenUtils.getDisplayWidth() * 2 / 3.0F) {
                host.onClick(host.binding.fontText);
            } else if (upX <= ScreenUtils.getDisplayWidth() * 1 / 3.0F) {
                if (host.menuHidden)
                {
                    host.binding.bookView.simulateLeftTap();
                } else {
                        host.onClick(host.binding.spacingText4);
                }
                // A left-third tap returns false, the only case in which this listener reports the
                // event as not consumed.
                return false;
            } else {
                host.onClick(host.binding.textDirection);
            }
        }
        return true;
    }

}

/*
 * Blocks all touches on the view it is set on; returning true for each event means no gesture
 * reaches anything layered below it.
 */
package app.reader.bookview;

import android.view.MotionEvent;
import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Touch listener that consumes every event
 */
public class ConsumeTouchListenerD implements View.OnTouchListener {

    /**
     * Stored only; onTouch never reads the host.
     */
    public final BookViewActivity host;

    public ConsumeTouchListenerD(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true; // Consume all
    }
}

/*
 * Always returns true from onTouch, so every touch on the attached view stops there and nothing
 * underneath ever receives it.
 */
package app.reader.bookview;

import android.view.MotionEvent;
import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * 消费全部触摸事件
 */
public class ConsumeTouchListenerC implements View.OnTouchListener {

    public final BookViewActivity host;

    public ConsumeTouchListenerC(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 返回 true 表示消费事件，阻止触摸穿透到下层 View
        return true;
    }
}

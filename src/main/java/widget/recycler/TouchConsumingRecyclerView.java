/*
 * RecyclerView that never intercepts touches and consumes every event reaching its own
 * onTouchEvent, so children see events first and none fall through to the parent's onTouchEvent.
 */
package widget.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchConsumingRecyclerView extends RecyclerView {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        return super.dispatchTouchEvent(ev);
    }

    public TouchConsumingRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TouchConsumingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchConsumingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 不拦截子 View 的事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false without calling super lets children receive every gesture, and
        // RecyclerView's own drag detection here never starts.
        return false;
    }

    // 自身消费所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because super is not called, RecyclerView's own touch scrolling never runs.
        return true;
    }
}

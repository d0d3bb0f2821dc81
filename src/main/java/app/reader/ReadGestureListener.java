/*
 * Turns a fling's horizontal speed into two ReadView flags: cancelPending is true when the speed
 * exceeds ScreenUtils.dip2px(20), and the locked direction is false for a rightward fling, true
 * for leftward or zero speed.
 */
package app.reader;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.ScreenUtils;
import com.garbevia.freebook.read.ReadView;

public class ReadGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final ReadView readView;

	public ReadGestureListener(ReadView view) {
		readView = view;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (Math.abs(velocityX) > ScreenUtils.dip2px(20.0F)) {
			ReadView.setCancelPending(readView, true);
		} else {
			ReadView.setCancelPending(readView, false);
		}
		if (velocityX > 0.0F)
			ReadView.setLockedDirection(readView, false);
		else {
			ReadView.setLockedDirection(readView, true);
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}

}

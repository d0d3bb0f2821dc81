/*
 * Animator update callback that applies each animated value as the pixel height of the activity's
 * bottom frame, so a ValueAnimator can grow or shrink that frame.
 */
package app.bookdetail;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

public class BookDetailHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BookDetailActivity activity;

    public BookDetailHeightUpdateListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, because an int animator would fail this cast.
        float width = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams linearParamsChild2 = (LinearLayout.LayoutParams) BookDetailActivity.getBindingForChapter(activity).bottomFrame.getLayoutParams();
        linearParamsChild2.height = (int) width;

        // The params are set again because changing their height field alone does not trigger a
        // new layout.
        BookDetailActivity.getBinding(activity).bottomFrame.setLayoutParams(linearParamsChild2);
    }
}

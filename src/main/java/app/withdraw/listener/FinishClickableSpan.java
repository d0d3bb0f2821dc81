/*
 * Clickable text span for the withdraw screen: tapping it finishes WithDrawActivity, and it is
 * drawn in the E83737 colour resource with its underline removed.
 */
package app.withdraw.listener;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class FinishClickableSpan extends ClickableSpan {
    public final WithDrawActivity withDrawActivity;

    public FinishClickableSpan(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        withDrawActivity.finish();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link look, using a colour resolved from the activity's context and
        // no underline.
        ds.setColor(ContextCompat.getColor(withDrawActivity.mContext, R.color.E83737));
        ds.setUnderlineText(false);
    }
}

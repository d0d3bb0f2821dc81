/*
 * A clickable text span that opens MainActivity and then broadcasts jumpToMain with no payload. It
 * draws its text in the E83737 colour resource without an underline.
 */
package app.competition.withdraw;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;

public class MainLinkSpan extends ClickableSpan {

    public final GoldWithDrawActivity owner;

    public MainLinkSpan(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(GoldWithDrawActivity.getDialogContext(owner), MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses MainActivity if it is already at the top of the task,
        // delivering the intent to it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        owner.startActivity(intent);
        ListenerRegistry.dispatchEvent(EventCodes.jumpToMain, null);
    }

    //取消超链接的下划线
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Both the colour and the underline are set on every draw, overriding the link styling
        // ClickableSpan applies by default.
        ds.setColor(ContextCompat.getColor(GoldWithDrawActivity.getDialogContext(owner), R.color.E83737));
        ds.setUnderlineText(false);
    }
}

/*
 * Bottom sheet for choosing a sex, built on FullscreenBaseDialog. setupContent inflates the sheet
 * into the base class's container, slideIn and slideOut move it up from and down past its own
 * height, and each choice goes to the SexSelectListener. Picking female or male only reports 1 or
 * 2 and leaves the sheet open. Cancel, or a touch release that reaches the dialog rather than the
 * sheet, slides it out, and DismissAnimationListener dismisses the dialog when that animation
 * ends.
 */
package app.ads.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialog.FullscreenBaseDialog;

import com.garbevia.freebook.R;

public class SexPickerDialog extends FullscreenBaseDialog implements View.OnClickListener {
    public View cancelItem;
    public TextView cancelText;
    public View femaleItem;
    public TextView femaleText;
    public SexSelectListener listener;
    public View maleItem;
    public TextView maleText;
    public View view;

    public interface SexSelectListener {
        void onCancel();

        void onSexSelected(int i);
    }

    public SexPickerDialog(Activity ac) {
        super(ac, R.style.FullscreenDialog);
    }

    public void setListener(SexSelectListener lstr) {
        this.listener = lstr;
    }

    @Override // app.dialog.FullscreenBaseDialog
    public void setupContent() {
        // The system's cancel-on-outside-tap is turned off so that onTouchEvent can slide the
        // sheet out with an animation instead of closing it at once.
        setCanceledOnTouchOutside(false);
        this.view = LayoutInflater.from(getContext()).inflate(R.layout.mine_modifysex_dlg, null);
        // MATCH_PARENT width, WRAP_CONTENT height and gravity 80 (Gravity.BOTTOM) pin the sheet to
        // the bottom of the container.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
        lp.gravity = 80;
        this.view.setLayoutParams(lp);
        this.container.addView(this.view);
        this.femaleItem = this.view.findViewById(R.id.modifysex_item_1);
        this.maleItem = this.view.findViewById(R.id.modifysex_item_2);
        this.cancelItem = this.view.findViewById(R.id.modifysex_item_3);
        this.femaleText = (TextView) this.view.findViewById(R.id.modifysex_item_tv1);
        this.maleText = (TextView) this.view.findViewById(R.id.modifysex_item_tv2);
        this.cancelText = (TextView) this.view.findViewById(R.id.modifysex_item_tv3);
        this.femaleItem.setOnClickListener(this);
        this.maleItem.setOnClickListener(this);
        this.cancelItem.setOnClickListener(this);
        this.femaleText.setText("女");
        this.maleText.setText("男");
        this.cancelText.setText("取消");
        // Consuming touches on the sheet stops taps on its background from reaching onTouchEvent
        // and closing it. The items still get their clicks, because child views handle events
        // before this listener.
        this.view.setOnTouchListener(new DialogTouchBlocker(this));
    }

    public void slideIn() {
        this.view.clearAnimation();
        // Type 1 is Animation.RELATIVE_TO_SELF, so the sheet moves from one full height below its
        // place (Y 1.0) to its place (Y 0.0) in 300 ms.
        TranslateAnimation ani = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        ani.setDuration(300L);
        this.view.setAnimation(ani);
        ani.start();
    }

    public void slideOut() {
        this.view.clearAnimation();
        // The reverse of slideIn: from its place down by its own height, over the same 300 ms.
        TranslateAnimation ani = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        ani.setDuration(300L);
        this.view.setAnimation(ani);
        ani.start();
        // The listener is attached after start and is still called, because the animation's
        // callbacks fire as the view draws later frames. On end, the dialog is dismissed.
        ani.setAnimationListener(new DismissAnimationListener(this));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modifysex_item_1:
                // The listener gets 1 for the first item and 2 for the second. Nothing here closes
                // the sheet, and listener must already be set, since it is used without a null
                // check.
                this.listener.onSexSelected(1);
                return;
            case R.id.modifysex_item_2:
                this.listener.onSexSelected(2);
                return;
            case R.id.modifysex_item_3:
                // Cancel tells the listener first, then starts the slide-out that ends in
                // dismissal.
                this.listener.onCancel();
                slideOut();
                return;
            default:
                return;
        }
    }

    @Override // android.app.Dialog
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, and only the release closes the sheet.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            slideOut();
            return true;
        }
        return true;
    }
}

/*
 * Non-cancellable dialog showing the permission_dialog layout, with allow and deny buttons and a
 * message whose two fixed character ranges link to the user agreement and privacy screens. The
 * constructor runs initView, which loads the layout, styles the links and routes each button to
 * the matching PermissionListener method. Neither button dismisses the dialog, so the listener
 * decides what happens next. The span classes get the Context back only through contextOf.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public class PermissionDialog extends Dialog {
    public View allowBtn, denyBtn;
    public TextView textView;
    public PermissionListener listener;
    public Context mContext;

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        mContext = context;
        initView();

    }


    private void initView() {
        // Back presses and outside taps are both ignored, so the user has to answer with a button.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        setContentView(R.layout.permission_dialog);

        allowBtn = findViewById(R.id.allow_permission);
        denyBtn = findViewById(R.id.deny_permission);
        textView = (TextView) findViewById(R.id.clickable_text);
        setupLinks();

        // Both button handlers read listener at tap time without a null check, so setListener must
        // be called before the user can tap either button.
        allowBtn.setOnClickListener(v -> listener.onAllow());

        denyBtn.setOnClickListener(v -> {
            listener.onDeny();
        });

    }


    /**
     * Makes the user agreement and privacy phrases of clickable_text bold, black and clickable.
     */
    private void setupLinks() {
        SpannableString spannableString = new SpannableString(textView.getText());
        PermissionAgreementSpan agreementSpan = new PermissionAgreementSpan(this);
        PermissionPrivacySpan privacySpan = new PermissionPrivacySpan(PermissionDialog.this);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        // Offsets 10 to 16 and 17 to 23 (end exclusive) are two six-character ranges with one
        // character between them. They index the text the layout gives clickable_text and must
        // follow any change to it. A text shorter than 23 characters makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(boldSpan1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        spannableString.setSpan(foregroundColorSpan1, 10, 16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(PermissionListener mlistener) {
        listener = mlistener;
    }

    /**
     * onAllow and onDeny are called on every tap of the matching button, with no state kept
     * between taps.
     */
    public interface PermissionListener {
        void onAllow();

        void onDeny();
    }

    /**
     * Static accessor used by PermissionAgreementSpan and PermissionPrivacySpan to get the
     * constructor's Context.
     */
    public static Context contextOf(PermissionDialog dialog) {
        return dialog.mContext;
    }

}

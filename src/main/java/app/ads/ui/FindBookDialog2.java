/*
 * Non-cancellable dialog showing the permission_dialog_2 layout: a message whose two fixed
 * character ranges become links to the user agreement and privacy screens, and one OK button. The
 * constructor runs initView, which loads the layout, styles the links and routes the OK tap to the
 * FindBookListener. The listener is read at tap time, so setListener may come at any point before
 * the user can tap OK. The span classes reach the dialog's Context only through contextOf.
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

public class FindBookDialog2 extends Dialog {
    public View okBtn;
    public TextView textView;
    public FindBookListener listener;
    public Context mContext;

    public FindBookDialog2(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        mContext = context;
        initView();

    }


    private void initView() {
        // Neither back nor an outside tap closes the dialog, so it stays until the caller
        // dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        setContentView(R.layout.permission_dialog_2);

        okBtn = findViewById(R.id.basevoldialog_btn);
        textView = (TextView) findViewById(R.id.clickable_text);
        setupLinks();

        // There is no null check, so tapping OK before setListener throws NullPointerException.
        // The dialog also does not dismiss itself here.
        okBtn.setOnClickListener(v -> listener.onOk());

    }


    /**
     * Makes two phrases of clickable_text bold, black and clickable, then enables link handling on
     * the view.
     */
    private void setupLinks() {
        SpannableString spannableString = new SpannableString(textView.getText());
        FindBookAgreementSpan agreementSpan = new FindBookAgreementSpan(this);
        FindBookPrivacySpan privacySpan = new FindBookPrivacySpan(FindBookDialog2.this);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        // The ranges 14 to 20 and 21 to 27 (end exclusive) are character offsets into the text the
        // layout gives clickable_text, so they must follow any change to that text. A text shorter
        // than 27 characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(boldSpan1, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan2, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        spannableString.setSpan(foregroundColorSpan1, 14, 20,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(FindBookListener mlistener) {
        listener = mlistener;
    }

    /**
     * onOk is called on every OK tap, and the dialog stays open afterwards.
     */
    public interface FindBookListener {
        void onOk();

    }

    /**
     * Static accessor used by FindBookAgreementSpan and FindBookPrivacySpan to get the Context
     * passed to the constructor.
     */
    public static Context contextOf(FindBookDialog2 dialog) {
        return dialog.mContext;
    }

}

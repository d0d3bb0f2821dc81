/*
 * Non-cancellable consent dialog showing the permission_dlg_vivo layout: a checkbox item, an allow
 * button, a hint text and a message whose two fixed character ranges link to the user agreement
 * and privacy screens. Tapping the checkbox item toggles both its image and the checked flag.
 * Allow calls the VipPermissionListener only while checked is true; otherwise it makes the hint
 * visible. initView, run from the constructor, wires all of this, and the span classes reach the
 * Context through contextOf.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public class VipPermissionDialog extends Dialog {
    public View allowBtn,checkItem;
    public ImageView checkImg;
    public TextView textView, hiddenText;
    public VipPermissionListener listener;
    /**
     * Starts false whatever image the layout gives checkimg. Only the checkbox handler changes it,
     * and the allow handler reads it at tap time.
     */
    public boolean checked = false;
    public Context mContext;

    public VipPermissionDialog(@NonNull Context context) {
        super(context, R.style.FindBookDialog);
        mContext = context;
        initView();
    }


    private void initView() {
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        setContentView(R.layout.permission_dlg_vivo);

        allowBtn = findViewById(R.id.allow_permission);
        textView = (TextView) findViewById(R.id.clickable_text);
        checkItem = findViewById(R.id.checkitem);
        checkImg = (ImageView) findViewById(R.id.checkimg);
        hiddenText = (TextView) findViewById(R.id.hiddentext);
        setupLinks();

        // listener is used without a null check, so a checked allow tap before setListener throws
        // NullPointerException. The hint is only ever made visible here, never hidden again, and
        // the dialog is not dismissed.
        allowBtn.setOnClickListener(v -> {
            if (checked) {
                listener.onAllow();
            } else {
                hiddenText.setVisibility(View.VISIBLE);
            }
        });

        checkItem.setOnClickListener(v -> {
            // The current state comes from comparing the image's ConstantState with that of a
            // freshly loaded vip_checkbox_true drawable; drawables loaded from the same resource
            // share one ConstantState. If the ConstantState is null, the tap does nothing.
            if (checkImg.getDrawable().getConstantState() != null) {
                if (checkImg.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.drawable.vip_checkbox_true).getConstantState())) {
                    // Unchecking swaps in the getgold_dont_tips_sure_bg image. Any image other
                    // than vip_checkbox_true counts as unchecked, so the next tap checks the box.
                    checkImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.getgold_dont_tips_sure_bg));
                    checked = false;
                } else {
                    checkImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.vip_checkbox_true));
                    checked = true;
                }
            }

        });

    }


    /**
     * Ranges 10 to 16 and 17 to 23 (end exclusive) of the clickable_text layout text become bold,
     * black and clickable, so they must follow any change to that text. A text shorter than 23
     * characters makes setSpan throw IndexOutOfBoundsException.
     */
    private void setupLinks() {
        SpannableString spannableString = new SpannableString(textView.getText());
        VipAgreementSpan agreementSpan = new VipAgreementSpan(this);
        VipPrivacySpan privacySpan = new VipPrivacySpan(VipPermissionDialog.this);
        StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
        StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan1, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(boldSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_black));
        spannableString.setSpan(foregroundColorSpan1, 10, 16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the two ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setListener(VipPermissionListener mlistener) {
        listener = mlistener;
    }

    /**
     * Called only from the allow button, and only while checked is true.
     */
    public interface VipPermissionListener {
        void onAllow();
    }

    /**
     * Static accessor for the constructor's Context, used by VipAgreementSpan and VipPrivacySpan.
     */
    public static Context contextOf(VipPermissionDialog dialog) {
        return dialog.mContext;
    }

}

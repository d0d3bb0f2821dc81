/*
 * Shows a login prompt that neither the back key nor an outside touch can close. Confirm only
 * reports onClick and leaves the dialog open; cancel reports onCancel and then dismisses.
 */
package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbevia.freebook.R;

public class GuideLoginDialog extends Dialog {
    public TextView messageView;
    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * Used without a null check, so it must be set before either button is pressed, or the click
     * throws NullPointerException.
     */
    public GuideLoginListener listener;

    public GuideLoginDialog(@NonNull Context context) {
        super(context, R.style.FullscreenDialog);
        initViews(context);
    }

    private void initViews(Context context) {
        setContentView(R.layout.guide_login_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        messageView = findViewById(R.id.tv);
        // Lets long message text scroll inside the TextView.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());

        confirmButton.setOnClickListener(v -> {
            listener.onClick();
        });

        cancelButton.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
    }

    public void setListener(GuideLoginListener listener){
        this.listener = listener;
    }

    public interface GuideLoginListener{
        void onClick();
        void onCancel();
    }
}

/*
 * Clickable text span in the FindBookDialog2 message that opens UserAgreementActivity when tapped.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.userAgreement.UserAgreementActivity;

public class FindBookAgreementSpan extends ClickableSpan {
    public final FindBookDialog2 dialog;

    public FindBookAgreementSpan(FindBookDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View v) {
        // The Context stored by the dialog's constructor both builds the Intent and starts the
        // activity. Taps reach this method only because the dialog sets LinkMovementMethod on the
        // text view.
        FindBookDialog2.contextOf(dialog).startActivity(new Intent(FindBookDialog2.contextOf(dialog), UserAgreementActivity.class));
    }
}

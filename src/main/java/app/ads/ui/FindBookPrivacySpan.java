/*
 * Clickable text span in the FindBookDialog2 message that opens PrivacyActivity when tapped.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.privacy.PrivacyActivity;

public class FindBookPrivacySpan extends ClickableSpan {
    public final FindBookDialog2 dialog;

    public FindBookPrivacySpan(FindBookDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View v) {
        // Uses the dialog's constructor Context for both the Intent and startActivity. It fires
        // only because the dialog's text view uses LinkMovementMethod.
        FindBookDialog2.contextOf(dialog).startActivity(new Intent(FindBookDialog2.contextOf(dialog), PrivacyActivity.class));
    }
}

/*
 * Clickable text span in the PermissionDialog message that opens PrivacyActivity on tap.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.privacy.PrivacyActivity;

public class PermissionPrivacySpan extends ClickableSpan {
    public final PermissionDialog dialog;

    public PermissionPrivacySpan(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Uses the PermissionDialog constructor's Context for both the Intent and startActivity.
        // The dialog's LinkMovementMethod delivers the tap.
        PermissionDialog.contextOf(dialog).startActivity(new Intent(PermissionDialog.contextOf(dialog), PrivacyActivity.class));
    }
}

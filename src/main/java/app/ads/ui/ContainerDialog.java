/*
 * Adds nothing to CustomViewDialog: each constructor passes its Activity, theme or cancel settings
 * straight to the matching base constructor, so all behaviour comes from that class.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialog.CustomViewDialog;

public class ContainerDialog extends CustomViewDialog {
    public ContainerDialog(Activity context) {
        super(context);
    }

    public ContainerDialog(Activity context, int themeId) {
        super(context, themeId);
    }

    public ContainerDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }
}

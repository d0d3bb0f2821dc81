/*
 * Fixed-text upgrade notice. The constructor sets the title, the agreement text and the button
 * label, and passes null as the cancel text.
 */
package app.ads.ui;

import android.content.Context;

/**
 * One-button notice shown after the app was upgraded. Back and outside taps cannot close it; the
 * button closes it and then tells the listener, which carries on.
 */
public class UpgradeDialog extends ConfirmDialog implements ConfirmDialog.ConfirmListener {
    public UpgradeDialogCallback listener;

    public UpgradeDialog(Context context) {
        super(context, "升级提示",
                "免费读书已升级到新版本，我们同时更新了《用户协议》和《隐私政策》，继续使用即表示您同意更新后的内容。",
                "我知道了", null);
        setCancelable(false);
        setCallback(this);
    }

    public void setListener(UpgradeDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before the listener runs, so whatever the listener shows next
        // does not appear under this dialog.
        dismiss();
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface UpgradeDialogCallback {
        void onClick();
    }
}

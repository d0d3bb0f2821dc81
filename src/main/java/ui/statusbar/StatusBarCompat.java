/*
 * Runs the base class's translucency handling first, then passes the same window and flag to a
 * DefaultStatusBarDelegate.
 */
package ui.statusbar;

import android.view.Window;

public final class StatusBarCompat extends StatusBarBase.BaseStatusBar {

    public final StatusBarBase.StatusBarCallback delegate = new StatusBarBase.DefaultStatusBarDelegate();

    public StatusBarCompat() {
        super();
    }

    @Override
    public void applyTranslucent(Window window ,boolean isUPAdjust) {
        super.applyTranslucent(window, isUPAdjust);
        delegate.applyTranslucent(window, isUPAdjust);
    }


}

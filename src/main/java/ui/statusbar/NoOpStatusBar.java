/*
 * Implements StatusBarCallback with an applyTranslucent that leaves the window unchanged.
 */
package ui.statusbar;

import android.view.Window;

/**
 * NoOpStatusBar do nothing.
 *
 */
public final class NoOpStatusBar implements StatusBarBase.StatusBarCallback {

    @Override
    public void applyTranslucent(Window window, boolean isUPAdjust) {
    }

}

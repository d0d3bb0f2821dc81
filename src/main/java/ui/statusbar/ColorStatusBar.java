/*
 * Implements StatusBarStrategy with an applyColor that leaves the window unchanged.
 */
package ui.statusbar;

import android.support.annotation.ColorInt;
import android.view.Window;

public final  class ColorStatusBar implements StatusBarStrategy {

    @Override
    public void applyColor(Window window, @ColorInt int color) {
    }
}

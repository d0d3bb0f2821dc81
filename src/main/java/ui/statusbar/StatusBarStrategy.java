/*
 * Implementations receive an ARGB colour int; StatusBarUtil picks one by API level, once, when
 * that class loads.
 */
package ui.statusbar;

import android.support.annotation.ColorInt;
import android.view.Window;

/**
 * One way of giving a window's status bar a color; StatusBarUtil picks the one the system
 * supports.
 */
public interface StatusBarStrategy {

    void applyColor(Window window, @ColorInt int color);
}

/*
 * Gives a view whose height is the device status bar height, read once from DeviceUtils when the
 * view is constructed.
 */
package ui.statusbar;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import app.util.DeviceUtils;

public class StatusBarView extends View {

    public int statusBarHeight;

    public StatusBarView(Context context) {
        super(context, null);
        int sdkInt = Build.VERSION.SDK_INT;
        statusBarHeight = DeviceUtils.getStatusBarHeight(context);
    }

    /**
     * The height spec is ignored: the width is taken from the parent's spec and the height is
     * fixed to statusBarHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
    }

    public StatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int sdkInt = Build.VERSION.SDK_INT;
        statusBarHeight = DeviceUtils.getStatusBarHeight(context);
    }
}

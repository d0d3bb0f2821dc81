/*
 * Dialog that shows the layout_loading view with its frame animation running; a tap outside closes
 * it. setFullScreen can be called after construction to lay the dialog out behind the system bars,
 * with a separate path for API levels below 21.
 */
package app.ads.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.util.ScreenUtils;

import com.garbevia.freebook.R;

public class LoadingDialog extends Dialog{

    public LoadingDialog(Context context){
        super(context, R.style.waitDialog);
        setCanceledOnTouchOutside(true);
        setContentView(View.inflate(context, R.layout.layout_loading, null));

        // Width matches the parent, height is set to the display height, and the window content
        // sits at the bottom.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width= WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity= Gravity.BOTTOM;
        layoutParams.height= ScreenUtils.getDisplayHeight();
        // The loading image's drawable must be an AnimationDrawable, or the cast below throws
        // ClassCastException. Starting it here runs the animation from construction on.
        ImageView loadingImageView = (ImageView)findViewById(R.id.loading_img);
        ((AnimationDrawable) loadingImageView.getDrawable()).start();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setFullScreen() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // On API 21 and above, the decor view is laid out behind the status bar with stable
            // insets and a light status bar (dark icons), a flag that only takes effect from API
            // 23.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(Integer.MIN_VALUE);
        }else {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Below API 21, the flag bit is added to the window attributes and written back with
            // setAttributes, which is what makes the window apply it.
            params.flags |= 0x4000000;
            window.setAttributes(params);
        }
    }
}

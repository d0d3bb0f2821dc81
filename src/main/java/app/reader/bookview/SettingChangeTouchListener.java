/*
 * While the settings menu is showing, a touch logs an analytics event that says whether any
 * setting changed, hides the menu and re-enters fullscreen; otherwise the touch is left
 * unconsumed.
 */
package app.reader.bookview;

import android.view.MotionEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * "Confirm settings" touch listener
 */
public class SettingChangeTouchListener implements View.OnTouchListener {
    
    public final BookViewActivity host;
    
    public SettingChangeTouchListener(BookViewActivity host) {
        this.host = host;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(!host.menuHidden) {
			// settingsChanged is reset here, so each menu session reports at most one "changed"
			// event; SeekBarChangeListener is one place that sets it.
			if(host.settingsChanged){
				host.settingsChanged = false;
				MobclickAgent.onEvent(host,host.getResources().getString(R.string.bookview_setting_chang));
			} else {
				MobclickAgent.onEvent(host,host.getResources().getString(R.string.bookview_setting_unchang));
			}
            host.menuHidden = true;
            host.enterFullscreen();
            return true;
        }
        // With the menu already hidden, returning false lets the touch go on to other handlers.
        return false;
    }
}

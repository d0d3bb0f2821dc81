/*
 * Handles the change of the "don't show again" box on the ad tips dialog. When it is checked, 1 is
 * stored under ad_video_show; then, checked or not, the activity's ad dialog is closed and the
 * reader goes back to fullscreen.
 */
package app.reader.bookview;

import android.content.SharedPreferences;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.ad.dialog.AdPrefsHelper;
import app.reader.ad.dialog.AdTipsDialog;

public class AdVideoListener implements AdTipsDialog.OnNotShowChangedListener {

    public final BookViewActivity activity;

    public AdVideoListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotShowChanged(boolean isChecked) {
        SharedPreferences prefs = AdPrefsHelper.getInstance(activity).getSharedPreferences();
        if (isChecked){
            prefs.edit().putInt("ad_video_show", 1).apply();
        }
        // adDialog must still be set when this runs. The field is cleared only after dismiss.
        activity.adDialog.dismiss();
        activity.adDialog = null;

        activity.enterFullscreen();
    }
}

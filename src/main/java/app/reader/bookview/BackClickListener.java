/*
 * Click handler that passes any click on its view to the settings activity's onBackPressed, so the
 * view acts like the system back key.
 */
package app.reader.bookview;

import android.view.View;

import com.garbevia.freebook.ui.main.bookView.ReadSettingActivity;

public class BackClickListener implements View.OnClickListener {

    public final ReadSettingActivity readSettingActivity;

    public BackClickListener(ReadSettingActivity readSettingActivity) {
        this.readSettingActivity = readSettingActivity;
    }

    @Override
    public void onClick(View view) {
        readSettingActivity.onBackPressed();
    }
}

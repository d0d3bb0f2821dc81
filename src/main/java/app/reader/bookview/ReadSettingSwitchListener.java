/*
 * Listener for the reader settings switch for the gold icon; it writes the choice into the
 * ReadSettings singleton. Turning the switch on calls disableGoldIcon and turning it off calls
 * enableGoldIcon, so the icon setting is the inverse of the switch state.
 */
package app.reader.bookview;

import android.widget.CompoundButton;

import app.reader.ReadSettings;

import com.garbevia.freebook.cumstonView.Switch;
import com.garbevia.freebook.ui.main.bookView.ReadSettingActivity;

public class ReadSettingSwitchListener implements Switch.OnSwitchChangedListener {

    public final ReadSettingActivity readSettingActivity;

    public ReadSettingSwitchListener(ReadSettingActivity readSettingActivity) {
        this.readSettingActivity = readSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b, boolean b1) {
        if (b) {
            ReadSettings.getInstance().disableGoldIcon();
        } else {
            ReadSettings.getInstance().enableGoldIcon();
        }

    }
}

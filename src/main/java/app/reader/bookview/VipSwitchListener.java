/*
 * Switch listener for volume-key page turning that changes ReadSettings only for VIP users; for
 * anyone else the change is ignored here. When allowed, switching on calls disableVolumeKeyTurn
 * and switching off calls enableVolumeKeyTurn, the inverse of the switch state.
 */
package app.reader.bookview;

import android.widget.CompoundButton;

import app.reader.ReadSettings;

import com.garbevia.freebook.cumstonView.Switch;
import com.garbevia.freebook.ui.main.bookView.ReadSettingActivity;

public class VipSwitchListener implements Switch.OnSwitchChangedListener {
    public final ReadSettingActivity readSettingActivity;


    public VipSwitchListener(ReadSettingActivity readSettingActivity) {
        this.readSettingActivity=readSettingActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b, boolean b1) {
        if(ReadSettingActivity.isVip(readSettingActivity)){
            if (b) {
                ReadSettings.getInstance().disableVolumeKeyTurn();
            } else {
                ReadSettings.getInstance().enableVolumeKeyTurn();
            }
        }
    }
}

/*
 * Settings screen that reads the isvip flag once in onCreate and wires two switches to listener
 * objects that each receive this activity. Each switch starts from the current ReadSettings
 * singleton value. The volume switch also gets a touch listener, and the static isVip exposes the
 * flag to those listener objects.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garbevia.freebook.R;
import com.garbevia.freebook.cumstonView.Switch;

import app.reader.ReadSettings;
import app.reader.bookview.BackClickListener;
import app.reader.bookview.ReadSettingSwitchListener;
import app.reader.bookview.VipSwitchListener;
import app.reader.bookview.VolumeKeyTouchListener;

/**
 * The reader's "more settings" screen, opened with the "isvip" extra: hiding the reading gold
 * icon, and turning pages with the volume keys, which only a VIP may change.
 */
public class ReadSettingActivity extends AppCompatActivity {

    public boolean vip;

    public static boolean isVip(ReadSettingActivity activity) {
        return activity.vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_setting);
        // Defaults to false when the extra is absent, so a missing extra behaves as non-VIP.
        vip = getIntent().getBooleanExtra("isvip", false);

        findViewById(R.id.read_setting_back).setOnClickListener(new BackClickListener(this));

        Switch goldSwitch = (Switch) findViewById(R.id.read_setting_gold_switch);
        // The stored state is applied before the listener is attached, so this setChecked cannot
        // reach the new listener.
        goldSwitch.setChecked(ReadSettings.getInstance().isGoldIconHidden());
        goldSwitch.setOnSwitchChangedListener(new ReadSettingSwitchListener(this));

        Switch volumeSwitch = (Switch) findViewById(R.id.read_setting_volume_switch);
        volumeSwitch.setChecked(ReadSettings.getInstance().isVolumeKeyTurnDisabled());
        // The volume switch gets its own listener class, separate from the gold switch, and the
        // touch listener below is attached as well.
        volumeSwitch.setOnSwitchChangedListener(new VipSwitchListener(this));
        volumeSwitch.setOnTouchListener(new VolumeKeyTouchListener(this));
    }
}

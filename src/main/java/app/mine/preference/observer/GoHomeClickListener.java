/*
 * Click handler that submits the current preference choices, then opens MainActivity and finishes
 * the settings screen, so leaving by this button always sends the preferences first.
 */
package app.mine.preference.observer;

import android.content.Intent;
import android.view.View;

import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

public class GoHomeClickListener implements View.OnClickListener {
    public final PreferenceSettingActivity activity;

    public GoHomeClickListener(PreferenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreferenceSettingActivity.triggerSubmitPreferences(activity);
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
        activity.finish();
    }
}

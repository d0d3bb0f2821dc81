/*
 * Click handler that only re-submits the current preference choices; unlike the go-home and like
 * buttons it neither navigates nor finishes the settings screen.
 */
package app.mine.preference.observer;

import android.view.View;

import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

public class ResetPreferenceClickListener implements View.OnClickListener {
    public final PreferenceSettingActivity activity;

    public ResetPreferenceClickListener(PreferenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreferenceSettingActivity.triggerSubmitPreferences(this.activity);
    }
}

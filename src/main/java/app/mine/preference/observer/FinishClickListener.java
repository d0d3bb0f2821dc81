/*
 * Click handler that closes the preference settings screen by finishing the activity it was built
 * with, without submitting any choices.
 */
package app.mine.preference.observer;

import android.view.View;

import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

public class FinishClickListener implements View.OnClickListener {
    public final PreferenceSettingActivity activity;

    public FinishClickListener(PreferenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

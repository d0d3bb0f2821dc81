/*
 * Click handler that logs an analytics event named by the open_like_chose string resource, then
 * acts like the go-home button: it submits preferences, opens MainActivity and finishes the
 * settings screen.
 */
package app.mine.preference.observer;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.mine.preferenceSetting.PreferenceSettingActivity;

public class LikeChoiceClickListener implements View.OnClickListener {
    public final PreferenceSettingActivity activity;

    public LikeChoiceClickListener(PreferenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The event is logged before anything else, so it is recorded even if a later step throws.
        MobclickAgent.onEvent(PreferenceSettingActivity.getMainContext(activity), activity.getResources().getString(R.string.open_like_chose));
        PreferenceSettingActivity.triggerSubmitPreferences(this.activity);
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
        this.activity.finish();
    }
}

/*
 * Opens the competition detail screen when a row in the my-competition list is tapped. The tapped
 * row's id is passed along as an intent extra.
 */
package app.competition.mycompetition;

import android.content.Intent;
import android.os.Bundle;

import com.garbevia.freebook.ui.main.competition.CompetitionActivity;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.competition.myCompetition.RvAdapter.MyCompetitionRvAdapter;

public class ActivityItemClickListener implements MyCompetitionRvAdapter.OnItemClickListener {

    private final MyCompetitionActivity activity;
    public ActivityItemClickListener(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int activityId) {
        Intent intent = new Intent(MyCompetitionActivity.getContext(activity), CompetitionActivity.class);
        Bundle bundle = new Bundle();
        // The id goes in as an int extra under the key "activityId". Anything that reads this
        // intent must use exactly the same key.
        bundle.putInt("activityId", activityId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}

/*
 * Moves the my-competition pager to the tab index fixed at creation when a tab title is clicked.
 * It reaches the pager through the activity's data binding, cast to the screen's binding type.
 */
package app.competition.mycompetition;

import android.view.View;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.databinding.MyCompetitionBinding;

public class TabClickListener implements View.OnClickListener {

    private final CompetitionNavigatorAdapter navigatorAdapter;

    private final int tabIndex;

    public TabClickListener(CompetitionNavigatorAdapter navigatorAdapter, int tabIndex) {
        this.navigatorAdapter = navigatorAdapter;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view) {
        ((MyCompetitionBinding) MyCompetitionActivity.getBinding(navigatorAdapter.activity)).viewpager.setCurrentItem(tabIndex);
    }
}

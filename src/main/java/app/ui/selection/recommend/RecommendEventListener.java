/*
 * Reacts to app-wide events for the recommend tab of a SelectionRecommendFragment. On a selection
 * refresh event it scrolls the list to the top, turns pull-to-refresh on and asks the fragment to
 * reload.
 */
package app.ui.selection.recommend;

import app.databinding.SelectionFragRecommendBinding;
import app.observer.EventCodes;
import app.observer.EventListener;

public class RecommendEventListener implements EventListener {
    private final SelectionRecommendFragment fragment;

    public RecommendEventListener(SelectionRecommendFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onEvent(int event, Object data) {
        // Every other event code is ignored.
        if (event == EventCodes.SELECTION_REFRESH) {
            ((SelectionFragRecommendBinding) SelectionRecommendFragment.listBinding(fragment)).recommendList.smoothScrollToPosition(0);
            ((SelectionFragRecommendBinding) SelectionRecommendFragment.refreshBinding(fragment)).refreshLayout.setEnableRefresh(true);
            SelectionRecommendFragment.refreshRecommend(fragment);
        }
    }
}

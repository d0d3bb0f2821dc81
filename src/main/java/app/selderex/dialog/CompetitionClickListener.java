/*
 * On click, dismisses the open result dialog. If the punch result already loaded for the
 * fragment's mGroup and mIndex has a positive finish activity id, it then opens
 * MyCompetitionActivity. With no result dialog open, the click does nothing at all, not even
 * navigation.
 */
package app.selderex.dialog;

import android.arch.lifecycle.LiveData;
import android.view.View;

import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class CompetitionClickListener implements View.OnClickListener
{
    private final TelraRaFragment fragment;

    public CompetitionClickListener(final TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        if (TelraRaFragment.getResultDialog(fragment) != null)
        {
            TelraRaFragment.getResultDialog(fragment).dismiss();
            TelraRaFragment.setResultDialog(fragment, null);
            // Only the value the current page's LiveData already holds is checked,
            // so with no value yet nothing navigates.
            LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> punchData = TelraRaFragment.getViewModel(fragment).getResult(fragment.mGroup, fragment.mIndex);

            // The && short-circuits, so the chained getters run only after hasData accepts the
            // current value. An id of zero or below keeps the user on the current screen.
            if (ResponseUtils.hasData(punchData.getValue()) && punchData.getValue().data.getData().getMyFinish().getActivityId() > 0)
            {
                TelraRaFragment.navigate(fragment, MyCompetitionActivity.class, null);
            }
        }
    }
}

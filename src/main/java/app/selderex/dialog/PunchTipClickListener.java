/*
 * Handles the confirm click on the tip dialog. It saves the not-tips choice, closes the dialog,
 * then opens MyCompetitionActivity when the already loaded punch result for mGroup and mIndex has
 * a positive begin activity id. The steps must stay in this order: the not_tips view's selected
 * state is read from the dialog before the dialog is dismissed and its reference cleared.
 */
package app.selderex.dialog;

import android.arch.lifecycle.LiveData;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

import app.network.result.Resource;
import telrara.SeldeRexPrefs;
import app.util.ResponseUtils;

public class PunchTipClickListener implements View.OnClickListener
{
    private final TelraRaFragment fragment;

    public PunchTipClickListener(final TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        // Remember that the tip dialog should not be shown again
        if (TelraRaFragment.getTipDialog(fragment).findChildById(R.id.not_tips).isSelected())
        {
            // Stores 1 under canshowdlg in the telraRa store.
            SeldeRexPrefs.getInstance(TelraRaFragment.getContext(fragment), "telraRa").getEditor().putInt("canshowdlg", 1).apply();
        }

        // Closing happens after the preference is written, since the dialog's views are no longer
        // reached once its reference is cleared.
        if (TelraRaFragment.getTipDialog(fragment) != null)
        {
            TelraRaFragment.getTipDialog(fragment).dismiss();
            TelraRaFragment.setTipDialog(fragment, null);
        }

        // Only the value the LiveData holds right now is used, so a result that is still loading
        // leads nowhere.
        LiveData<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>> punchData = TelraRaFragment.getViewModel(fragment).getResult(fragment.mGroup, fragment.mIndex);

        // This path checks getMybegin, whereas the result dialog's listener checks getMyFinish. An
        // id of zero or below stays on the current screen.
        if (ResponseUtils.hasData(punchData.getValue()) && punchData.getValue().data.getData().getMybegin().getActivityId() > 0)
        {
            TelraRaFragment.navigate(fragment, MyCompetitionActivity.class, null);
        }
    }
}

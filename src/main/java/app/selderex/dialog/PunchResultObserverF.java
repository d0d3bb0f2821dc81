/*
 * Handles punch-result changes. ERROR and SUCCESS both dismiss the fragment, and SUCCESS also
 * shows the inner data through showPunchResult when that data is non-null. Statuses outside these
 * two cases produce no action.
 */
package app.selderex.dialog;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class PunchResultObserverF implements Observer<Resource<VolcanonovleResponseBody<TelraRaResponseBody>>>
{
    private final TelraRaFragment fragment;

    public PunchResultObserverF(TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<TelraRaResponseBody>> result)
    {
        switch (result.status)
        {
            case ERROR:
                fragment.dismiss();
                break;

            case SUCCESS:
                // Dismissing before the data checks means the fragment closes on every SUCCESS,
                // with or without a result to show.
                fragment.dismiss();

                if (ResponseUtils.hasData(result))
                {
                    TelraRaResponseBody data = result.data.getData();

                    // The inner data is checked separately. When it is null, showPunchResult is
                    // never called.
                    if (data != null)
                    {
                        TelraRaFragment.showPunchResult(fragment, data);
                    }
                }

                break;
        }
    }
}

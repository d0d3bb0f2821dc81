/*
 * Reacts to the reading-tips result by showing or hiding the welfare entry on the shelf screen.
 * ReadTimeObserver uses the same button and can also show it.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.util.ResponseUtils;

public class ReadTipsObserver implements Observer<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> {

    public final JalrafenFragment fragment;

    public ReadTipsObserver(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the welfare entry (editButton, which opens the welfare tab) when the tip level is above
     * zero and hides it otherwise.
     */
    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> resource) {
        // Results for which hasData is false leave the button's visibility unchanged.
        if (ResponseUtils.hasData(resource)) {
            if (resource.data.getData().getLevel() > 0)
                JalrafenFragment.getBinding(fragment).editButton.setVisibility(View.VISIBLE);
            else
                JalrafenFragment.getBinding(fragment).editButton.setVisibility(View.GONE);
        }
    }
}

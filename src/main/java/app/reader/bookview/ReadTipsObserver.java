/*
 * Sets the activity's needExitTips flag when a read-tips update carries data with a level above
 * zero. The status is not checked, and this observer only ever sets the flag, never clears it.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class ReadTipsObserver implements Observer<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> {

    public final BookViewActivity activity;

    public ReadTipsObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> resource) {

        // A missing body or a level of 0 or less leaves the flag as it was, e.g. level 2 sets it
        // and level 0 does not.
        if(ResponseUtils.hasData(resource)
                && resource.data.getData().getLevel() > 0){
            activity.needExitTips = true;
        }
    }

}

/*
 * After a successful unlock that returned data, shows a custom centered toast built from its own
 * layout and then asks the activity to load the book again. Loading and error updates are ignored.
 * The toast reads the current background type from the global read settings and swaps its text
 * color and icon before showing.
 */
package app.reader.bookview;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.network.result.Resource;
import app.reader.ReadSettings;
import app.util.ResponseUtils;

public class UnlockSuccessToastObserver implements Observer<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>> {

    public final BookViewActivity activity;

    public UnlockSuccessToastObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>> resource) {

        switch (resource.status){
            case SUCCESS:
                if(ResponseUtils.hasData(resource)){
                    // A bare Toast with a custom view is used instead of makeText so the layout,
                    // text color and icon can be set.
                    Toast toast = new Toast(activity);
                    View view = View.inflate(activity,R.layout.toast_lock_success,null);
                    toast.setView(view);
                    int bgType = ReadSettings.getInstance().getBgType();
                    // background type 3 is the dark reading theme
                    if (bgType == 3) {
                        ((TextView) view.findViewById(R.id.tips)).setTextColor(Color.parseColor("#8C8C8C"));
                        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.drawable.read_lock_toast_success_dark);
                    }
                    // Zero offsets keep the toast in the middle of the screen.
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    // The unlocked chapter is fetched again so its full text replaces the lock page.
                    activity.reloadBook();
                }
                break;
        }
    }

}

/*
 * Runnable that hides the activity's bottom edit layout, so the hiding can be handed to anything
 * that accepts a Runnable.
 */
package app.readrecord;

import android.view.View;

import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

public class HideProgressRunnable implements Runnable {
    public final ReadRecordActivity readRecordActivity;

    public HideProgressRunnable(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void run() {
        ReadRecordActivity.editLayoutBinding(readRecordActivity).bottomEditLayout.setVisibility(View.GONE);
    }
}

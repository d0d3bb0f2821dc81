/*
 * Click listener that closes the GarlaNoActivity it was given by calling finish on it, whichever
 * view was clicked.
 */
package garlano.support;

import android.view.View;

import com.garbevia.freebook.ui.main.garlaNo.GarlaNoActivity;

public class CloseClickListener implements View.OnClickListener {

    private final GarlaNoActivity activity;

    public CloseClickListener(GarlaNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

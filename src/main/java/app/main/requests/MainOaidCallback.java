/*
 * Hands an OAID result to the main activity's view model, moving to the UI thread before the
 * activation request is made.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;

import app.startup.OaidHelper;

/**
 * Sends the activation report once the device's OAID is known ("" when the device has none). The
 * identifier SDK may answer on its own thread, so the request is set on the main thread.
 */
public class MainOaidCallback implements OaidHelper.OaidCallback {

    public final MainActivity activity;

    public MainOaidCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOaidReceived(String oaid) {
        // requestActive runs later on the UI thread and reads activity.mContext at that time; the
        // captured oaid keeps its value.
        activity.runOnUiThread(() -> activity.viewModel.requestActive(activity.mContext, oaid));
    }
}

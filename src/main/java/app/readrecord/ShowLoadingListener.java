/*
 * Lets JalrafenViewModel ask the reading-record activity to show its shelf loading view through
 * the LoadingView interface.
 */
package app.readrecord;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;
import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

public class ShowLoadingListener implements JalrafenViewModel.LoadingView {

    public final ReadRecordActivity readRecordActivity;

    public ShowLoadingListener(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void showLoading() {
        ReadRecordActivity.showShelfLoading(readRecordActivity);
    }
}
